/*
 * Shows a guide screen that closes on any tap of its root layout.
 */
package com.zlw.superbroker.fe.live.view;

import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.comm.util.AppConfig;

public class LiveGuideActivity extends BaseActivity {

    @Bind(R.id.main_layout)
    LinearLayout mainLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_guide;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {

    }

    @OnClick(R.id.main_layout)
    public void onViewClicked() {
        // The tap stores the live flag in preferences and sets AppConfig.chartLandscape, which
        // stops LiveDetailActivity.setupView from opening this guide again.
        PreferenceUtils.putBoolean(this, "live", true);
        AppConfig.chartLandscape = true;
        this.finish();
    }
}
