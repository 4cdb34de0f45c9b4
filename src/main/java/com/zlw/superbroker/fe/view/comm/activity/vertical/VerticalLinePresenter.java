/*
 * Presenter for the vertical-line screen. It places orders for the selected account and fetches
 * the latest tick price for a code, passing tick results to the attached ForeignTickView. Each
 * request is registered through addSubscription, so its lifetime follows the presenter's
 * subscription set.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.price.PriceApi;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;

public class VerticalLinePresenter extends BasePresenter2<ForeignTickView> {
    /**
     * Price goes through NumberFormatUtils.roundDouble with 2 places. Stop price, limit price and
     * lots use the caller's digits instead, so one digits value governs all three.
     */
    public void placeOrder(String code, String direction, double price, double stopPrice, double limitPrice, double lots, int digits){
        addSubscription(TradeRequests.placeOrder(AuthManager.getSelectedAidId(), code, direction, AppConfig.OrderKeys.statusTwo,
                NumberFormatUtils.roundDouble(price, 2), NumberFormatUtils.roundDouble(stopPrice, digits), NumberFormatUtils.roundDouble(limitPrice, digits),
                NumberFormatUtils.roundDouble(lots, digits), 0).subscribe(new LoadDataSubscriber2<ReturnModel>() {

            @Override
            public void onNext(ReturnModel returnModel) {
            }
        }));

    }

    public void showSuccessText(String curCode){
        addSubscription(PriceApi.getLastTickPrice(curCode).subscribe(new LoadDataSubscriber2<ForeignTickPriceListModel>() {

            @Override
            public void onNext(ForeignTickPriceListModel foreignTickPriceListModel) {
                // view is the attached ForeignTickView, and the fetched model is handed to it
                // unchanged.
                view.setForeignTick(foreignTickPriceListModel);
            }
        }));
    }
}
