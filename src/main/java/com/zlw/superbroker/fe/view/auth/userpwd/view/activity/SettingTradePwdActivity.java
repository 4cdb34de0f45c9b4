/*
 * Host screen for setting a trade password, with no presenter of its own. setupView sets the title
 * and places a new SettingTradePwdFragment into fl_set_trade_pwd_content. That fragment does the
 * actual work, and the back button simply finishes the activity.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.SettingTradePwdFragment;

public class SettingTradePwdActivity extends BaseActivity {


    @Bind(R.id.toolbar_back)
    ImageView toolBarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_trade_pwd;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        initTitle();

        // replace removes whatever fragment is already in the container before adding the new one,
        // so a second setupView call would not stack two forms.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_set_trade_pwd_content, SettingTradePwdFragment.newInstance()).commit();
    }

    private void initTitle() {
        toolbarTitle.setText(R.string.set_trade_pwd);
    }


    @OnClick(R.id.toolbar_back)
    public void onClick() {
        // finish closes the activity directly rather than going through onBackPressed as the other
        // password screens do.
        finish();
    }
}
