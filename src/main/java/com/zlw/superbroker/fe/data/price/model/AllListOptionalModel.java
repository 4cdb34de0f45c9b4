/*
 * Data holder that pairs a bc string with a list of OptionalListModel entries, through plain
 * accessors.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class AllListOptionalModel {
    private String bc;
    private List<OptionalListModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<OptionalListModel> getData() {
        return data;
    }

    public void setData(List<OptionalListModel> data) {
        this.data = data;
    }

    /**
     * Prints both fields, using each list element's own toString.
     */
    @Override
    public String toString() {
        return "AllListOptionalModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }
}
