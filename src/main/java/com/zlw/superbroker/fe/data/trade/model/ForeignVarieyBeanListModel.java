/*
 * Wraps a bc string and a list of VarietyBeanModel entries. The list is returned as stored and is
 * null until set. toString prints bc in quotes followed by the list's own string form, or null.
 */
package com.zlw.superbroker.fe.data.trade.model;

import com.zlw.superbroker.fe.data.auth.model.VarietyBeanModel;

import java.util.List;

public class ForeignVarieyBeanListModel {
    private String bc;
    private List<VarietyBeanModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<VarietyBeanModel> getData() {
        return data;
    }

    public void setData(List<VarietyBeanModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ForeignVarieyBeanListModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }
}
