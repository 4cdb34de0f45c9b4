/*
 * Screen for creating a payment password. initViews builds a DaggerAuthComponent from the app and
 * activity components and injects this activity. setupView sets the toolbar title. Tapping finish
 * compares the two grid entries and, if they match, passes the password to
 * AddPayPwdPresenter.addPayPwd. When the AddPayPwdView callback setAddPayPwdSuccess arrives, it
 * posts a SetPayPwdSuccess on rxBus and closes the screen.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.event.SetPayPwdSuccess;
import com.zlw.superbroker.fe.view.auth.userpwd.view.AddPayPwdView;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.AddPayPwdPresenter;

public class SetPayPwdActivity extends LoadDataMvpActivity<AddPayPwdPresenter, AuthViewInjector> implements
        AddPayPwdView {

    @Bind(R.id.gpv_password)
    GridPasswordView gpvPassword;
    @Bind(R.id.gpv_confrim_password)
    GridPasswordView gpvConfrimPassword;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The intent carries no extras; the screen needs nothing from its caller.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SetPayPwdActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void initViews() {
        // The component has to be built and injected before any click reaches onViewClicked,
        // because that handler uses the presenter and the page relies on injected members.
        component = DaggerAuthComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();

        component.inject(this);


    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        toolbarTitle.setText(getString(R.string.set_pay_pwd));
    }

    @OnClick({R.id.toolbar_back, R.id.tv_open_account_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_open_account_finish:
                String password=gpvPassword.getPassWord();
                String password2 = gpvConfrimPassword.getPassWord();
                // The empty check runs before the match check. For example, "123456" with an empty
                // confirm box shows input_dot_null, not inconsistent_input. No length rule is
                // applied on this screen, unlike the update screens.
                if(password.isEmpty()||password2.isEmpty()){
                    showFailMessage(R.string.input_dot_null);
                }else if(password.equals(password2)){
                    // At this point password2 equals password, so sending either one is the same.
                    presenter.addPayPwd(password2);
                }else{
                    showFailMessage(R.string.inconsistent_input);
                }

                break;

        }
    }
    @Override
    public void setAddPayPwdSuccess() {
        // The event is posted before finish, so subscribers to SetPayPwdSuccess hear of the new
        // payment password while this activity still exists.
        rxBus.post(new SetPayPwdSuccess());
        finish();
    }

    
}
