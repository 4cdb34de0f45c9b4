/*
 * Presenter for the market screen that requests the foreign plates for the current user id and the
 * AuthManager.getLc value. PlatesSubscriber delivers the result to the MarketView.
 */
package com.zlw.superbroker.fe.view.market.market;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.PriceApi;

import rx.Subscription;

public class MarketPresenter extends BasePresenter2<MarketView> {
    private RxBus model;

    void setModel(RxBus _model) {
        model = _model;
    }

    void loadPlates() {
        fetchPlates();
    }

    private void fetchPlates() {
        Subscription subscription = PriceApi.getForeignPlates2((int) AuthManager.getUserId(), AuthManager.getLc())
                .subscribe(new PlatesSubscriber(this));
        // Registered with the base presenter so this request is tracked with its other
        // subscriptions.
        addSubscription(subscription);
    }
}
