/*
 * Runs a forgot-password flow as a sequence of fragments in one container: phone entry, SMS code
 * check, then setting a new password. The injected ForgetPwdPresenter sends the code request, and
 * the SmsCodeView callbacks here move the screen forward. showLoading is reused to reveal the
 * reset page, and showUpdateResult closes the activity. Each step after the first is added to the
 * back stack, so Back walks the flow in reverse.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdReSetFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdTelFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.SmsCodeView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ForgetPwdPresenter;

public class ForgetPwdActivity extends LoadDataMvpActivity<ForgetPwdPresenter, AuthViewInjector> implements SmsCodeView {

    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.toolbar_back)
    ImageView toolBarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * Builds the auth component from the app and activity components and injects this activity
     * into it.
     */
    @Override
    public void initViews() {
        component = DaggerAuthComponent
                .builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    /**
     * The first fragment is committed without addToBackStack, so Back from the phone step leaves
     * the activity.
     */
    @Override
    public void setupView() {
        initToolbar();
        // 更改fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_forget_pwd_content, ForgetPwdTelFragment.newInstance())
                .commit();
    }

    private void initToolbar() {
        toolbarTitle.setText(R.string.forget_pwd);
        toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed pops the most recent fragment step before it finishes the
                // activity.
                onBackPressed();
            }
        });
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void setMobile(String mobile) {
        // 1 请求验证码
        presenter.requestVerifyCode(mobile);
        // 2 显示验证页面
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adding this step to the back stack lets Back return to the phone step.
        fragmentTransaction.replace(R.id.fl_forget_pwd_content, ForgetPwdVerifyFragment.newInstance(mobile)).addToBackStack(null).commit();
    }

    @Override
    public void showSendResult(SendMessageResult sendMessageResult) {
        showSuccessMessage(R.string.send_sms_success);
    }

    /**
     * Despite its name, this callback moves to the new-password page instead of showing a spinner.
     * That page is also put on the back stack.
     */
    @Override
    public void showLoading() {
        //显示重新设置密码的页面
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_forget_pwd_content, ForgetPwdReSetFragment.newInstance()).addToBackStack(null).commit();
    }

    @Override
    public void showUpdateResult(UpdatePwdResult updatePwdResult) {
        // The activity closes right after the success message, taking every fragment step with it.
        showSuccessMessage(R.string.update_pwd_success);
        finish();
    }
}
