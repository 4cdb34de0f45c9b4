/*
 * Callbacks a registration screen receives across number check, code sending, account creation,
 * profile update and the login that follows, including login failure.
 */
package com.zlw.superbroker.fe.view.auth.userauth.contract;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;

public interface RegisterView extends BaseView {

    void showLoading();

    void onSendMessageResult(SendMessageResult result);

    void onRegisterSuccess();

    void onLoginSuccess();

    void onNeedTradeAccount();

    void onLoginError();

    void onUpdateUserInfoSuccess();
}
