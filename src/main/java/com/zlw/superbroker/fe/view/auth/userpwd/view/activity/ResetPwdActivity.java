/*
 * Hosts several password-reset variants in one fragment container, chosen by an int mode passed
 * through createIntent. The mode is read from the intent, handed to TradePwdPresenter and used for
 * the title. The flow starts at a verify page; setMobile sends an SMS code and shows the code
 * page, and the public show*Page methods swap in later pages with back stack entries. Several
 * ForgetPwdView callbacks end the flow the same way, through finishWithSuccess.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdReSetFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPayPwdFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPayPwdVerifyRealNameFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPwdCodeFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPwdVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdFragment;

public class ResetPwdActivity extends LoadDataMvpActivity<TradePwdPresenter, AuthViewInjector> implements ForgetPwdView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * The mode read from the intent in initListeners; it stays 0 until then.
     */
    private int pwdType;

    /**
     * Stores the mode under AppConfig.ParamKeys.verifyAccKey, the same key that initListeners
     * reads back.
     */
    public static Intent createIntent(Context context, int mode) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra(AppConfig.ParamKeys.verifyAccKey, mode);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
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
        // A missing extra falls back to 1, so an intent not built by createIntent gets the
        // R.string.forget_pwd title. initTitle depends on this having run first, since pwdType is
        // 0 before it.
        pwdType = getIntent().getIntExtra(AppConfig.ParamKeys.verifyAccKey, 1);
        presenter.setMode(pwdType);
    }

    @Override
    public void setupView() {
        initTitle();
        // 更改fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_reset_pwd_content, ResetPwdVerifyFragment.newInstance())
                .commit();
    }

    /**
     * 根据类型设置标题：1 忘记密码，2 重置交易密码，3 重置支付密码
     */
    private void initTitle() {
        // Any value outside 1 to 3, including an unset 0, leaves the layout's title text
        // unchanged.
        switch (pwdType) {
            case 1:
                toolbarTitle.setText(R.string.forget_pwd);
                break;

            case 2:
                toolbarTitle.setText(R.string.reset_trade_pwd);
                break;

            case 3:
                toolbarTitle.setText(R.string.reset_pay_pwd);
                break;
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onClick() {
        // finish closes the activity at once, skipping the back-stack pops that the Back key would
        // do.
        finish();
    }


    @Override
    public void setMobile(String mobile) {
        // 1 发送验证码
        presenter.sendVerifyCode(mobile);
        // 2 显示验证码页面
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The code page goes on the back stack, so Back returns to the verify page.
        fragmentTransaction.replace(R.id.fl_reset_pwd_content, ResetPwdCodeFragment.newInstance(mobile)).addToBackStack(null).commit();
    }

    @Override
    public void showSendResult(SendMessageResult sendMessageResult) {
        showSuccessMessage(R.string.send_sms_success);

    }

    /**
     * Each of these page switches is added to the back stack, so Back returns to the page that was
     * showing before it.
     */
    public void showResetTradePwdPage() {
        // 显示重置交易密码的页面
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_reset_pwd_content, ResetTradePwdFragment.newInstance()).addToBackStack(null).commit();
    }

    public void showForgetPwdPage() {
        // 显示重置登录密码的页面
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_reset_pwd_content, ForgetPwdReSetFragment.newInstance()).addToBackStack(null).commit();
    }

    /**
     * The title change is not part of the fragment transaction, so popping this page does not
     * restore the earlier title.
     */
    public void showRealNameVerifyPage() {
        // 确认实名制
        toolbarTitle.setText(R.string.verify_real_name);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_reset_pwd_content, ResetPayPwdVerifyRealNameFragment.newInstance()).addToBackStack(null).commit();
    }

    /**
     * Puts the pay-password title back after the real-name page changed it.
     */
    public void showPayPwdPage() {
        // 跳转到设置密码页面
        toolbarTitle.setText(R.string.reset_pay_pwd);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_reset_pwd_content, ResetPayPwdFragment.newInstance()).addToBackStack(null).commit();
    }


    /**
     * showLoading, onVerifySuccess and showUpdateResult all end the flow the same way: the
     * update-success message, then finish.
     */
    @Override
    public void showLoading() {
        finishWithSuccess();
    }

    @Override
    public void onVerifySuccess() {
        finishWithSuccess();
    }

    @Override
    public void showUpdateResult(UpdatePwdResult updatePwdResult) {
        finishWithSuccess();
    }

    @Override
    public void setRealName(RealNameAuthInfoResult realNameAuthInfoResult) {
        // 获得到信息，显示填写
        Log.d(className, "setRealName: realName : " + realNameAuthInfoResult.getRealname());
        Log.d(className, "setRealName: idCard received");
        // The page is committed before the presenter receives the name and ID number from the
        // result.
        showRealNameVerifyPage();
        presenter.setRealNameInfo(realNameAuthInfoResult.getRealname(), realNameAuthInfoResult.getIdcard());
    }

    @Override
    public void setVerifyRealNameSuccess() {
        // 验证成功跳转到页面二
        showPayPwdPage();
    }

    /**
     * Shared exit: shows R.string.update_pwd_success and closes the activity, discarding its
     * fragment stack.
     */
    private void finishWithSuccess() {
        showSuccessMessage(R.string.update_pwd_success);
        finish();
    }
}
