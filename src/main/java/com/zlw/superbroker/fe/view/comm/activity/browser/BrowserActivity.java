/*
 * Plain in-app browser. It reads title, url and type from the intent, shows the title, and opens
 * the page either with a GET or, for a non-zero type, with a POST carrying the intent's data
 * bytes. The toolbar back button is routed into onBackPressed, which leaves only when the web view
 * reports it is at its first page.
 */
package com.zlw.superbroker.fe.view.comm.activity.browser;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.view.comm.component.CommViewComponent;
import com.zlw.superbroker.fe.view.comm.component.DaggerCommViewComponent;
import com.zlw.superbroker.fe.view.widget.ProgressbarWebview;

public class BrowserActivity extends LoadDataMvpActivity<BrowserPresenter, CommViewComponent> implements BrowserView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.webview)
    ProgressbarWebview webview;
    @Bind(R.id.toolbar_back)
    ImageButton toolbarBack;

    String title;
    String url;

    /**
     * 0 loads the URL with a GET; any other value posts the data extra to it.
     */
    int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public void initViews() {
        // Builds the component from the app and activity components, then injects this activity,
        // which is how its presenter is set.
        component = DaggerCommViewComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.injectBrowserActivity(this);
    }

    @Override
    public void initListeners() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void setupView() {
        toolbarTitle.setText(title);
        if (type == 0) {
            webview.loadUrl(url);
        } else {
            byte[] data = getIntent().getByteArrayExtra("data");
            webview.postUrl(url, data);
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the web view is not at its first page, the press is not passed on and the activity
        // stays open.
        if (webview.isAtFirstPage()) {
            super.onBackPressed();
        }
    }
}
