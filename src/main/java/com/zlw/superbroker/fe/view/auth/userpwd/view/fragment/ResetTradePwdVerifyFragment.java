/*
 * First step of a trade-password reset: passes the typed username to the injected
 * MobileBindPresenter's fetchMobile. Empty input only shows a message through the hosting
 * activity.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.auth.core.TradePwdComponent;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.MobileBindPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetTradePwdActivity;

public class ResetTradePwdVerifyFragment extends BaseFragment {

    @Inject
    MobileBindPresenter  presenter;
    @Bind(R.id.et_username)
    EditText etUsername;

    public static Fragment newInstance() {
        return new ResetTradePwdVerifyFragment();
    }

    @Override public int getLayoutId() {
        // This page uses the fragment_forget_pwd_tel layout, so et_username and
        // tv_to_forget_pwd_verify must exist there for binding to succeed.
        return R.layout.fragment_forget_pwd_tel;
    }

    @Override public void initViews() {
        getComponent(TradePwdComponent.class).inject(this);
    }

    @Override public void initData() {

    }

    @Override public void setupView() {

    }

    @Override
    public String getPageName() {
        return "校验身份证";
    }

    @OnClick(R.id.tv_to_forget_pwd_verify) public void onClick() {
        String username = this.etUsername.getText().toString().trim();
        // Trimming makes whitespace-only input count as empty. The cast assumes a
        // ResetTradePwdActivity hosts this page and throws ClassCastException under any other
        // host.
        if (username.isEmpty()) {
            ((ResetTradePwdActivity) getActivity()).showFailMessage(R.string.input_dot_null);
        } else {
            presenter.fetchMobile(username);
        }
    }
}
