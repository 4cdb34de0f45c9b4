/*
 * Hosts the K-line settings screen in a toolbar plus fragment layout. newIntent carries a setting
 * type that chooses the title, setupView places an FEKLineSettingFragment in the content frame,
 * and the right toolbar text resets that fragment's settings. Back presses are offered to
 * SettingNavigator before the default handling, and the built Dagger component is exposed through
 * PresenterProvider.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.di.PresenterProvider;
import com.zlw.superbroker.fe.view.me.component.DaggerMeComponent;
import com.zlw.superbroker.fe.view.me.component.MeComponent;

public class KLineSettingActivity extends BaseActivity implements PresenterProvider {
    @Bind(R.id.toolbar_back)
    ImageButton toolbarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_title_right)
    TextView toolbarTitleRight;

    private Fragment settingFragment;
    private String settingType;
    /**
     * Despite its name this holds the MeComponent, returned by getMeComponent and
     * getPresenterObject.
     */
    private MeComponent presenter;

    /**
     * Callers should start the screen through this method, because initToolbar calls equals on the
     * type it stores.
     */
    public static Intent newIntent(Context context, String settingType) {
        Intent kLineSetting = new Intent(context, KLineSettingActivity.class);
        kLineSetting.putExtra(AppConfig.ParamKeys.klingSettingTypeKey, settingType);
        return kLineSetting;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_kline_setting1;
    }

    @Override
    public void initViews() {
        // The component is built but this activity injects nothing into itself; it is kept for
        // getPresenterObject.
        presenter = DaggerMeComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        settingType = getIntent().getStringExtra(AppConfig.ParamKeys.klingSettingTypeKey);
        initToolbar();
        settingFragment = FEKLineSettingFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_kline_content, settingFragment)
                .commit();
    }

    private void initToolbar() {
        toolbarTitleRight.setText(getString(R.string.reset_setting));
        toolbarTitleRight.setVisibility(View.VISIBLE);
        toolbarTitleRight.setTextColor(getResources().getColor(R.color.search_key));
        // Only ff and fe set a title; any other value leaves the layout's title text.
        if (settingType.equals("ff")) {
            toolbarTitle.setText(R.string.ff_setting_title);
        } else if (settingType.equals("fe")) {
            toolbarTitle.setText(R.string.fe_setting_title);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // The toolbar back button routes through onBackPressed so it gets the same
                // SettingNavigator dispatch as the system back key.
                onBackPressed();
                break;
            // The reset goes to the fragment created in setupView through its setResetKLineSetting
            // method.
            case R.id.toolbar_title_right://重置
                if (settingFragment instanceof FEKLineSettingFragment) {
                    ((FEKLineSettingFragment) settingFragment).setResetKLineSetting();
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When SettingNavigator reports the press handled, the default back behaviour is skipped.
        if (!SettingNavigator.dispatchBackPress(this)) {
            super.onBackPressed();
        }
    }

    public MeComponent getMeComponent() {
        return presenter;
    }

    @Override
    public Object getPresenterObject() {
        return getMeComponent();
    }
}
