/*
 * Pairs a string bc with a list of ConditionDetailModel entries; getData returns the stored list
 * itself, which is null until setData is called.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

public class ConditionModel {

    private String bc;
    private List<ConditionDetailModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<ConditionDetailModel> getData() {
        return data;
    }

    public void setData(List<ConditionDetailModel> data) {
        this.data = data;
    }
}
