/*
 * After a verification code has been sent for MobileBindPresenter, records the number it was sent
 * to as the presenter's mobile, logs the send and passes the result to the view.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.SendMessageView;

class MobileBindSendCodeCallback extends BasePresenter2<SendMessageView>.LoadDataSubscriber2<SendMessageResult> {

    final MobileBindPresenter presenter;
    final String phoneNumber;

    MobileBindSendCodeCallback(MobileBindPresenter presenter, String phoneNumber) {
        presenter.super();
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onNext(SendMessageResult sendMessageResult) {
        onSendCodeResult(sendMessageResult);
    }

    public void onSendCodeResult(SendMessageResult sendMessageResult) {
        // This is assigned only here, on success, so a failed send leaves the previously recorded
        // mobile unchanged.
        presenter.mobile = phoneNumber;
        Log.d("superbroker", "verificationCode sent");
        presenter.view.showSendResult(sendMessageResult);
    }
}
