/*
 * Runs the password-reset screen's server calls: checking whether the current user has a bound
 * phone, verifying the existing password, and submitting the update. Each subscription is
 * registered through addSubscription and reports only success to the PayPwdView.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;
import com.zlw.superbroker.fe.data.auth.model.VerifyPwdResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.PayPwdView;

public class ResetPwdPresenter extends BasePresenter2<PayPwdView> {

    /**
     * Shows the loading indicator first. With a phone, onCheckBindTel(true) is called and this
     * method does not hide the indicator; without a phone, the indicator is hidden before
     * onCheckBindTel(false). A null UserInfo reaches no view method.
     */
    public void loadUserInfo() {
        showLoading3();
        addSubscription(AuthRepository.getCurrentUserInfo().subscribe(new DefaultSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                if (userInfo != null) {
                    if (userInfo.getTel() != null) {
                        view.onCheckBindTel(true);
                    } else {
                        hideLoadingIndicator();
                        view.onCheckBindTel(false);
                    }
                }
            }
        }));
    }

    public void verifyPwd(String password) {
        addSubscription(AuthRepository.verifyPassword(view.getContext(), password).subscribe(new DefaultSubscriber<VerifyPwdResult>() {
            @Override
            public void onNext(VerifyPwdResult verifyPwdResult) {
                view.onVerifyPwdSuccess();
            }
        }));
    }

    /**
     * The account name is read from AuthManager at call time and sent with the given skey. The
     * result body is not read.
     */
    public void updatePwd(String skey) {
        addSubscription(AuthRepository.updatePassword(view.getContext(),AuthManager.getAccountName(),skey).subscribe(new LoadDataSubscriber2<UpdatePwdResult>() {
            @Override
            public void onNext(UpdatePwdResult updatePwdResult) {
                view.onFinish();
            }
        }));
    }
}
