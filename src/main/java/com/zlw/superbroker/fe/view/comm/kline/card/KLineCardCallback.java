/*
 * View contract for the small K-line card. On top of the base chart view, it receives watchlist
 * add and remove results and foreign price ticks from KLineCardPresenter.
 */
package com.zlw.superbroker.fe.view.comm.kline.card;

import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.view.comm.kline.KLineView;

public interface KLineCardCallback extends KLineView {

    void onOptionalAdded(OptionalReturnModel optionalReturnModel);

    void onOptionalRemoved(OptionalReturnModel optionalReturnModel);

    void setFETickData(MqForeignPriceModel mqPriceModel);
}
