package com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.GetPointValResultModel;

import java.util.List;

/**
 * Screen contract for the order view: market quotes, balance, tick prices, point value and the
 * outcome of each request.
 */
public interface FeOrderView extends BaseView {
    void setForeignMarket(List<ForeignPriceModel> data);

    void setBalance(ForeignBalanceModel data);

    void setFePrice(ForeignTickPriceModel data);

    void setNoNetConnect();

    /**
     * Separate from setFePrice so the latest tick can feed the max-order calculation without
     * touching the displayed price.
     */
    void setFeLastTickPriceForMaxToOrder(ForeignTickPriceModel data);

    void onVarietiesLoaded();

    void onOrderSuccess();

    void onModifySuccess();

    void onRequestFailed();

    void setPointVal(GetPointValResultModel data);
}
