/*
 * Collects a new pay password twice in two grid views and checks it before submitting it. On the
 * finish click, input is checked in order: both filled, both exactly six characters, then equal.
 * Only then is it passed to TradePwdPresenter.checkPayPwd. Each failure shows its own message and
 * stops there.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.support.v4.app.Fragment;

import butterknife.Bind;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;

/**
 * 支付密码重置
 */

public class ResetPayPwdFragment extends BaseFragment {

    @Bind(R.id.gpv_password)
    GridPasswordView gpvPassword;
    @Bind(R.id.gpv_confrim_password)
    GridPasswordView gpvConfrimPassword;

    /**
     * Not annotated for injection here. It is set only through the AuthViewInjector call in
     * initViews.
     */
    TradePwdPresenter presenter;

    public static Fragment newInstance() {
        return new ResetPayPwdFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_pay_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {

    }

    /**
     * Example: "123456" and "123465" pass the first two checks and fail on equality; "12345" with
     * "12345" fails the length check before equality is tested.
     */
    @OnClick(R.id.tv_open_account_finish)
    public void onClick() {
        // 支付密码设置
        String newPsw = gpvPassword.getPassWord();
        String conPsw = gpvConfrimPassword.getPassWord();
        // Emptiness is checked before length, so a blank grid gets the empty-input message rather
        // than the length message.
        if (newPsw.isEmpty() || conPsw.isEmpty()) {
            showFailMessage(R.string.input_dot_null);
            return;
        }
        // Both entries must be exactly six characters; shorter or longer input stops here.
        if (newPsw.length() != 6 || conPsw.length() != 6) {
            showFailMessage(R.string.paypwd_must_size_six);
            return;
        }
        // Since both strings are equal at this point, passing conPsw is the same as passing
        // newPsw.
        if (newPsw.equals(conPsw)) {
            // 发送重置密码请求
            presenter.checkPayPwd(conPsw);
        } else {
            showFailMessage(R.string.inconsistent_input);
        }
    }


    @Override
    public void initViews() {
        // presenter is null until this call, so a finish click before initViews would have nothing
        // to call.
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override
    public String getPageName() {
        // A fixed page title returned to BaseFragment.
        return "重置支付密码";
    }
}
