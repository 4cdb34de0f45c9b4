/*
 * Login screen callbacks: signed in, or a trade account must be chosen first.
 */
package com.zlw.superbroker.fe.view.auth.userauth.contract;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface LoginView extends BaseView {

    void onLoginSuccess();

    void onNeedTradeAccount();
}
