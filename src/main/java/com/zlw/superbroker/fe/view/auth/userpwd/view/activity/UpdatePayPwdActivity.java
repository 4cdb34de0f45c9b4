/*
 * Screen for changing the payment password. It injects itself through DaggerAuthComponent and
 * shows the update_pay_pwd title. On finish it validates the old, new and confirm entries locally,
 * then hands the old and new values to SetPayPwdPresenter.setPayPwd. The UpdatePayPwdView callback
 * setUpdatePayPwdSuccess shows a success text and closes the screen. Nothing is posted on rxBus
 * here, unlike the screen that creates a payment password.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.userpwd.view.UpdatePayPwdView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.SetPayPwdPresenter;

public class UpdatePayPwdActivity extends LoadDataMvpActivity<SetPayPwdPresenter, AuthViewInjector> implements UpdatePayPwdView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.et_befor_pwd)
    EditText etBeforPwd;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_confirm_new_pwd)
    EditText etConfirmNewPwd;

    public static Intent newIntent(Context context) {
        return new Intent(context, UpdatePayPwdActivity.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pay_pwd;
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

        toolbarTitle.setText(R.string.update_pay_pwd);
    }

    @OnClick({R.id.toolbar_back, R.id.tv_update_pay_pwd_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_update_pay_pwd_finish:
                // trim removes surrounding spaces, so a box holding only spaces counts as empty,
                // and " 1234 " is checked and sent as "1234".
                String beforePwd = etBeforPwd.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();
                String confirmPwd = etConfirmNewPwd.getText().toString().trim();
                // The checks run in a fixed order and only the first failure is shown: empty
                // fields, then new versus confirm mismatch, then length.
                if (beforePwd.isEmpty() || newPwd.isEmpty() || confirmPwd.isEmpty()) {
                    showFailMessage(R.string.input_dot_null);
                } else if (!newPwd.equals(confirmPwd)) {
                    showFailMessage(R.string.inconsistent_input);
                } else if (newPwd.length() > 6 || newPwd.length() <= 0) {
                    showFailText(getString(R.string.trade_pwd_rule));
                } else {
                    // confirmPwd equals newPwd here. The old password goes first and the new
                    // password second.
                    presenter.setPayPwd(beforePwd, confirmPwd);
                }
                break;
        }
    }

    @Override
    public void setUpdatePayPwdSuccess() {
        // The success text is shown before finish so the message appears as the screen closes.
        showSuccessText(getString(R.string.update_pay_pwd_success));
        
        finish();
    }

    
}
