/*
 * Changes the login password through a chain of ResetPwdPresenter calls and PayPwdView callbacks.
 * onClick validates the input, stores it in fields and calls loadUserInfo. onCheckBindTel then
 * either verifies the old password or sends the user to BindTelActivity. onVerifyPwdSuccess
 * submits the new password through updatePwd, and onFinish shows success and closes. The values
 * live in fields because the callbacks run after onClick has returned.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.BindTelActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.PayPwdView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ResetPwdPresenter;

public class UpdatePwdActivity extends LoadDataMvpActivity<ResetPwdPresenter, AuthViewInjector> implements PayPwdView {

    @Bind(R.id.toolbar_back)
    ImageView toolBarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.et_befor_pwd)
    EditText etBeforPwd;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_confirm_new_pwd)
    EditText etConfirmNewPwd;

    /**
     * These hold the input from the most recent tap on finish; a later tap overwrites them before
     * any pending callback reads them.
     */
    private String beforePwd;
    private String newPwd;
    private String confirmPwd;
    /**
     * validPwd is set only after the emptiness and match checks pass. It is the value later sent
     * by onVerifyPwdSuccess.
     */
    private String validPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initViews() {
        component = DaggerAuthComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        initToolbar();
    }

    private void initToolbar() {
        toolbarTitle.setText(R.string.update_login_pwd);
        // A plain listener is attached here by hand because the binder only stores toolBarBack and
        // wires no click for it.
        toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.tv_forget_pwd_finish)
    public void onClick() {
        beforePwd = etBeforPwd.getText().toString().trim();
        newPwd = etNewPwd.getText().toString().trim();
        confirmPwd = etConfirmNewPwd.getText().toString().trim();

        // Checks go in order: empty fields, then mismatch. Only when both pass is the format rule
        // tried. For example, "abc" and "abd" shows inconsistent_input without reaching the format
        // check.
        if (beforePwd.isEmpty() || newPwd.isEmpty() || confirmPwd.isEmpty()) {
            showFailMessage(R.string.input_dot_null);
        } else if (!newPwd.equals(confirmPwd)) {
            showFailMessage(R.string.inconsistent_input);
        } else {
            validPwd = newPwd;
            // Format is decided by DeviceInfo.isValidPassword, not by a local length rule as on the
            // payment screens.
            if (DeviceInfo.isValidPassword(validPwd)) {
                // Nothing is changed on this tap; the next step comes back through onCheckBindTel.
                presenter.loadUserInfo();
            } else {
                showFailMessage(R.string.pwd_format_error);
            }
        }
    }

    // The old password is only verified when a phone number is bound
    @Override
    public void onCheckBindTel(boolean isBindTel) {
        if (isBindTel) {
            // beforePwd is the field captured at the last onClick, not a fresh read of the
            // EditText.
            presenter.verifyPwd(beforePwd);
        } else {
            // This activity stays open beneath BindTelActivity. After binding a phone, the user
            // has to tap finish again to restart the chain, since nothing here resumes it.
            showFailText(getString(R.string.no_bind_tel));
            startActivity(new Intent(this, BindTelActivity.class));
        }
    }

    // Old password accepted, now submit the new one
    @Override
    public void onVerifyPwdSuccess() {
        // The stored validPwd is sent, so edits made to the boxes after tapping finish do not
        // change the value submitted.
        presenter.updatePwd(validPwd);
    }

    @Override
    public void onFinish() {
        // The success message is shown before finish so it appears as the screen closes.
        showSuccessMessage(R.string.update_login_pwd_success);
        finish();
    }
}
