/*
 * Holds a bc string, an int count and a list of trade entries. Only bc and data have accessors and
 * appear in toString.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

/**
 * 境外成交明细
 */
public class ForeignTransitionListModel {
    private String bc;
    private int count;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<ForeignTransitionModel> getData() {
        return data;
    }

    public void setData(List<ForeignTransitionModel> data) {
        this.data = data;
    }

    /**
     * Declared below its accessors. Where a field sits in the class has no effect on behavior.
     */
    private List<ForeignTransitionModel> data;

    @Override
    public String toString() {
        return "ForeignTransitionListModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }
}
