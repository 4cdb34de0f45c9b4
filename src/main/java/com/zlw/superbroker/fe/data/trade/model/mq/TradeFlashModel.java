/*
 * Wraps one list. getData returns that list directly and gives null if the payload had none.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

import com.zlw.superbroker.fe.data.price.model.TradeInfo;
import java.util.List;

/**
 * Trades of one product for the K-line card.
 */
public class TradeFlashModel {

    private List<TradeInfo> data;

    public List<TradeInfo> getData() {
        return data;
    }
}
