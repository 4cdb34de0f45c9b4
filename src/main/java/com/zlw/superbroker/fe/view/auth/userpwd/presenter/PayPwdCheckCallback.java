/*
 * Handles the payment-password check that PayPwdCheckPresenter starts and turns its outcome into a
 * boolean on the view. Any delivered result calls showLoading(true). An error first runs the base
 * error handling and then calls showLoading(false).
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.pay.model.CheckPayPwdResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.LoadingView;

class PayPwdCheckCallback extends BasePresenter2<LoadingView>.LoadDataSubscriber2<CheckPayPwdResult> {

    final PayPwdCheckPresenter presenter;

    PayPwdCheckCallback(PayPwdCheckPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(CheckPayPwdResult result) {
        onCheckResult(result);
    }

    public void onCheckResult(CheckPayPwdResult checkPayPwdResult) {
        // The result's contents are not read; its arrival alone counts as a pass.
        presenter.view.showLoading(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showLoading(false);
    }
}
