/*
 * Shows a non-cancelable dialog for entering the trade password, with a declaration text rendered
 * from an HTML string resource. A non-empty entry goes to VerifyCodePresenter.sendVerifyCode,
 * either when the grid reports input is finished or when confirm is pressed. The presenter reports
 * back through showProgress: true notifies the optional confirm listener and closes the dialog,
 * and false clears the grid. Cancel and forget-password both go through the optional dismiss
 * listener before closing, and forget-password also opens ResetPwdActivity. initView injects the
 * presenter through the auth component before it is used.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ProgressView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.VerifyCodePresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity;

public class InputTradePwdDialogFragment extends LoadDataMvpDialogFragment<VerifyCodePresenter> implements ProgressView {

    @Bind(R.id.ll_input_trade_pwd_content)
    LinearLayout contentView;

    @Bind(R.id.gpv_password)
    GridPasswordView gpvPassword;
    @Bind(R.id.tv_trade_pwd_declare)
    TextView declareTextView;

    private AuthViewInjector component;
    /**
     * Both listeners are optional and set from outside; they separate a successful entry (confirm)
     * from the user backing out (dismiss).
     */
    private DialogConfirmListener confirmListener;
    /**
     * This listener is called for cancel and forget-password, but not when a successful check
     * closes the dialog.
     */
    private DialogDismissListener dismissListener;

    public static InputTradePwdDialogFragment newInstance() {
        return new InputTradePwdDialogFragment();
    }

    public void setDialogDismissListener(DialogDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setDialogConfirmListener(DialogConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    protected void initView() {
        // A fresh auth component is built per dialog from the app and activity components;
        // presenter stays null until inject runs.
        component = DaggerAuthComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void initData() {
        // Html.fromHtml turns the string resource's markup into styled text, so tags in that
        // resource are rendered rather than shown literally.
        declareTextView.setText(Html.fromHtml(getString(R.string.trade_pwd_declare)));
        final GridPasswordView passwordView = gpvPassword;
        // Focus is forced onto the grid's input 200 ms after initData; the final local gives the
        // anonymous Runnable a reference to the view.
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
                // Blank input is never sent; the confirm branch below repeats this check for the
                // button path.
                if (!psw.isEmpty()) {
                    presenter.sendVerifyCode(psw);
                }
            }
        });
        // With cancelable set to false, back-press and outside touches are ignored, so the
        // listeners below are the only ways this class closes itself.
        setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume and simulates a tap on the password grid.
        gpvPassword.performClick();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_input_trade_pwd;
    }

    @OnClick({R.id.cancel_button, R.id.confirm_button, R.id.tv_forget_trade_pwd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_button:
                // Cancel notifies dismissListener, not confirmListener, so the caller can tell
                // backing out apart from success.
                notifyDismissAndDismiss();
                break;
            case R.id.confirm_button:
                // Whatever is currently typed is sent, even a partial entry, provided it is not
                // empty.
                String psw = gpvPassword.getPassWord();
                if (!psw.isEmpty()) {
                    presenter.sendVerifyCode(psw);
                }
                break;
            case R.id.tv_forget_trade_pwd:
                // The dismiss listener fires and the dialog closes before the reset screen is
                // started from the host activity.
                notifyDismissAndDismiss();
                startActivity(ResetPwdActivity.createIntent(getActivity(), 2));
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        // true is handled as success: confirm listener, then dismiss. false clears the grid so the
        // user can retype, for example after a rejected password.
        if (isShow) {
            notifyConfirmAndDismiss();
        } else {
            gpvPassword.clearPassword();
        }
    }

    /**
     * 通知Dismiss并且Dismiss DialogFragment
     */
    private void notifyDismissAndDismiss() {
        // A null listener is skipped, and dismiss runs either way.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    private void notifyConfirmAndDismiss() {
        // The confirm callback runs before dismiss; with no listener set, the dialog only closes.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    public interface DialogConfirmListener {
        void onConfirm();
    }

    public interface DialogDismissListener {
        void onDismiss();
    }
}
