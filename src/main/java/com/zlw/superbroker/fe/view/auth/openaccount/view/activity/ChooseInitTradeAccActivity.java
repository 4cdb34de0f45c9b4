/*
 * Lets the user pick one of three initial trade account kinds, keyed by pid 1001, 1002 and 1000,
 * and confirm the choice. setupView shows only the rows whose pid AuthManager reports as held,
 * initListeners asks AidPresenter to load the options, and the results arrive through the AidView
 * callback setAids, which writes each option's leverage and balance into its row. Tapping a row
 * shows that row's check mark, hides the other two and records the pid in AuthManager. The finish
 * button then saves the selected aid id for the current user and posts a completion event on
 * rxBus.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.AidResult;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.event.ChooseTradeAccountFinishEvent;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.AidView;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.AidPresenter;

import java.util.List;

/**
 * 初始开立交易账户
 */
public class ChooseInitTradeAccActivity extends LoadDataMvpActivity<AidPresenter, AuthViewInjector> implements
        AidView {

    @Bind(R.id.toolbar_back)
    ImageButton toolbarBack;
    @Bind(R.id.toolbar_title)
    TextView    toolbarTitle;
    @Bind(R.id.tv_open_acc_finish)
    TextView    tvOpenAccFinish;
    @Bind(R.id.ll_fe_mini)
    RelativeLayout llFeMini;
    @Bind(R.id.ll_normal)
    RelativeLayout llNormal;
    @Bind(R.id.ll_fe_vip)
    RelativeLayout llFeVip;
    @Bind(R.id.tv_price_mini)
    TextView        tvPriceMini;
    @Bind(R.id.iv_mini)
    ImageView       ivMini;
    @Bind(R.id.tv_price_normal)
    TextView        tvPriceNormal;
    @Bind(R.id.iv_normal)
    ImageView       ivNormal;
    @Bind(R.id.tv_price_vip)
    TextView        tvPriceVip;
    @Bind(R.id.iv_vip)
    ImageView       ivVip;
    @Bind(R.id.tv_mini_lever)
    TextView        tvMiniLever;
    @Bind(R.id.tv_normal_lever)
    TextView        tvNormalLever;
    @Bind(R.id.tv_vip_lever)
    TextView        tvVipLever;

    /**
     * Carries no extras; the screen reads its state from AuthManager and the presenter instead.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ChooseInitTradeAccActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_trade_acc;
    }

    @Override
    public void initListeners() {
        presenter.loadAids();
    }

    @Override
    public void setupView() {
        initTitle();
        // A row whose pid the user does not hold is GONE and therefore cannot be tapped, so only
        // held account kinds can be selected.
        llFeMini.setVisibility(AuthManager.hasPid1001() ? View.VISIBLE : View.GONE);
        llNormal.setVisibility(AuthManager.hasPid1002() ? View.VISIBLE : View.GONE);
        llFeVip.setVisibility(AuthManager.hasPid1000() ? View.VISIBLE : View.GONE);
    }

    private void initTitle() {
        toolbarTitle.setText(R.string.choose_acc);
    }

    @OnClick(R.id.toolbar_back)
    public void onToolBarBack() {
        onBackPressed();
    }

    @OnClick({R.id.ll_fe_mini, R.id.ll_normal, R.id.ll_fe_vip, R.id.tv_open_acc_finish})
    public void onViewClicked(View view) {
        // Each row case leaves exactly one check mark visible, which is what the finish case
        // checks; for example, tapping ll_normal shows ivNormal, hides ivMini and ivVip, and
        // selects pid 1002.
        switch (view.getId()) {
            case R.id.ll_fe_mini:
                ivMini.setVisibility(View.VISIBLE);
                ivNormal.setVisibility(View.GONE);
                ivVip.setVisibility(View.GONE);
                AuthManager.selectAidByPid(1001);
                break;
            case R.id.ll_normal:
                ivMini.setVisibility(View.GONE);
                ivNormal.setVisibility(View.VISIBLE);
                ivVip.setVisibility(View.GONE);
                AuthManager.selectAidByPid(1002);
                break;
            case R.id.ll_fe_vip:
                ivMini.setVisibility(View.GONE);
                ivNormal.setVisibility(View.GONE);
                ivVip.setVisibility(View.VISIBLE);
                AuthManager.selectAidByPid(1000);
                break;
            case R.id.tv_open_acc_finish:
                // If all three check marks are GONE, no selection is shown, so the error text
                // appears and nothing is stored.
                if (ivMini.getVisibility() == View.GONE && ivNormal.getVisibility() == View.GONE && ivVip
                        .getVisibility() == View.GONE) {
                    showFailText(getString(R.string.choose_trade_acc_error));
                    return;
                }
                // The key appends the user id to "currert_trade_aid", so each user on the device
                // keeps a separate saved aid; the value is the aid AuthManager chose for the
                // tapped pid.
                PreferenceUtils.putInt(ChooseInitTradeAccActivity.this,"currert_trade_aid" + AuthManager.getUserId(), AuthManager
                        .getSelectedAidId());
                // A selected aid id of 0 is still saved, but no event is posted and the screen
                // stays open.
                if (AuthManager.getSelectedAidId() != 0) {
                    rxBus.post(new ChooseTradeAccountFinishEvent());
                    finish();
                }
                break;
        }
    }

    @Override
    public void setAids(List<AidResult> aidResults) {
        // Results with a pid other than 1000, 1001 or 1002 are skipped, and if two results share a
        // pid the later one's texts overwrite the earlier one's.
        for (AidResult aidResult : aidResults) {
            switch (aidResult.getPid()) {
                case 1000:
                    tvVipLever.setText(formatLever(aidResult.getLevel()));
                    tvPriceVip.setText(formatBalance(aidResult.getBal()));
                    break;
                case 1001:
                    tvMiniLever.setText(formatLever(aidResult.getLevel()));
                    tvPriceMini.setText(formatBalance(aidResult.getBal()));
                    break;
                case 1002:
                    tvNormalLever.setText(formatLever(aidResult.getLevel()));
                    tvPriceNormal.setText(formatBalance(aidResult.getBal()));
                    break;
            }
        }
    }


    /**
     * Fills the lever_title_content pattern with the level as decimal text; for example, a level
     * of 100 is inserted as "100".
     */
    public String formatLever(int level) {
        return String.format(getString(R.string.lever_title_content), String.valueOf(level));
    }

    /**
     * String.valueOf uses Java's double formatting, so a balance of 5000 appears as "5000.0", and
     * values of 10,000,000 or more appear in E notation, such as "1.0E7".
     */
    public String formatBalance(double balance) {
        return String.format(getString(R.string.bal_title_content), String.valueOf(balance));
    }

    @Override
    public void initViews() {
        // Builds the auth component from the app and activity components and injects this
        // activity; injected members are only set after this runs.
        component = DaggerAuthComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }
}
