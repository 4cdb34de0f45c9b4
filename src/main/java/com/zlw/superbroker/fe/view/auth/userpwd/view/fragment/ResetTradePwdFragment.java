/*
 * Last step of a trade-password reset: reads a six-digit password twice from grid views and, when
 * both match, passes it to the injected TradePwdPresenter's updateTradePwd. It serves two hosts.
 * Under ResetTradePwdActivity it injects through TradePwdComponent and points the presenter at
 * that activity; any other host injects through AuthViewInjector.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.TradePwdComponent;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetTradePwdActivity;

public class ResetTradePwdFragment extends BaseFragment {

    @Inject
    TradePwdPresenter presenter;

    @Bind(R.id.gpv_password)
    GridPasswordView gpvPassword;
    @Bind(R.id.gpv_confrim_password)
    GridPasswordView gpvConfrimPassword;

    public static Fragment newInstance() {
        return new ResetTradePwdFragment();
    }


    @Override public int getLayoutId() {
        return R.layout.fragment_reset_trade_pwd;
    }

    @Override public void initViews() {
        if (getActivity() instanceof ResetTradePwdActivity) {
            // That host builds a TradePwdComponent; the presenter it gives reports to the host.
            getComponent(TradePwdComponent.class).inject(this);
            presenter.setView((ResetTradePwdActivity) getActivity());
            return;
        }
        // Reached only when the host is not a ResetTradePwdActivity, and no presenter view is set
        // on this path.
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override public void initData() {

    }

    @Override public void setupView() {


    }

    @Override
    public String getPageName() {
        return "设置交易密码";
    }

    @OnClick(R.id.tv_open_account_finish) public void onClick() {
        String password = this.gpvPassword.getPassWord();
        String confrimPassword = this.gpvConfrimPassword.getPassWord();
        // Checks run in order: empty, then length, then match. For example, "12345" twice fails on
        // length, and "123456" with "123457" fails as inconsistent.
        if (! password.isEmpty() && ! confrimPassword.isEmpty()) {
            if (password.length() == 6 && confrimPassword.length() == 6) {
                if (password.equals(confrimPassword)) {
                    // By this point both values are equal, so sending the confirmation sends the
                    // password.
                    presenter.updateTradePwd(confrimPassword);
                } else {
                    showFailMessage(R.string.inconsistent_input);
                }
            } else {
                showFailMessage(R.string.tradepwd_must_size_six);
            }
        } else {
            showFailMessage(R.string.input_dot_null);
        }
    }

}
