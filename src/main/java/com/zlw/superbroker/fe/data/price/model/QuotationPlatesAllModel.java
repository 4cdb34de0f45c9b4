/*
 * Pairs a bc string with a list of OptionalModel rows, returning the list by reference; toString
 * prints the list through the list's own toString, and a null list as null.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class QuotationPlatesAllModel {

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
        return "QuotationPlatesAllModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }

}
