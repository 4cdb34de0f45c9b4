/*
 * Pairs a bc string with a list of PlatesModel entries; the list is stored and returned by
 * reference without copying, and toString shows a null list as null.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class QuotationPlatesModel {

    private String bc;

    private List<PlatesModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<PlatesModel> getData() {
        return data;
    }

    public void setData(List<PlatesModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "QuotationPlatesModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }
}
