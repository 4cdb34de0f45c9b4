/*
 * Holds a bc string and the list of position entries. The list is returned as stored, not copied,
 * and stays null until setData is called.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

/**
 * 用于接受境外的持仓数据
 */
public class ForeignPositionListModel {
    private String bc;
    private List<ForeignPositionModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<ForeignPositionModel> getData() {
        return data;
    }

    public void setData(List<ForeignPositionModel> data) {
        this.data = data;
    }
}
