/*
 * Code-entry step of a password reset. newInstance stores the phone number in the arguments, and
 * setupView shows it masked by NumberFormatUtils.maskMobile while keeping the raw value in phone.
 * The send button starts disabled under a 60-second countdown that onFinish ends. A resend
 * restarts the countdown and asks the presenter for a new code for phone, and the reset link
 * submits the trimmed code.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.AppConfig.TypeKeys;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ForgetPwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ForgetPwdActivity;

public class ForgetPwdVerifyFragment extends BaseFragment {

    @Bind(R.id.tv_tel) TextView tvTel;
    @Bind(R.id.et_code) EditText etCode;
    @Bind(R.id.btn_send_sms) Button btnSendSms;
    @Bind(R.id.tv_to_forget_pwd_reset) TextView tvToForgetPwdReset;

    ForgetPwdPresenter presenter;

    /**
     * The raw, unmasked number from the arguments. It is set in setupView and reused by every
     * resend.
     */
    private String phone;

    /**
     * Ticks each second for 60 seconds, and millisUntilFinished / 1000 truncates, so 58,300 ms
     * left shows (58).
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override public void onTick(long millisUntilFinished) {
            btnSendSms.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            btnSendSms.setSelected(false);
        }

        @Override public void onFinish() {
            btnSendSms.setText("重新获取");
            btnSendSms.setEnabled(true);
            btnSendSms.setFocusable(false);
            btnSendSms.setSelected(true);
        }
    };

    /**
     * Use this factory to create the fragment: setupView reads the argument, and a fragment built
     * without it would have null arguments.
     */
    public static Fragment newInstance(String tel) {
        ForgetPwdVerifyFragment fragment = new ForgetPwdVerifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TypeKeys.typeKeyOne, tel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_pwd_code;
    }

    @Override
    public void initViews() {
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        // The presenter must already be injected by initViews, because the click handler uses it.
        phone = getArguments().getString(TypeKeys.typeKeyOne);
        tvTel.setText(NumberFormatUtils.maskMobile(phone));
        btnSendSms.setEnabled(false);
        timer.start();
        btnSendSms.setSelected(true);
    }

    @Override
    public String getPageName() {
        return "输入验证码";
    }

    @OnClick({ R.id.btn_send_sms, R.id.tv_to_forget_pwd_reset })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_sms:
                // Disabling the button first means no further request can start until onFinish
                // re-enables it.
                btnSendSms.setEnabled(false);
                btnSendSms.setFocusable(false);
                timer.start();
                // 再次获取数据
                presenter.requestVerifyCode(phone);
                break;
            case R.id.tv_to_forget_pwd_reset:
                String code = etCode.getText().toString().trim();
                // An empty code stops with the empty-input message, shown through the host cast to
                // ForgetPwdActivity, so the presenter only ever sees non-empty codes.
                if ("".equals(code) && code.isEmpty()){
                    ((ForgetPwdActivity)getActivity()).showFailMessage(R.string.input_dot_null);
                    return;
                }
                presenter.verifyCode(code);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops pending ticks so the timer no longer writes to btnSendSms after the
        // view is destroyed.
        timer.cancel();
    }
}
