/*
 * Shows an about screen. setupView fills in the toolbar title, makes the back button work, and
 * writes the app name followed by the version name. Each of three clause rows opens an in-app
 * browser page, taking its URL from the cached H5 API details under a fixed key. The view fields
 * and the click handler are wired by the ButterKnife binder, and setupView reads those fields, so
 * binding has to happen first.
 */
package com.zlw.superbroker.fe.view.me.view.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.comm.util.AppUtils;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.toolbar_back)
    ImageView toolBarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.tv_setting_about_name)
    TextView tvAboutName;

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        showLoading();
        // For an app named Foo with version name 2.3.1, the label reads "Foo 2.3.1".
        String about = getString(R.string.app_name) + " " + AppUtils.getVersionName(this);
        tvAboutName.setText(about);
    }

    /**
     * Sets the toolbar title to the about string and makes the back arrow act like the system back
     * key.
     */
    private void showLoading() {
        toolbarTitle.setText(R.string.about);
        toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initViews() {

    }

    /**
     * These three ids must match the rows that the generated binder attaches listeners to.
     */
    @OnClick({R.id.rl_zlw_service_clause, R.id.rl_zlw_risk_explain, R.id.rl_exeception_clause})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_zlw_service_clause:
                // Each case looks up its own key in the cached API map, casts the entry to
                // ApiDetailModel, and opens its URL with a localized page title.
                H5ApiModel.ApiDetailModel apiModel = (H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("m-notice-service-term");
                startActivity(IntentFactory.createBrowserIntent(this, getString(R.string.zlw_service_clause), apiModel.getUrl()));
                break;
            case R.id.rl_zlw_risk_explain:
                H5ApiModel.ApiDetailModel apiModel1 = (H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("m-notice-risk-warn");
                startActivity(IntentFactory.createBrowserIntent(this, getString(R.string.zlw_risk_explain), apiModel1.getUrl()));
                break;
            case R.id.rl_exeception_clause:
                H5ApiModel.ApiDetailModel apiModel2 = (H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("m-notice-escape-clause");
                startActivity(IntentFactory.createBrowserIntent(this, getString(R.string.exeception_clause), apiModel2.getUrl()));
                break;
            // No other ids are routed to this handler, so this branch does nothing.
            default:
                break;
        }
    }
}
