/*
 * Runs the phone binding flow as two fragments in one container. setupView shows the number-entry
 * fragment. showLoading asks the presenter to send a verify code and swaps in the verification
 * fragment. On a successful verification, onVerifyCodeSuccess shows a message, posts a
 * BindTelSuccessEvent on rxBus and closes the activity. initViews builds the auth component and
 * injects this activity.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.event.BindTelSuccessEvent;
import com.zlw.superbroker.fe.view.auth.userauth.contract.PhoneVerifyView;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.PhoneVerifyPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelVerifyFragment;

/**
 * @desc 绑定手机号码的activity
 */
public class BindTelActivity extends LoadDataMvpActivity<PhoneVerifyPresenter, AuthViewInjector>
        implements PhoneVerifyView {
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.toolbar_back)
    ImageView toolBarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void initViews() {
        // The auth component is built from both the app and activity components, so injection into
        // this activity can draw on each.
        component = DaggerAuthComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build();
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_tel;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        hideLoading();
        // There is no addToBackStack here, so the entry fragment is the container's root and
        // pressing back from it leaves the activity.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.fl_bind_tel_content, BindTelFragment.newInstance()).commit();
    }

    private void hideLoading() {
        toolbarTitle.setText(R.string.bind_tel_title);
        // The toolbar arrow acts like the system back key, so on the verify step it pops back to
        // number entry.
        toolBarBack.setOnClickListener((View v) -> onBackPressed());
    }

    // Moves on to the verification step, keeping the phone entry on the back stack
    @Override
    public void showLoading() {
        presenter.sendVerifyCode();
        getSupportFragmentManager().beginTransaction().
                replace(R.id.fl_bind_tel_content, BindTelVerifyFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onSendMessageResult(SendMessageResult result) {
        showSuccessMessage(R.string.send_sms_success);
    }

    @Override
    public void onVerifyCodeSuccess() {
        showSuccessMessage(R.string.bind_tel_success);
        // The event is posted before finish, so bus listeners learn the number is bound as this
        // screen closes.
        rxBus.post(new BindTelSuccessEvent());
        finish();
    }

}
