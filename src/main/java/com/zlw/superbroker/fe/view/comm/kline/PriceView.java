/*
 * Defines the callbacks a presenter uses to send trade hours, bar history, older pages and live
 * ticks to a price chart screen.
 */
package com.zlw.superbroker.fe.view.comm.kline;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceWrappedModel;

public interface PriceView<M extends PriceWrappedModel> extends BaseView {

    /**
     * Replaces the chart data with a first history load.
     */
    void setPriceData(M model);

    void setTradeTime(TradeTimeModel model);

    /**
     * 更新 kline 行情推送过来的数据
     *
     * @param model 推送的点位数据
     */
    void updateTick(KLinePoint model);


    /**
     * 更新历史K线图数据
     */
    void updateKLines(M model);
}
