/*
 * Wraps a bc string and a list of OptionalModel rows, giving the list back by reference with no
 * copy or null check; a null list prints as null in toString.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class OptionalListModel {

    private String bc;
    private List<OptionalModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<OptionalModel> getData() {
        return data;
    }

    public void setData(List<OptionalModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "OptionalListModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }

}
