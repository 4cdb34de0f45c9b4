/*
 * Shows a screen whose only set-up is its toolbar. The layout comes from getLayoutId, the @Bind
 * fields are filled by the generated view binder, and setupView sets a fixed title and shows the
 * right-hand label with fixed text. initViews and initListeners do nothing.
 */
package com.zlw.superbroker.fe.view.market.warning;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;

public class WarningActivity extends BaseActivity {

    @Bind(R.id.toolbar_back)
    ImageButton toolbarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_title_right)
    TextView toolbarTitleRight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_early_warning;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        toolbarTitle.setText("添加预警合约");
        // Made visible here in code, so this overrides whatever visibility the layout gives the
        // right-hand label.
        toolbarTitleRight.setVisibility(View.VISIBLE);
        toolbarTitleRight.setText("查看预警");
    }

}
