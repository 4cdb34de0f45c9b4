/*
 * Collects a person's name and ID card number and submits them for real-name verification through
 * a RealNamePresenter injected from a DaggerAuthComponent. A click on the submit text trims both
 * inputs. It rejects empty values or an ID whose length is not 18, and otherwise calls
 * presenter.loadRealNameInfo. The RealNameView callback setRealName then submits the stored name
 * and ID unless AuthManager reports a blacklist. The showLoading callback posts
 * RealNameSuccessEvent, then opens the account agreement or closes, depending on the fromAgreement
 * flag from the intent. The screen also closes itself when the open-account state screen posts its
 * success or failure event.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountFailEvent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;
import com.zlw.superbroker.fe.view.auth.event.RealNameSuccessEvent;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.RealNameView;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.RealNamePresenter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 开户实名认证
 */

public class RealNameActivity extends LoadDataMvpActivity<RealNamePresenter, AuthViewInjector> implements RealNameView {

	@Bind(R.id.toolbar_back)
	ImageButton toolbarBack;
	@Bind(R.id.toolbar_title)
	TextView toolbarTitle;
	@Bind(R.id.et_name)
	EditText etName;
	@Bind(R.id.et_id_card)
	EditText etIdCard;
	@Bind(R.id.tv_to_forget_pwd_verify)
	TextView tvToForgetPwdVerify;

	/**
	 * Written on each valid or invalid submit click and read later by setRealName, so they must be
	 * set before the presenter calls back.
	 */
	private String name;
	private String idCard;
	private boolean fromAgreement;//true:认证成功后进入开户协议

	/**
	 * Listens to the shared rxBus so this screen finishes when an account-opening flow ends,
	 * whether it succeeded or failed.
	 */
	private void observeEvents() {
		// observeOn moves delivery to the Android main thread, so finish runs on the UI thread
		// regardless of the posting thread.
		addSubscription(rxBus.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadDataSubscriber<Object>() {
			@Override
			public void onNext(Object event) {
				if (event instanceof OpenAccountSuccessEvent) {
					finish();
				} else if (event instanceof OpenAccountFailEvent) {
					finish();
				}
			}
		}));
	}

	public static Intent newIntent(Context activity, boolean fromAgreement) {
		Intent intent = new Intent(activity, RealNameActivity.class);
		intent.putExtra(AppConfig.ParamKeys.realNameStateKey, fromAgreement);
		return intent;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_real_name;
	}

	@Override
	public void initListeners() {
		observeEvents();
		// Defaults to false when the extra is absent, so the screen then just closes after
		// success.
		fromAgreement = getIntent().getBooleanExtra(AppConfig.ParamKeys.realNameStateKey, false);
	}

	@Override
	public void setupView() {
		initToolbar();
	}

	private void initToolbar() {
		toolbarTitle.setText(R.string.spot_id_card_info);
	}

	@Override
	public void setRealName() {
		// When blacklisted, nothing is submitted and no message is shown from here.
		if (!AuthManager.isBlacklisted()) {
			presenter.submitRealName(name, idCard);
		}
	}

	@Override
	public void showLoading() {
		// The event is posted before any navigation, so listeners learn of the verification
		// whichever branch follows.
		rxBus.post(new RealNameSuccessEvent());//通知实名认证完成
		if (fromAgreement) {
			// This screen stays open under the agreement screen and closes later on an
			// open-account result event.
			startActivity(OpenAccountAgreementActivity.createIntent(this));
		} else {
			finish();
		}
	}

	@Override
	public void initViews() {
		// The component must exist before inject, which fills presenter through
		// RealNameActivityMembersInjector.
		component = DaggerAuthComponent.builder()
				.appComponent(getAppComponent())
				.activityComponent(getActivityComponent())
				.build();
		component.inject(this);
	}

	@OnClick({R.id.toolbar_back, R.id.tv_to_forget_pwd_verify})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toolbar_back:
				onBackPressed();
				break;
			case R.id.tv_to_forget_pwd_verify:
				// Trimming first means input of only spaces counts as empty.
				name = etName.getText().toString().trim();
				idCard = etIdCard.getText().toString().trim();
				if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
					showFailText(getString(R.string.input_dot_null));
				} else if (idCard.length() != 18) {
					showFailText(getString(R.string.id_card_num_error));
				} else {
					presenter.loadRealNameInfo();
				}
				break;
		}
	}
}
