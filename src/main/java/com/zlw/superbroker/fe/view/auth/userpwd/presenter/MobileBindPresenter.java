/*
 * Runs the mobile-binding checks. fetchMobile looks up a number for a username and chains into
 * loadUserInfo through MobileBindMobileCallback. sendVerifyCode makes a random code locally, keeps
 * it in verificationCode and asks the backend to deliver it. Only MobileBindSendCodeCallback sets
 * mobile, once a send succeeds.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.GetMobileResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.SendMessageView;

public class MobileBindPresenter extends BasePresenter2<SendMessageView> {

    String mobile;
    public String verificationCode;

    public MobileBindPresenter() {
    }

    public void fetchMobile(String username) {
        showLoading3();
        addSubscription(AuthRepository.getMobile2(view.getContext(), username).subscribe(new MobileBindMobileCallback(this)));
    }

    void loadUserInfo(GetMobileResult result) {
        addSubscription(AuthRepository.getCurrentUserInfo().subscribe(new MobileBindUserInfoCallback(this, result)));
    }

    public void sendVerifyCode(String mobile) {
        // This is overwritten on every call, so only the latest code is kept.
        verificationCode = DeviceInfo.randomCode();
        addSubscription(AuthRepository.sendVerifyCode(mobile, verificationCode).subscribe(new MobileBindSendCodeCallback(this, mobile)));
    }
}
