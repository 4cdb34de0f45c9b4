/*
 * Callbacks the presenter uses to push data to the portrait K-line screen: streamed FE and FF
 * ticks for the tape, and the last-tick list whose previous close sets the reference price.
 */
package com.zlw.superbroker.fe.view.comm.kline.vertical;

import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;
import com.zlw.superbroker.fe.view.comm.kline.KLineView;

public interface VerticalKLineView extends KLineView {
    void setFETickData(MqForeignPriceModel foreignPriceModel);

    void setFFTickData(MqPriceModel priceModel);

    void setForeignTick(ForeignTickPriceListModel priceListModel);
}
