/*
 * Holds the TradeInfo list set by the poster for subscribers to read; the list is stored and
 * returned as given and is null until setTradeInfos is called.
 */
package com.zlw.superbroker.fe.view.auth.event;

import com.zlw.superbroker.fe.data.price.model.TradeInfo;

import java.util.List;

/**
 * The trade markers of one code after a new trade; the K-line card posts it for the other charts.
 */
public class TradeInfoListEvent {
    private List<TradeInfo> tradeInfos;

    public List<TradeInfo> getTradeInfos() {
        return tradeInfos;
    }

    public void setTradeInfos(List<TradeInfo> tradeInfos) {
        this.tradeInfos = tradeInfos;
    }
}
