/*
 * Subscribes to the outcome of ProductListPresenter.placeOrder and routes each emitted ReturnModel
 * to handleOrderResult. Other callbacks come from the LoadDataSubscriber2 base.
 */
package com.zlw.superbroker.fe.view.market.market;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;

class OrderSubscriber extends BasePresenter2<ProductListView>.LoadDataSubscriber2<ReturnModel> {
    final ProductListPresenter presenter;

    OrderSubscriber(ProductListPresenter instance) {
        // Binds this inner subscriber to the given presenter instance.
        instance.super();
        presenter = instance;
    }

    @Override
    public void onNext(ReturnModel o) {
        handleOrderResult(o);
    }

    public void handleOrderResult(ReturnModel r) {
    }
}
