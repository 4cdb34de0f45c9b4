/*
 * Wraps a list of InstrumentModel entries; the getter returns the stored reference, which is null
 * until set.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

/**
 * 可交易合约信息数据
 */
public class TradeableInstrumentModel {

    private List<InstrumentModel> data;

    public List<InstrumentModel> getData() {
        return data;
    }

    public void setData(List<InstrumentModel> data) {
        this.data = data;
    }
}
