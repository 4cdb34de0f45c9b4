/*
 * Pairs a bc string with a list of order records. The list is null until setData runs, and getData
 * returns that same list rather than a copy.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

public class EntrustModel {
    private String bc;
    private List<EntrustDetailInfoModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<EntrustDetailInfoModel> getData() {
        return data;
    }

    public void setData(List<EntrustDetailInfoModel> data) {
        this.data = data;
    }
}
