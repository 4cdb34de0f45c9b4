/*
 * Runs the trade-password reset as a fragment flow in one container: a verify page, then an SMS
 * code page after setMobile, then the new-password page. It builds its own TradePwdComponent to
 * inject a MobileBindPresenter, which sends the code request. Four of its view callbacks have
 * empty bodies.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;
import com.zlw.superbroker.fe.view.auth.core.DaggerTradePwdComponent;
import com.zlw.superbroker.fe.view.auth.core.TradePwdComponent;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;
import com.zlw.superbroker.fe.view.auth.userpwd.view.SendMessageView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.MobileBindPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdCodeFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdVerifyFragment;

public class ResetTradePwdActivity extends LoadDataMvpActivity<MobileBindPresenter, TradePwdComponent> implements SendMessageView, ForgetPwdView {

    @Bind(R.id.toolbar_back)
    ImageView toolBarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.fl_reset_trade_pwd_content)
    FrameLayout flResetTradePwdContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_trade_pwd;
    }

    @Override
    public void initViews() {
        // Builds a TradePwdComponent from the app and activity components and injects this
        // activity.
        component = DaggerTradePwdComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void setupView() {
        initTitle();
        // The verify page is committed without a back stack entry, so Back from it closes the
        // activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_reset_trade_pwd_content, ResetTradePwdVerifyFragment.newInstance())
                .commit();
    }

    private void initTitle() {
        toolbarTitle.setText(R.string.reset_trade_pwd);
    }


    @Override
    public void initListeners() {

    }

    @OnClick(R.id.toolbar_back)
    public void onClick() {
        // Back pops the latest fragment page first and finishes the activity only when no page is
        // left on the stack.
        this.onBackPressed();
    }

    /**
     * Added to the back stack so Back returns to whichever page was showing before.
     */
    public void showResetTradePwdPage() {
        //重置交易密码页面
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_reset_trade_pwd_content, ResetTradePwdFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void setMobile(String mobile) {
        // The code request is sent before the code page is shown. That page is on the back stack,
        // so Back returns to the verify page.
        presenter.sendVerifyCode(mobile);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_reset_trade_pwd_content, ResetTradePwdCodeFragment.newInstance(mobile))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showSendResult(SendMessageResult sendMessageResult) {
        // Confirms that the SMS code was sent; the result object is not read.
        showSuccessMessage(R.string.send_sms_success);
    }

    /**
     * The new trade password is saved (the last page's presenter reports here).
     */
    @Override
    public void showLoading() {
        showSuccessMessage(R.string.update_pwd_success);
        finish();
    }

    // The last page's presenter calls none of these on this screen.
    @Override
    public void setRealName(RealNameAuthInfoResult realNameAuthInfoResult) {
    }

    @Override
    public void showUpdateResult(UpdatePwdResult updatePwdResult) {
    }

    @Override
    public void onVerifySuccess() {
    }

    @Override
    public void setVerifyRealNameSuccess() {
    }
}
