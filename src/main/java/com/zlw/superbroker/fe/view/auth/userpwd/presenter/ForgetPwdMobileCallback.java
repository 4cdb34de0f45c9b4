/*
 * Handles the number lookup that ForgetPwdPresenter.fetchMobile starts. On success it hides the
 * loading indicator, stores the value passed to fetchMobile as the presenter's mobile for the
 * later password update, and shows the looked-up number on the view. On failure it hides the
 * indicator and reports the error.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.GetMobileResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.SmsCodeView;

class ForgetPwdMobileCallback extends BasePresenter2<SmsCodeView>.LoadDataSubscriber2<GetMobileResult> {

    final ForgetPwdPresenter presenter;
    final String phoneNumber;

    ForgetPwdMobileCallback(ForgetPwdPresenter presenter, String phoneNumber) {
        // Binds this inner subscriber to the given presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onNext(GetMobileResult getMobileResult) {
        onMobileResult(getMobileResult);
    }

    @Override
    public void onError(Throwable e) {
        presenter.hideLoadingIndicator();
        presenter.showErrorNotice(e);
    }

    public void onMobileResult(GetMobileResult mobileResult) {
        presenter.hideLoadingIndicator();
        presenter.mobile = phoneNumber;
        presenter.view.setMobile(mobileResult.getMsg());
    }
}
