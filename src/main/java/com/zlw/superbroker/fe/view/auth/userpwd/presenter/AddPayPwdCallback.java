/*
 * Handles the response to the add-payment-password request that AddPayPwdPresenter starts, and
 * tells that presenter's view it succeeded whenever a non-null result arrives.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.pay.model.PayPwdBaseResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.AddPayPwdView;

class AddPayPwdCallback extends BasePresenter2<AddPayPwdView>.LoadDataSubscriber2<PayPwdBaseResult> {

    final AddPayPwdPresenter presenter;

    AddPayPwdCallback(AddPayPwdPresenter presenter) {
        // Qualified superclass constructor call: it binds this inner subscriber to the given
        // presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(PayPwdBaseResult result) {
        onAddPayPwdResult(result);
    }

    public void onAddPayPwdResult(PayPwdBaseResult result) {
        if (result != null) {
            presenter.view.setAddPayPwdSuccess();
        }
    }
}
