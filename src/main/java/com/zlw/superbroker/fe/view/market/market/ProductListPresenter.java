/*
 * Loads the foreign price list for one plate and places orders for its products. The fragment sets
 * the plate and then calls loadIfNeeded, and ForeignPriceListSubscriber sets loaded and updates
 * the view when data arrives. loaded gates both loadIfNeeded and resume, and pause clears it so
 * the next resume requests again.
 */
package com.zlw.superbroker.fe.view.market.market;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.price.PriceApi;
import com.zlw.superbroker.fe.data.price.model.PlatesModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;

import rx.Subscription;

public class ProductListPresenter extends BasePresenter2<ProductListView> {
    private PlatesModel plates;
    /**
     * Package-private so ForeignPriceListSubscriber can set it. It stays false if no data arrives,
     * so the next resume requests again.
     */
    boolean loaded = false;

    public void loadIfNeeded() {
        // The plate must be set first, because its path and param are read here.
        if (!loaded)
            loadPlates(plates.getPath(), plates.getParam());
    }

    void loadPlates(String plateType, String pointLevel) {
        Log.i("ProductListPresenter", "path:" + plateType);
        requestPlates(plateType, pointLevel);
    }

    private void requestPlates(String plateType, String pointLevel) {
        // loaded stays false until the answer arrives, so a resume before then starts another
        // request.
        Subscription subscription = PriceApi.getForeignMarket2(plateType, pointLevel)
                .subscribe(new ForeignPriceListSubscriber(this));
        addSubscription(subscription);
    }

    /**
     * The volume is always rounded to 2 places, while price and stop prices use decimalNums; with
     * decimalNums 4, a price of 1.234567 becomes 1.2346.
     */
    void placeOrder(String productId, String direction, double volume, double price, double stopLimitPrice, double stopLossPrice, int decimalNums) {
        Subscription subscription = TradeRequests.placeOrder(AuthManager.getSelectedAidId(),
                productId, direction,
                AppConfig.OrderKeys.statusTwo,
                NumberFormatUtils.roundDouble(volume, 2),
                NumberFormatUtils.roundDouble(price, decimalNums),
                NumberFormatUtils.roundDouble(stopLimitPrice, decimalNums),
                NumberFormatUtils.roundDouble(stopLossPrice, decimalNums),
                0L)
                .subscribe(new OrderSubscriber(this));
        addSubscription(subscription);
    }

    @Override
    public void resume() {
        super.resume();

        if (!loaded) {
            loadPlates(plates.getPath(), plates.getParam());
        }
    }

    @Override
    public void pause() {
        super.pause();

        // Resetting the flag on pause makes a recreated view fetch fresh prices.
        loaded = false;
    }

    public void setPlates(PlatesModel plates) {
        this.plates = plates;
    }
}
