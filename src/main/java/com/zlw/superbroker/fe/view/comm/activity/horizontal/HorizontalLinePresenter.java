/*
 * Fetches the last tick price for a product code through PriceApi and passes each received
 * ForeignTickPriceListModel to the view's setFeLastTickPrice. The subscription is registered
 * through the base presenter's addSubscription.
 */
package com.zlw.superbroker.fe.view.comm.activity.horizontal;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.price.PriceApi;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;

public class HorizontalLinePresenter extends BasePresenter2<HorizontalLineView> {

    /**
     * 外汇上次成交价
     */
    public void loadLastTickPrice(String code) {
        addSubscription(PriceApi.getLastTickPrice(code)
                .subscribe(new LoadDataSubscriber2<ForeignTickPriceListModel>() {
                    @Override
                    public void onNext(ForeignTickPriceListModel foreignTickPriceModel) {
                        view.setFeLastTickPrice(foreignTickPriceModel);
                    }
                }));
    }

}
