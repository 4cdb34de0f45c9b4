/*
 * Delivers the foreign plates from MarketPresenter's request to the market view, unwrapping the
 * model to its data list.
 */
package com.zlw.superbroker.fe.view.market.market;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.price.model.ForeignPlatesModel;

class PlatesSubscriber extends BasePresenter2<MarketView>.LoadDataSubscriber2<ForeignPlatesModel> {
    final MarketPresenter presenter;

    PlatesSubscriber(MarketPresenter instance) {
        instance.super();
        presenter = instance;
    }

    @Override
    public void onNext(ForeignPlatesModel o) {
        handlePlates(o);
    }

    public void handlePlates(ForeignPlatesModel platesModelRet) {
        // No loaded flag is kept here, so every loadPlates call fetches again.
        presenter.view.setQuotationPlates(platesModelRet.getData());
    }
}
