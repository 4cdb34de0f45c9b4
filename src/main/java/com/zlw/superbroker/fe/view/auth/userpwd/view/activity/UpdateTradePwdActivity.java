/*
 * Screen for changing the trade password. It injects itself through DaggerTradePwdComponent rather
 * than the auth component used by the sibling screens, and its view injector type is
 * TradePwdComponent. Finish runs the same local checks as the payment password update and then
 * calls CheckPwdPresenter.checkPwd with the old and new values. The CodeVerifyView callback
 * setUpdateTradePwdSuccess shows update_pwd_success and closes the screen.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.view.auth.core.DaggerTradePwdComponent;
import com.zlw.superbroker.fe.view.auth.core.TradePwdComponent;
import com.zlw.superbroker.fe.view.auth.userpwd.view.CodeVerifyView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.CheckPwdPresenter;

public class UpdateTradePwdActivity extends LoadDataMvpActivity<CheckPwdPresenter, TradePwdComponent> implements CodeVerifyView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.et_befor_pwd)
    EditText etBeforPwd;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_confirm_new_pwd)
    EditText etConfirmNewPwd;


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_trade_pwd;
    }

    @Override
    public void initViews() {
        // This component must be built and injected in initViews, before any finish tap reaches
        // the presenter.
        component = DaggerTradePwdComponent.builder()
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
        toolbarTitle.setText(R.string.update_trade_pwd);
    }

    @OnClick({R.id.toolbar_back, R.id.tv_forget_pwd_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                this.onBackPressed();
                break;
            case R.id.tv_forget_pwd_finish:
                String beforePwd = etBeforPwd.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();
                String confirmPwd = etConfirmNewPwd.getText().toString().trim();
                // Only the first failing check is reported, in this order: empty fields, then
                // mismatch, then length.
                if (beforePwd.isEmpty() || newPwd.isEmpty() || confirmPwd.isEmpty()) {
                    showFailMessage(R.string.input_dot_null);
                } else if (!newPwd.equals(confirmPwd)) {
                    showFailMessage(R.string.inconsistent_input);
                } else if (newPwd.length() > 6 || newPwd.length() <= 0) {
                    showFailText(getString(R.string.trade_pwd_rule));
                } else {
                    // confirmPwd equals newPwd here. The old password comes first and the new
                    // password second.
                    presenter.checkPwd(beforePwd, confirmPwd);
                }

                break;
        }
    }

    @Override
    public void setUpdateTradePwdSuccess() {
        // The message is shown before finish, and no event is posted, so other screens are not
        // told of the change.
        showSuccessMessage(R.string.update_pwd_success);
        
        finish();
    }
}
