/*
 * Holds a product list reply: the bc string and a map of ForeignExchangeProductInfoModel entries
 * keyed by string. Fields stay null until set, and toString prints both, showing the map in its
 * own toString form.
 */
package com.zlw.superbroker.fe.data.comm.model;

import java.util.Map;

/**
 *获取产品列表
 */
public class ForeignExchangeProductInfoListModel {
    private String bc;
    private Map<String,ForeignExchangeProductInfoModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public Map<String, ForeignExchangeProductInfoModel> getData() {
        return data;
    }

    public void setData(Map<String, ForeignExchangeProductInfoModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ForeignExchangeProductInfoListModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }
}
