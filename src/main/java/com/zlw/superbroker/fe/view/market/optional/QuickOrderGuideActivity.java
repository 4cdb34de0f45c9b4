/*
 * Shows a three-page quick-order guide as successive backgrounds of one layout and advances a page
 * on each tap. After the last page it stores the quick_order preference as true, sets
 * AppConfig.hideAmount and finishes.
 */
package com.zlw.superbroker.fe.view.market.optional;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.comm.util.AppConfig;

public class QuickOrderGuideActivity extends BaseActivity {

    /**
     * Index of the guide image shown, from 0 to 2; it reaches 3 only on the tap that finishes the
     * activity.
     */
    private int currentPage = 0;

    @Bind(R.id.main_layout)
    LinearLayout mainLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_order_guide;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        showGuidePage(currentPage);
    }

    @OnClick(R.id.main_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_layout:
                currentPage++;
                // Trace: the activity starts on page 0, the first two taps move to pages 1 and 2,
                // and the third tap makes the index 3, which saves the flag and finishes. finish
                // does not return early, so showGuidePage(3) still runs, matches no case and
                // leaves the background unchanged.
                if (currentPage > 2) {
                    PreferenceUtils.putBoolean(QuickOrderGuideActivity.this, "quick_order", true);
                    AppConfig.hideAmount = true;
                    finish();
                }
                showGuidePage(currentPage);
                break;
        }
    }

    private void showGuidePage(int page) {
        switch (page) {
            case 0:
                mainLayout.setBackground(ContextCompat
                        .getDrawable(this, R.drawable.quick_order_guide1));
                break;
            case 1:
                mainLayout.setBackground(ContextCompat
                        .getDrawable(this, R.drawable.quick_order_guide2));
                break;
            case 2:
                mainLayout.setBackground(ContextCompat
                        .getDrawable(this, R.drawable.quick_order_guide3));
                break;
        }
    }
}
