/*
 * Reports the outcome of the send-code request that ForgetPwdPresenter.requestVerifyCode starts. A
 * result goes straight to the view's showSendResult, and an error goes to the presenter's
 * showErrorNotice.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.SmsCodeView;

class ForgetPwdSendCodeCallback extends BasePresenter2<SmsCodeView>.LoadDataSubscriber2<SendMessageResult> {

    final ForgetPwdPresenter presenter;

    ForgetPwdSendCodeCallback(ForgetPwdPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(SendMessageResult sendMessageResult) {
        onSendCodeResult(sendMessageResult);
    }

    /**
     * There is no super call, so showErrorNotice is the only error report. No loading indicator is
     * hidden because requestVerifyCode never shows one.
     */
    @Override
    public void onError(Throwable e) {
        presenter.showErrorNotice(e);
    }

    public void onSendCodeResult(SendMessageResult sendMessageResult) {
        presenter.view.showSendResult(sendMessageResult);
    }
}
