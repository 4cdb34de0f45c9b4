/*
 * Shows a non-cancelable dialog where the user types the pay password into a grid. The entry is
 * sent to PayPwdCheckPresenter.checkPayPwd either when the grid reports that input is finished or
 * when confirm is pressed. The presenter answers through showLoading: true runs the optional
 * DialogConfirmListener and closes the dialog, and false clears the grid for another attempt.
 * initView builds the auth component and injects the presenter, which initData and onClick both
 * need.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.userpwd.view.LoadingView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.PayPwdCheckPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetTradePwdActivity;

public class InputPayPwdDialogFragment extends LoadDataMvpDialogFragment<PayPwdCheckPresenter> implements LoadingView {

    @Bind(R.id.gpv_password)
    GridPasswordView gpvPassword;

    /**
     * This is optional; when it is null, a successful check only dismisses the dialog.
     */
    private DialogConfirmListener confirmListener;
    private AuthViewInjector component;

    public interface DialogConfirmListener {
        void onConfirm();
    }

    public static InputPayPwdDialogFragment newInstance() {
        return new InputPayPwdDialogFragment();
    }

    public void setDialogConfirmListener(DialogConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_input_pay_pwd;
    }

    @Override
    protected void initData() {
        // 延迟后让密码输入框获取焦点
        final GridPasswordView passwordView = gpvPassword;
        // After a 200 ms delay the grid's input is forced to take focus; the final local lets the
        // anonymous Runnable hold the view.
        passwordView.postDelayed(new Runnable() {
            @Override
            public void run() {
                passwordView.forceInputViewGetFocus();
            }
        }, 200);

        gpvPassword.setOnPasswordChangedListener(new com.jungly.gridpasswordview.GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                Log.d("LoadDataMvpFragment", "onTextChanged");
            }

            @Override
            public void onInputFinish(String psw) {
                Log.d("LoadDataMvpFragment", "onInputFinish");
                // Empty input never reaches the presenter; the confirm button applies the same
                // rule.
                if (!psw.isEmpty()) {
                    presenter.checkPayPwd(psw);
                }
            }
        });

        // With cancelable set to false, back-press and outside touches no longer close the dialog,
        // so the user leaves through the cancel or forget buttons or a successful check.
        setCancelable(false);
    }

    @OnClick({R.id.cancel_button, R.id.confirm_button, R.id.tv_forget_pay_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                // Cancel closes the dialog without calling confirmListener.
                dismiss();
                break;

            case R.id.confirm_button:
                // Confirm sends whatever is currently typed, even a partly filled grid, as long as
                // it is not empty.
                String psw = gpvPassword.getPassWord();
                if (!psw.isEmpty()) {
                    presenter.checkPayPwd(psw);
                }

                break;

            case R.id.tv_forget_pay_pwd:
                // The dialog closes first, and then ResetTradePwdActivity is started from the host
                // activity.
                dismiss();
                startActivity(new Intent(getActivity(), ResetTradePwdActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        // The flag is read as the check result: true is handled as success, so the listener fires
        // and the dialog closes; false wipes the grid so the user can type again.
        if (isShow) {
            notifyConfirmAndDismiss();
        } else {
            gpvPassword.clearPassword();
        }
    }

    private void notifyConfirmAndDismiss() {
        // A missing listener is skipped, but dismiss still runs.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, and simulates a tap on the grid each
        // time.
        gpvPassword.performClick();
    }

    @Override
    protected void initView() {
        // A new auth component is built from the app and activity components, and the presenter
        // stays null until this inject call returns.
        component = DaggerAuthComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();
        component.inject(this);
    }
}
