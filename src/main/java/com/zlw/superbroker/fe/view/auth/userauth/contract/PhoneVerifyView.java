/*
 * Callbacks a phone-binding screen receives as its number is checked, a code is sent and the code
 * is accepted.
 */
package com.zlw.superbroker.fe.view.auth.userauth.contract;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;

public interface PhoneVerifyView extends BaseView {
    void showLoading();

    void onSendMessageResult(SendMessageResult result);

    void onVerifyCodeSuccess();
}
