/*
 * Empty-account page. The hint text is chosen from AuthManager's trade status, and a link opens
 * the account-opening site in the in-app browser. Nothing is injected, so initViews and initData
 * do nothing.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.data.auth.AuthManager;

public class DummyAccountlFragment extends BaseFragment {

	@Bind(R.id.tv_hint) TextView tvHint;

	@Override public int getLayoutId() {
		return R.layout.fragment_dummy_account;
	}

	@Override
	public void setupView() {
		// hint text depends on the account's trade status
		int status = AuthManager.getTradeStatus();
		// Statuses 3 and 5 each pick their own string; any other value leaves the text that the
		// layout gives tvHint.
		switch (status) {
			case 3:
				tvHint.setText(R.string.empty_opent_account);
				break;
			case 5:
				tvHint.setText(R.string.empty_account);
				break;
			default:
				break;
		}
	}

	@Override
	public String getPageName() {
		return "网页开户";
	}

	@Override public void initViews() {

	}

	@Override public void initData() {

	}

	@OnClick(R.id.tv_empty_link)
	public void onClick() {
		// The URL is openAccountSiteUrl plus a trailing slash, and the app name is passed as the
		// browser title.
		startActivity(IntentFactory.createBrowserIntent(getContext(), getString(R.string.app_name),
				AppConfig.ServerHosts.openAccountSiteUrl + "/"));
	}
}
