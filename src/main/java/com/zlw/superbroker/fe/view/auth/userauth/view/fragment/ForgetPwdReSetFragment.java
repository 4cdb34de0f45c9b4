/*
 * Last step of a password reset: the user types a new password twice and taps finish. onClick
 * validates the pair and then asks a TradePwdPresenter to update the password. Errors go through
 * the fragment's own showFailMessage rather than a cast to the host.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ForgetPwdActivity;

public class ForgetPwdReSetFragment extends BaseFragment{
    @Bind(R.id.et_new_pwd) EditText etNewPwd;
    @Bind(R.id.et_again_new_pwd) EditText etAgainNewPwd;
    @Bind(R.id.tv_forget_pwd_finish) TextView tvForgetPwdFinish;

    /**
     * Set by the AuthViewInjector injection; ForgetPwdActivity resets through its own presenter.
     */
    TradePwdPresenter presenter;

    public static Fragment newInstance() {
        return new ForgetPwdReSetFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_pwd_re_set;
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

    }

    @Override
    public String getPageName() {
        return "忘记密码";
    }

    @OnClick({R.id.tv_forget_pwd_finish})
    public void onClick() {
        // Both values are trimmed, so surrounding spaces are ignored in the empty check and in the
        // comparison: " ab12 " and "ab12" count as equal.
        String newPwd = etNewPwd.getText().toString().trim();
        String againNewPwd = etAgainNewPwd.getText().toString().trim();

        // Checks run in a fixed order (empty, then mismatch, then format), and only the first
        // failure is shown. For example, "abc" and "abd" get the mismatch message and never reach
        // the format check.
        if (newPwd.isEmpty() || againNewPwd.isEmpty()){
            showFailMessage(R.string.input_dot_null);
        } else if (!newPwd.equals(againNewPwd)){
            showFailMessage(R.string.inconsistent_input);
        } else {
            // Only a pair that matches and passes DeviceInfo.isValidPassword reaches either
            // presenter.
            if (DeviceInfo.isValidPassword(newPwd)) {
                if (getActivity() instanceof ForgetPwdActivity) {
                    ((ForgetPwdActivity) getActivity()).presenter.updatePwd(newPwd);
                } else {
                    presenter.updatePwd(newPwd);
                }
            } else {
                showFailMessage(R.string.pwd_format_error);
            }
        }
    }
}
