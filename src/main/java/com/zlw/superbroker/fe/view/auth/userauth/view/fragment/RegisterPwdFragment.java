/*
 * Lets the user enter an SMS verification code and a password and accept the terms, then registers
 * through the injected RegisterPresenter. A 60-second CountDownTimer keeps the send button
 * disabled and shows the seconds left; it starts when the view is set up and again after each
 * resend. Edits to either field and changes to the checkbox all go through updateRegisterButton.
 * Keyboard show and hide events are passed to the host RegisterActivity, and onDestroyView stops
 * the timer.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.RegisterPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.RegisterActivity;

/**
 * 账户注册步骤二
 */
public class RegisterPwdFragment extends BaseFragment implements KeyboardWatcher.OnKeyboardToggleListener {
    @Inject RegisterPresenter registerPresenter;
    @Bind(R.id.et_code) EditText etCode;
    @Bind(R.id.btn_send_sms) Button btnSendSms;
    @Bind(R.id.et_pwd) EditText etPwd;
    @Bind(R.id.cb_confirm) CheckBox cbConfirm;
    @Bind(R.id.tv_clause) TextView tvClause;
    @Bind(R.id.tv_register_step_two_button) TextView tvRegisterStepTwoButton;

    private KeyboardWatcher smsSender;

    // 更新button显示时间
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Fires about once a second over 60000 ms and shows whole seconds left by integer
        // division, so 59990 ms shows 59. The button stays unselected while the countdown runs.
        @Override
        public void onTick(long millisUntilFinished){
            btnSendSms.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            btnSendSms.setSelected(false);
        }

        // This is the only place that enables the send button again. It is also marked selected
        // once the countdown ends.
        @Override
        public void onFinish(){
            btnSendSms.setText("重新获取");
            btnSendSms.setEnabled(true);
            btnSendSms.setFocusable(false);
            btnSendSms.setSelected(true);
        }
    };

    public  static Fragment newInstance() {
        return new RegisterPwdFragment();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_pwd;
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
        // The keyboard watcher reports back through onKeyboardShown and onKeyboardClosed below.
        smsSender = new KeyboardWatcher(getActivity());
        smsSender.setListener(this);
        tvRegisterStepTwoButton.setSelected(false);
        // The send button starts disabled and the countdown starts here, so on entering the page
        // the user waits the full 60 seconds before asking for a new code.
        btnSendSms.setEnabled(false);
        btnSendSms.setFocusable(false);
        countDownTimer.start();
        setClauseText();
    }

    @Override
    public String getPageName() {
        return "注册验证码";
    }
    /**
     * Characters 0 and 1 get 15dp white text. Characters from index 3 up to, but not including,
     * the last one get 12dp text, with both the hint colour and blue applied. For a 10-character
     * string that second range is indices 3 to 8, and indices 2 and 9 keep the TextView's own
     * style.
     */
    private void setClauseText(){
        String s = getString(R.string.zlw_clause);
        SpannableString text = new SpannableString(s);
        int start = 0;
        int end = s.length()-1;
        text.setSpan(new AbsoluteSizeSpan(15,true), start, start+2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(12,true), start+3,end ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.WHITE), start, start+2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hint)), start+3,end ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.BLUE), start+3,end ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClause.setText(text);
    }

    @Override
    public void onKeyboardShown(int errorCode) {
        // The cast and call sit in try/catch, so a host that is not a RegisterActivity, or a null
        // activity, only prints a stack trace.
        try{
            ((RegisterActivity) getActivity()).onPageShown();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onKeyboardClosed() {
        try{
            ((RegisterActivity) getActivity()).onPageHidden();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_send_sms, R.id.tv_clause, R.id.tv_register_step_two_button})
    public void onClick(View view) {
        switch(view.getId()){
            // The code is requested first, then the button is disabled and the countdown
            // restarted. Since only onFinish enables the button again, a resend is possible at
            // most once per 60 seconds.
            case R.id.btn_send_sms:
                registerPresenter.sendVerifyCode();
                btnSendSms.setEnabled(false);
                btnSendSms.setFocusable(false);
                countDownTimer.start();
                break;
            // The service-terms URL is looked up by key in the cached H5 API details and opened in
            // the host activity under the service clause title.
            case R.id.tv_clause:
                ((RegisterActivity)getActivity()).openPage(getString(R.string.zlw_service_clause),
                        CommCache.H5ApiCache.getApiDetails().get("m-notice-service-term").getUrl());

                break;
            case R.id.tv_register_step_two_button:
                String smsCode = etCode.getText().toString();
                Log.d(className, "OnClickRegister: verificationCode entered");
                String pwd = etPwd.getText().toString();
                // An empty code or password shows input_dot_null. Next, DeviceInfo.isValidPassword
                // must accept the password, or pwd_format_error is shown. register runs only after
                // both checks pass, and neither value is trimmed.
                if (smsCode.isEmpty()||pwd.isEmpty()){
                    ((RegisterActivity) getActivity()).showFailMessage(R.string.input_dot_null);
                    return;
                }
                if (!DeviceInfo.isValidPassword(pwd)){
                    ((RegisterActivity) getActivity()).showFailMessage(R.string.pwd_format_error);
                    return;
                }
                registerPresenter.register(smsCode, pwd);
                break;
        }
    }

    @OnTextChanged(value = {R.id.et_pwd, R.id.et_code}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void registerChanged(){
        updateRegisterButton();
    }

    @OnCheckedChanged(R.id.cb_confirm)
    public void onChekedChange(boolean isCheck){
        updateRegisterButton();
    }


    /**
     * The text is tested untrimmed, so a single space counts as filled. The button is selected and
     * enabled only when both fields are filled and the box is checked; otherwise both flags are
     * cleared.
     */
    private void updateRegisterButton(){
        String pwd = etPwd.getText().toString();
        String smsCode = etCode.getText().toString();
        if (!pwd.isEmpty() && !smsCode.isEmpty() && cbConfirm.isChecked()){
            tvRegisterStepTwoButton.setSelected(true);
            tvRegisterStepTwoButton.setEnabled(true);
        }else{
            tvRegisterStepTwoButton.setSelected(false);
            tvRegisterStepTwoButton.setEnabled(false);
        }
    }

    @Override public void onDestroyView(){
        super.onDestroyView();
        // Stops the countdown so onTick and onFinish no longer write to btnSendSms once the
        // fragment's view is destroyed.
        countDownTimer.cancel();
    }
}
