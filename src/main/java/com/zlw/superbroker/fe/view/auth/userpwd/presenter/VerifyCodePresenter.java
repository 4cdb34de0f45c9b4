/*
 * Sends the entered code to AuthRepository.checkTradePwd2 after showing the loading state, with
 * VerifyCodeCallback updating the view.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ProgressView;

public class VerifyCodePresenter extends BasePresenter2<ProgressView> {

    public VerifyCodePresenter() {
    }

    public void sendVerifyCode(String code) {
        showLoading3();
        addSubscription(AuthRepository.checkTradePwd2(code).subscribe(new VerifyCodeCallback(this)));
    }
}
