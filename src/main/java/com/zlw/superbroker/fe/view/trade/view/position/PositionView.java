/*
 * Callbacks driven by PositionPresenter: the sorted position list, single pushed position updates,
 * notice of a completed trade, and errors from the position query.
 */
package com.zlw.superbroker.fe.view.trade.view.position;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionListModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;

/**
 * 持仓列表页
 */

public interface PositionView extends BaseView {

    void setPositionInfo(ForeignPositionListModel positionList);

    void setUpdPositionModel(ForeignUpdPositionModel updPositionModel);

    void onTradeComplete();

    void showError(Throwable throwable);
}
