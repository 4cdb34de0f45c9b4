/*
 * First step of binding a phone number. ButterKnife binds the input and the verify link, initViews
 * injects a PhoneVerifyPresenter, and a tap on the link validates the trimmed number before the
 * presenter checks it.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.PhoneVerifyPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.BindTelActivity;

public class BindTelFragment extends BaseFragment {

	@Bind(R.id.et_tel) EditText etTel;
	/**
	 * Set by the AuthViewInjector call in initViews, and onClick calls it, so injection must come
	 * first.
	 */
	PhoneVerifyPresenter presenter;

	public static Fragment newInstance() {
		return new BindTelFragment();
	}

	@Override public int getLayoutId() {
		return R.layout.fragment_bind_tel;
	}

	@Override
	public void setupView() {}

	@Override
	public String getPageName() {
		return "绑定手机号";
	}

	@Override public void initViews() {
		getComponent(AuthViewInjector.class).inject(this);
	}

	@Override public void initData() {

	}

	@OnClick(R.id.tv_to_tel_verify)
	public void onClick() {

		// Because of the trim, an input of only spaces counts as empty and gets the empty-input
		// message, not the bad-number one.
		String phone = etTel.getText().toString().trim();

		// Each check returns early, so the presenter only sees a non-empty number that
		// DeviceInfo.isPhoneNumber accepts. Both error paths cast the host to BindTelActivity.
		if (phone.isEmpty()) {
			((BindTelActivity)getActivity()).showFailMessage(R.string.input_dot_null);
			return;
		}

		if (!DeviceInfo.isPhoneNumber(phone)) {
			((BindTelActivity)getActivity()).showFailMessage(R.string.tel_fail);
			return;
		}

		presenter.checkPhoneNumber(phone);
	}

}
