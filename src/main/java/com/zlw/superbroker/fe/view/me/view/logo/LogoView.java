/*
 * Callbacks LogoPresenter uses to drive the startup screen: navigation to home or login, and
 * display of server status, version data, and login or connection errors.
 */
package com.zlw.superbroker.fe.view.me.view.logo;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.api.model.ServerStatus;
import com.zlw.superbroker.fe.data.comm.model.VersionModel;

public interface LogoView extends BaseView {

    void navigateToHome();

    void navigateToLogin();

    void showLoginError();

    void showTradeAccount(ServerStatus result);

    void checkVersion();

    void setVersionInfo(VersionModel version);

    void showConnectionError();
}
