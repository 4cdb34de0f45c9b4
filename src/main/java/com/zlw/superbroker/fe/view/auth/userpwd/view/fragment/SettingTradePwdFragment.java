/*
 * Sets a new trade password. The user enters it twice in grid views, and matching non-empty values
 * go to VerifyAccountPresenter's checkAccount. The page treats hideRetryView as the signal that
 * the password was set. It builds its own TradePwdComponent from the app and activity components
 * instead of taking one from the host.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.support.v4.app.Fragment;

import butterknife.Bind;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.view.auth.core.DaggerTradePwdComponent;
import com.zlw.superbroker.fe.view.auth.core.TradePwdComponent;
import com.zlw.superbroker.fe.view.auth.event.SetTradePwdSuccess;
import com.zlw.superbroker.fe.view.auth.userpwd.view.VerifyView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.VerifyAccountPresenter;

public class SettingTradePwdFragment extends LoadDataMvpFragment<VerifyAccountPresenter> implements VerifyView {

    @Bind(R.id.gpv_password)
    GridPasswordView       gpvPassword;
    @Bind(R.id.gpv_confrim_password)
    GridPasswordView       gpvConfrimPassword;
    private TradePwdComponent component;

    public static Fragment newInstance() {
        return new SettingTradePwdFragment();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_setting_trade_pwd;
    }

    @Override public void initViews() {
        component = DaggerTradePwdComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build();
        component.inject(this);
    }

    @Override public void initData() {

    }

    @Override public void setupView() {

    }

    @Override
    public String getPageName() {
        return "设置交易密码";
    }

    /**
     * The event is posted before finish, so rxBus subscribers hear of the new password while the
     * host activity is still open.
     */
    @Override public void hideRetryView() {
        // 设置密码成功
        rxBus.post(new SetTradePwdSuccess());
        getActivity().finish();
    }

    @OnClick(R.id.tv_open_account_finish) public void onClick() {
        String password = this.gpvPassword.getPassWord();
        String confrimPassword = this.gpvConfrimPassword.getPassWord();
        // Only emptiness and equality are tested here, with no six-digit length check, so for
        // example "1234" entered twice goes to checkAccount.
        if (! password.isEmpty() && ! confrimPassword.isEmpty()) {
            if (password.equals(confrimPassword)) {
                presenter.checkAccount(confrimPassword);
            } else {
                showFailMessage(R.string.inconsistent_input);
            }
        } else {
            showFailMessage(R.string.input_dot_null);
        }
    }

}
