/*
 * Callbacks RealNamePresenter invokes after a real-name submission or info query returns.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.contract;

import com.zlw.superbroker.fe.base.view.BaseView;

/**
 * 实名认证.
 */
public interface RealNameView extends BaseView {

    void showLoading();

    void setRealName();
}
