/*
 * Drives a forgotten-password flow whose steps depend on one another. fetchMobile looks up the
 * number for a username, and its callback stores mobile. requestVerifyCode makes a code locally
 * and asks the backend to send it. verifyCode compares the user's entry with that code. updatePwd
 * changes the password for the stored mobile.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import android.util.Log;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.SmsCodeView;

public class ForgetPwdPresenter extends BasePresenter2<SmsCodeView> {

    public String mobile;
    private String tag = ForgetPwdPresenter.class.getSimpleName();
    /**
     * Only requestVerifyCode sets this, and verifyCode dereferences it, so verifyCode throws a
     * NullPointerException if requestVerifyCode has not run first.
     */
    private String expectedCode;

    public ForgetPwdPresenter() {
    }

    public void fetchMobile(String username) {
        showLoading3();
        Log.d(tag, "getMobile: content is null : " + (view == null));
        addSubscription(AuthRepository.getMobile2(view.getContext(), username).subscribe(new ForgetPwdMobileCallback(this, username)));
    }

    public void requestVerifyCode(String mobile) {
        if (mobile == null) {
            Log.e(tag, "phone number is null, should not ocurr!");
            throw new IllegalArgumentException();
        }
        expectedCode = DeviceInfo.randomCode();
        addSubscription(AuthRepository.sendVerifyCode(mobile, expectedCode).subscribe(new ForgetPwdSendCodeCallback(this)));
    }

    public void verifyCode(String code) {
        // Calling equals on the stored code makes a null entry count as a mismatch instead of
        // throwing.
        if (!expectedCode.equals(code)) {
            view.showMessage(view.getContext().getString(R.string.verify_fail));
        } else {
            view.showLoading();
        }
    }

    public void updatePwd(String pwd) {
        showLoading3();
        // Uses an anonymous subscriber that passes the result to the view without checking it.
        addSubscription(AuthRepository.updatePassword(view.getContext(), mobile, pwd).subscribe(new LoadDataSubscriber2<UpdatePwdResult>() {
            @Override
            public void onNext(UpdatePwdResult updatePwdResult) {
                view.showUpdateResult(updatePwdResult);
            }
        }));
    }
}
