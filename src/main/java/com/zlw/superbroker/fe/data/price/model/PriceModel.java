/*
 * Pairs a bc string with a list of OptionalModel rows; with no toString override, printing it
 * gives only the class name and hash code.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class PriceModel {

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
}
