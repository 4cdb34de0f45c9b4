/*
 * Wraps a bc string and a list of pending entries. getData returns the stored list itself, and the
 * list is null until set.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

public class ForeignPendingListModel {
    private String bc;
    private List<ForeignPendingModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<ForeignPendingModel> getData() {
        return data;
    }

    public void setData(List<ForeignPendingModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Printing data uses the list's own toString, and a null list prints as null.
        return "ForeignPendingListModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }
}
