/*
 * Callbacks PendingForeignPresenter uses to show the pending list, clear it, report a failed
 * fetch, confirm a cancel request and apply a price quote.
 */
package com.zlw.superbroker.fe.view.trade.view.pending;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingListModel;

public interface PendingForeignView extends BaseView {
    void setPending(ForeignPendingListModel foreignPendingModel);

    void resetPending();

    void showError(Throwable throwable);

    void onCancelSuccess();

    void updatePrice(MqForeignPriceModel model);
}
