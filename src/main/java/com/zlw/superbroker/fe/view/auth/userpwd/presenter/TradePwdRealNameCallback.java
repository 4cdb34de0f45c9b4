/*
 * Passes the real-name authentication record fetched by TradePwdPresenter.queryRealNameAuthInfo
 * straight to the view's setRealName without reading it. Errors fall through to the inherited
 * subscriber handling.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;

class TradePwdRealNameCallback extends BasePresenter2<ForgetPwdView>.LoadDataSubscriber2<RealNameAuthInfoResult> {

    final TradePwdPresenter presenter;

    TradePwdRealNameCallback(TradePwdPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(RealNameAuthInfoResult realNameAuthInfoResult) {
        onRealNameInfo(realNameAuthInfoResult);
    }

    /**
     * The presenter's realName and idNumber are not set here; verifyRealName depends on
     * setRealNameInfo being called separately.
     */
    public void onRealNameInfo(RealNameAuthInfoResult realNameAuthInfoResult) {
        presenter.view.setRealName(realNameAuthInfoResult);
    }
}
