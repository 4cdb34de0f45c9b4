/*
 * Compares a looked-up number with the phone number on the current user's record for
 * TradePwdPresenter, and is reached only when mode is not 1. It tells the view which of three
 * cases applies.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import android.text.TextUtils;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.GetMobileResult;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;

class TradePwdUserInfoCallback extends BasePresenter2<ForgetPwdView>.LoadDataSubscriber2<UserInfo> {

    final TradePwdPresenter presenter;
    /**
     * The lookup delivered by TradePwdMobileCallback; its getMsg() holds the number being checked.
     */
    final GetMobileResult result;

    TradePwdUserInfoCallback(TradePwdPresenter presenter, GetMobileResult result) {
        presenter.super();
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        onUserInfo(userInfo);
    }

    public void onUserInfo(UserInfo userInfo) {
        // A missing tel is tested first, so an account with no bound phone gets its own message
        // instead of the mismatch message.
        if (userInfo.getTel() == null) {
            presenter.view.showMessage(presenter.view.getContext().getString(R.string.no_bind_tel));
        } else if (!TextUtils.equals(result.getMsg(), userInfo.getTel())) {
            presenter.view.showMessage(presenter.view.getContext().getString(R.string.input_error));
        } else {
            presenter.view.setMobile(result.getMsg());
        }
    }
}
