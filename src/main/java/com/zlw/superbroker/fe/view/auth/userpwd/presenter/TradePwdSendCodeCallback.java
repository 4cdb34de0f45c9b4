/*
 * After a verification code has been sent for TradePwdPresenter, records the destination number in
 * sentMobile, logs the send and passes the result to the view.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;

class TradePwdSendCodeCallback extends BasePresenter2<ForgetPwdView>.LoadDataSubscriber2<SendMessageResult> {

    final TradePwdPresenter presenter;
    final String phoneNumber;

    TradePwdSendCodeCallback(TradePwdPresenter presenter, String phoneNumber) {
        presenter.super();
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onNext(SendMessageResult sendMessageResult) {
        onSendCodeResult(sendMessageResult);
    }

    public void onSendCodeResult(SendMessageResult sendMessageResult) {
        // This writes sentMobile, not mobile, so the number that updatePwd uses stays as
        // fetchMobile left it.
        presenter.sentMobile = phoneNumber;
        Log.d("superbroker", "verificationCode sent");
        presenter.view.showSendResult(sendMessageResult);
    }
}
