/*
 * Shows a server-offline screen. The ServerStatus extra "data" is read into a field, but nothing
 * here displays it. Close finishes the screen, and destroying it exits the whole process.
 */
package com.zlw.superbroker.fe.view.news.view;

import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.data.api.model.ServerStatus;

public class ServerNotonlineActivity extends BaseActivity {
    private ServerStatus serverStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_notonline;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        serverStatus = getIntent().getParcelableExtra("data");
    }

    @Override
    public void setupView() {

    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Ends the process without returning, so super.onDestroy is not reached.
        System.exit(0);
        super.onDestroy();
    }
}
