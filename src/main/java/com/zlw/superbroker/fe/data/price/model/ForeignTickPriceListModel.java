/*
 * Data holder that pairs a bc string with a list of ForeignTickPriceModel entries, through plain
 * accessors.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class ForeignTickPriceListModel {

    private String bc;
    private List<ForeignTickPriceModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<ForeignTickPriceModel> getData() {
        return data;
    }

    public void setData(List<ForeignTickPriceModel> data) {
        this.data = data;
    }

    /**
     * Prints bc and the list, using each element's own toString.
     */
    @Override
    public String toString() {
        return "ForeignTickPriceListModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }
}
