/*
 * Shows the outcome of an account-opening attempt, chosen by an int state that the caller puts in
 * the launching intent through newIntent. initListeners reads that state: 1 selects the success
 * image, title and hint, and 2 selects the failure set. Any other value keeps whatever the layout
 * shows. The back button just closes the screen. The finish button posts OpenAccountSuccessEvent
 * when the state is 1 and OpenAccountFailEvent otherwise on rxBus, then closes, so listening
 * screens such as RealNameActivity can finish too.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountFailEvent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;

/**
 * 开户状态
 */

public class OpenAccountStateActivity extends BaseActivity {

    @Bind(R.id.iv_open_account_state)
    ImageView openStateImageView;
    @Bind(R.id.toolbar_title)
    TextView  toolbarTitle;
    @Bind(R.id.tv_hint)
    TextView  tvHint;

    /**
     * Holds 1 for success, 2 for failure, or 0 when the intent carried no state. The finish click
     * reads it later.
     */
    private int state;//开户状态

    public static Intent newIntent(Context activity, int openAccState) {
        Intent intent = new Intent(activity, OpenAccountStateActivity.class);
        intent.putExtra(AppConfig.ParamKeys.openAccStateKey, openAccState);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_account_state;
    }

    @Override
    public void initListeners() {
        // A missing extra yields 0 and falls to the default branch, so no image or text is
        // changed.
        state = getIntent().getIntExtra(AppConfig.ParamKeys.openAccStateKey, 0);
        switch (state) {
            case 1://开户成功
                openStateImageView.setImageResource(R.drawable.open_acc_success);
                toolbarTitle.setText(R.string.open_account_success2);
                tvHint.setText(R.string.open_account_success);
                break;
            case 2://开户失败
                openStateImageView.setImageResource(R.drawable.open_acc_fail);
                tvHint.setText(R.string.open_account_fail);
                toolbarTitle.setText(R.string.open_account_fail);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupView() {
        // Sets the success title unconditionally; the failure title is set only in the state
        // switch of initListeners.
        toolbarTitle.setText(R.string.open_account_success2);
    }

    @Override
    public void initViews() {

    }

    /**
     * One handler serves both buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_open_acc_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_open_acc_finish:
                // Only state 1 counts as success. For example, state 2 or a missing state of 0
                // both post the failure event.
                if (state == 1) {
                    rxBus.post(new OpenAccountSuccessEvent());//完成开户，关闭开户页面
                } else {
                    rxBus.post(new OpenAccountFailEvent());//完成开户，关闭开户页面
                }
                finish();
                break;
            default:
                break;
        }
    }


}
