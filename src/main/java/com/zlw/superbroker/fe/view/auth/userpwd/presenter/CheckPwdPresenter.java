package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.view.auth.userpwd.view.CodeVerifyView;

/**
 * Presenter that sends the old and new trade password and tells a CodeVerifyView when the call
 * returns.
 */
public class CheckPwdPresenter extends BasePresenter2<CodeVerifyView> {

    public void checkPwd(String oldPassword, String password) {
        showLoading3();
        // The response body is not read; any onNext counts as done and goes to view.setUpdateTradePwdSuccess().
        addSubscription(AuthRepository.updateTradePwd2(oldPassword, password).subscribe(new LoadDataSubscriber2<Object>() {
            @Override
            public void onNext(Object o) {
                view.setUpdateTradePwdSuccess();
            }
        }));

    }
}
