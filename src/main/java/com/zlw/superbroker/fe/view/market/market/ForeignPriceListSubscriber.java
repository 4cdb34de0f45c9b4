/*
 * Receives each foreign price list emitted for a ProductListPresenter request and hands it to that
 * presenter's view.
 */
package com.zlw.superbroker.fe.view.market.market;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceListModel;

class ForeignPriceListSubscriber extends BasePresenter2<ProductListView>.LoadDataSubscriber2<ForeignPriceListModel> {
    final ProductListPresenter presenter;

    ForeignPriceListSubscriber(ProductListPresenter instance) {
        instance.super();
        presenter = instance;
    }

    @Override
    public void onNext(ForeignPriceListModel o) {
        handlePriceList(o);
    }

    public void handlePriceList(ForeignPriceListModel modelFePlatesModel) {
        // Set before the view call so later loadIfNeeded or resume calls skip the request until
        // pause clears it.
        presenter.loaded = true;
        presenter.view.setFEQuotationPlates(modelFePlatesModel);
    }
}
