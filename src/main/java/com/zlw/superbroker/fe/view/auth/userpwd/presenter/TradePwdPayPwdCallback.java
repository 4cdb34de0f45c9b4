/*
 * Reports the response to TradePwdPresenter.checkPayPwd, and calls the view's onVerifySuccess only
 * when the response's rc equals PayPwdBaseResult.SUCCESS.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.pay.model.PayPwdBaseResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;

class TradePwdPayPwdCallback extends BasePresenter2<ForgetPwdView>.LoadDataSubscriber2<PayPwdBaseResult> {

    final TradePwdPresenter presenter;

    TradePwdPayPwdCallback(TradePwdPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(PayPwdBaseResult result) {
        onPayPwdResult(result);
    }

    public void onPayPwdResult(PayPwdBaseResult result) {
        // A null result or any other rc gets no handling here, so the view receives no callback
        // for it.
        if (result != null && result.getRc().equals(PayPwdBaseResult.SUCCESS)) {
            presenter.view.onVerifySuccess();
        }
    }
}
