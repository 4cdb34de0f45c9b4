/*
 * Code-entry step of a password reset. It shows the masked phone number passed to newInstance,
 * lets the user ask for a new SMS code, and compares the typed code with the code the injected
 * TradePwdPresenter holds. A 60-second CountDownTimer keeps the send button disabled between
 * requests. The timer starts in setupView and on each send tap, and is cancelled in onDestroyView.
 * On a match, the presenter's mode picks which step the hosting ResetPwdActivity shows next.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity;

public class ResetPwdCodeFragment extends BaseFragment {

    @Inject
    TradePwdPresenter  presenter;
    @Bind(R.id.tv_tel)
    TextView           tvTel;
    @Bind(R.id.et_code)
    EditText           etCode;
    @Bind(R.id.btn_send_sms)
    Button             btnSendSms;
    private String     tel;
    /**
     * Counts down 60 s in 1 s ticks, so at 45000 ms left the label ends in 45. The button stays
     * disabled until onFinish enables it again.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnSendSms.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            btnSendSms.setSelected(false);
        }

        @Override
        public void onFinish() {
            btnSendSms.setText("重新获取");
            btnSendSms.setEnabled(true);
            btnSendSms.setFocusable(false);
            btnSendSms.setSelected(true);

        }
    };

    /**
     * Stores the number under typeKeyThree, and setupView reads it back from the same key, so the
     * two must agree.
     */
    public static Fragment newInstance(String tel) {
        ResetPwdCodeFragment fragment = new ResetPwdCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppConfig.TypeKeys.typeKeyThree, tel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_reset_pwd_code;
    }

    @Override public void initViews() {
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override public void initData() {

    }

    @Override public void setupView() {
        tel = getArguments().getString(AppConfig.TypeKeys.typeKeyThree);
        tvTel.setText(NumberFormatUtils.maskMobile(tel));
        btnSendSms.setEnabled(false);
        // The button is disabled and the countdown begins as soon as the page shows, before any
        // tap.
        countDownTimer.start();
        btnSendSms.setSelected(true);
    }

    @Override
    public String getPageName() {
        return "重置密码";
    }

    @OnClick({R.id.tv_to_next, R.id.btn_send_sms}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_next:
                String code = etCode.getText().toString().trim();
                // Both tests hold exactly when the trimmed text is empty. Such input returns with
                // a message before the presenter is read.
                if ("".equals(code) && code.isEmpty()) {
                    ((ResetPwdActivity) getActivity()).showFailMessage(R.string.input_dot_null);
                    return;
                }
                // When the presenter holds no code, this logs and throws instead of showing a
                // message.
                if (presenter.verificationCode == null) {
                    Log.e("superbroker", "verificationCoder is null, should not ocurr!");
                    throw new IllegalArgumentException();
                }
                if (code.equals(presenter.verificationCode)) {
                    // Mode 1 opens the forgotten-password page, 2 opens the trade-password page,
                    // and 3 asks the presenter for real-name data. Any other mode does nothing.
                    switch (presenter.getMode()) {
                        case 1:
                            ((ResetPwdActivity) getActivity()).showForgetPwdPage();
                            break;
                        case 2:
                            ((ResetPwdActivity) getActivity()).showResetTradePwdPage();
                            break;
                        case 3:
                            presenter.queryRealNameAuthInfo();
                            break;
                    }
                } else {
                    ((ResetPwdActivity) getActivity()).showFailMessage(R.string.verify_fail);
                }
                break;
            case R.id.btn_send_sms:
                // Disabling the button and restarting the countdown means only onFinish brings the
                // button back, so no second request can follow within 60 s.
                btnSendSms.setEnabled(false);
                btnSendSms.setFocusable(false);
                countDownTimer.start();
                presenter.sendVerifyCode(tel);
                break;
        }
    }


    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops ticks that would otherwise write to btnSendSms after the view is
        // released.
        countDownTimer.cancel();
    }

}
