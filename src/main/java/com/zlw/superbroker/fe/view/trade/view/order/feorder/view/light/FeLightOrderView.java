/*
 * Callback contract that the light-order presenter drives: the balance first, then the light
 * settings, plus the outcome of a settings update and of a point-value query.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.GetPointValResultModel;

public interface FeLightOrderView extends BaseView {
    void setBalance(ForeignBalanceModel data);

    void setLight(FeFTResult result);

    void setUpdateLightSuccess(FeFTResult feResult);

    void setPointVal(GetPointValResultModel data);
}
