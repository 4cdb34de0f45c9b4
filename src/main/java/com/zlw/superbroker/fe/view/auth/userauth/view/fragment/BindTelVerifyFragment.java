/*
 * Phone-binding step where the user enters an SMS code. setupView shows the presenter's hint,
 * disables the send button and starts a 60-second countdown whose onFinish re-enables it. Resend
 * calls presenter.sendVerifyCode with no argument, so the presenter holds the number. The reset
 * link sends the trimmed code to presenter.verifyCode.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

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
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.PhoneVerifyPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.BindTelActivity;

public class BindTelVerifyFragment extends BaseFragment {

	@Bind(R.id.tv_tel) TextView tvTel;
	@Bind(R.id.et_code) EditText etCode;
	@Bind(R.id.btn_send_sms) Button btnSendSms;
	@Bind(R.id.tv_to_forget_pwd_reset) TextView tvToForgetPwdReset;

	PhoneVerifyPresenter presenter;

	/**
	 * Ticks once a second for 60 seconds, and the integer division makes the label show whole
	 * seconds, so 42,700 ms left shows (42).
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

	public static Fragment newInstance() {
		return new BindTelVerifyFragment();
	}

	@Override public int getLayoutId() {
		return R.layout.fragment_bind_tel_code;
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
		// The presenter must already be injected by initViews, because its hint is read here.
		tvTel.setText(presenter.getVerifyCodeHint());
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
				// Disabling the button before the restart stops a second tap from starting another
				// countdown and request until onFinish enables it again.
				btnSendSms.setEnabled(false);
				btnSendSms.setFocusable(false);
				timer.start();
				// 再次获取数据
				presenter.sendVerifyCode();
				break;
			case R.id.tv_to_forget_pwd_reset:
				String code = etCode.getText().toString().trim();
				// An empty code stops here with the empty-input message and is never passed to the
				// presenter.
				if ("".equals(code) && code.isEmpty()) {
					((BindTelActivity) getActivity()).showFailMessage(R.string.input_dot_null);
					return;
				}

				presenter.verifyCode(code);
				break;
		}
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// Cancelling stops pending ticks so the timer no longer writes to btnSendSms once the view
		// is gone.
		timer.cancel();
	}
}
