/*
 * First step of a password reset. The user enters a username and taps the verify link, and the
 * ForgetPwdPresenter injected in initViews then fetches the mobile number for that name.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ForgetPwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ForgetPwdActivity;

public class ForgetPwdTelFragment extends BaseFragment {

    @Bind(R.id.et_username)
    EditText etUsername;

    ForgetPwdPresenter presenter;

    public static Fragment newInstance() {
        return new ForgetPwdTelFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_pwd_tel;
    }

    @Override
    public void setupView() {

    }

    @Override
    public String getPageName() {
        return "忘记密码";
    }

    @Override
    public void initViews() {
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.tv_to_forget_pwd_verify)
    public void onClick() {
        String userName = etUsername.getText().toString().trim();
        // A blank or spaces-only name never reaches the presenter. The empty-input message appears
        // only when the host is ForgetPwdActivity; under any other host the tap does nothing.
        if (userName.isEmpty()) {
            if (getActivity() instanceof ForgetPwdActivity){
                ((ForgetPwdActivity)getActivity()).showFailMessage(R.string.input_dot_null);
            }
        } else {
            // No format check is done here, so any non-empty trimmed text is sent.
            presenter.fetchMobile(userName);
        }
    }
}
