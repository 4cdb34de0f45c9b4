/*
 * First step of a password reset: takes the typed username and hands it to the injected
 * TradePwdPresenter's fetchMobile, where the phone lookup goes on. The fragment keeps no state
 * beyond its bound view and its presenter.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity;

public class ResetPwdVerifyFragment extends BaseFragment {

    @Inject
    TradePwdPresenter presenter;

    @Bind(R.id.et_username)
    EditText etUsername;

    public static Fragment newInstance() {
        return new ResetPwdVerifyFragment();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_reset_pwd_verify;
    }

    @Override
    public void initViews() {
        // The presenter comes from the AuthViewInjector that getComponent returns for this host.
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override public void initData() {

    }

    @Override public void setupView() {

    }

    @Override
    public String getPageName() {
        return "重置密码-校验手机号";
    }

    @OnClick(R.id.tv_next) public void onClick() {
        String username = this.etUsername.getText().toString().trim();
        // Input is trimmed first, so spaces alone count as empty and show a message instead of
        // calling the presenter. The cast assumes a ResetPwdActivity hosts this page.
        if (username.isEmpty()) {
            ((ResetPwdActivity)getActivity()).showFailMessage(R.string.input_dot_null);
        } else {
            presenter.fetchMobile(username);
        }
    }
}
