/*
 * Backs the trade and payment password screens. Each public method starts one backend request, and
 * its callback class writes back into this presenter or its view. fetchMobile either shows the
 * looked-up number or checks it against the user's record, depending on mode, so setMode should
 * come first. setRealNameInfo must run before verifyRealName.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.GetMobileResult;
import com.zlw.superbroker.fe.data.pay.PayApi;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;

public class TradePwdPresenter extends BasePresenter2<ForgetPwdView> {

    /**
     * TradePwdMobileCallback writes this with the value passed to fetchMobile, and updatePwd reads
     * it.
     */
    String mobile;
    /**
     * TradePwdSendCodeCallback sets this to the number a code was last sent to.
     */
    String sentMobile;
    public String verificationCode;
    private String realName;
    private String idNumber;
    int mode;

    public TradePwdPresenter() {
    }

    public void fetchMobile(String username) {
        showLoading3();
        addSubscription(AuthRepository.getMobile2(view.getContext(), username).subscribe(new TradePwdMobileCallback(this, username)));
    }

    void loadUserInfo(GetMobileResult result) {
        addSubscription(AuthRepository.getCurrentUserInfo().subscribe(new TradePwdUserInfoCallback(this, result)));
    }

    public void sendVerifyCode(String mobile) {
        // This is replaced on every send, so only the most recent code is kept.
        verificationCode = DeviceInfo.randomCode();
        addSubscription(AuthRepository.sendVerifyCode(mobile, verificationCode).subscribe(new TradePwdSendCodeCallback(this, mobile)));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void checkPayPwd(String payPwd) {
        showLoading3();
        // Sends the password through PayApi.resetPayPwd2. TradePwdPayPwdCallback signals the view
        // only when the rc is SUCCESS.
        addSubscription(PayApi.resetPayPwd2(payPwd).subscribe(new TradePwdPayPwdCallback(this)));
    }

    public void updateTradePwd(String tradePwd) {
        showLoading3();
        addSubscription(AuthRepository.resetTradePwd2(tradePwd).subscribe(new TradePwdUpdateCallback(this)));
    }

    public void updatePwd(String pwd) {
        showLoading3();
        addSubscription(AuthRepository.updatePassword(view.getContext(), mobile, pwd).subscribe(new TradePwdUpdateResultCallback(this)));
    }

    public void queryRealNameAuthInfo() {
        addSubscription(AuthRepository.getRealNameInfo2().subscribe(new TradePwdRealNameCallback(this)));
    }

    public void verifyRealName(String realName, String idNumber) {
        // Both fields must already have been set through setRealNameInfo. The comparison is exact
        // and case-sensitive, so a name that differs only in letter case fails.
        if (this.realName.equals(realName) && this.idNumber.equals(idNumber)) {
            view.setVerifyRealNameSuccess();
        } else {
            showToast(view.getContext().getString(R.string.verify_real_name_fail));
        }
    }

    public void setRealNameInfo(String name, String idNumber) {
        realName = name;
        this.idNumber = idNumber;
    }
}
