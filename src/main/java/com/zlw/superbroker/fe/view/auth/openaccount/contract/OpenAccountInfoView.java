/*
 * Callbacks OpenAccountPresenter invokes as user, real-name, account-info and login requests each
 * return results.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.contract;

import com.zlw.superbroker.fe.base.view.BaseView;

/**
 * 开户页面
 */
public interface OpenAccountInfoView extends BaseView {
    void showLoading();

    void setAccountInfoSuccess();

    void setRealNameInfo();

    void setUserInfo(boolean b);
}
