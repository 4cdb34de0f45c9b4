/*
 * Handles the number lookup from TradePwdPresenter.fetchMobile. It first stores the value passed
 * to fetchMobile as the presenter's mobile, then branches on the presenter's mode.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.GetMobileResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;

class TradePwdMobileCallback extends BasePresenter2<ForgetPwdView>.LoadDataSubscriber2<GetMobileResult> {

    final TradePwdPresenter presenter;
    final String phoneNumber;

    TradePwdMobileCallback(TradePwdPresenter presenter, String phoneNumber) {
        presenter.super();
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onNext(GetMobileResult getMobileResult) {
        onMobileResult(getMobileResult);
    }

    public void onMobileResult(GetMobileResult result) {
        presenter.mobile = phoneNumber;
        // Mode 1 shows the looked-up number directly. Any other mode, including the default 0 when
        // setMode was never called, goes through the user-info comparison.
        if (presenter.mode == 1) {
            presenter.view.setMobile(result.getMsg());
        } else {
            //检验输入的手机号是否和当前用户手机号一致
            presenter.loadUserInfo(result);
        }
    }
}
