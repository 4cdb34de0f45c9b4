/*
 * Shows the user's trade accounts as up to three rows and switches the active one on tap.
 * setupView shows only the rows whose account type the user holds and ticks the current one. A tap
 * asks the injected presenter to update the trade info. The presenter answers through
 * setTradeInfo, which moves the tick, clears trade caches, reconnects, stores the selected account
 * id per user and posts an exit event.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.me.component.DaggerMeComponent;
import com.zlw.superbroker.fe.view.me.component.MeComponent;
import com.zlw.superbroker.fe.view.me.event.ExitEvent;
import com.zlw.superbroker.fe.view.me.view.setting.presenter.TradeInfoPresenter;
import com.zlw.superbroker.fe.view.me.view.setting.view.TradeInfoView;

public class ChooseTradeAcountActivity extends LoadDataMvpActivity<TradeInfoPresenter, MeComponent>
        implements TradeInfoView {
    @Bind(R.id.toolbar_title)
    TextView titleToolBar;
    @Bind(R.id.iv_mini)
    ImageView ivMini;
    @Bind(R.id.rl_fe_mini)
    RelativeLayout rlFeMini;
    @Bind(R.id.iv_normal)
    ImageView ivNormal;
    @Bind(R.id.rl_normal)
    RelativeLayout rlNormal;
    @Bind(R.id.iv_vip)
    ImageView ivVip;
    @Bind(R.id.rl_fe_vip)
    RelativeLayout rlFeVip;
    /**
     * Set by ChooseTradeAcountActivity_MembersInjector during the inject call in initViews.
     */
    AccountManager dataManager;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ChooseTradeAcountActivity.class);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_trade_acount;
    }

    @Override
    public void initViews() {
        // The Dagger component injects both presenter and dataManager, so clicks and setTradeInfo
        // depend on this having run.
        component = DaggerMeComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();

        component.injectChooseTradeAcountActivity(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        initTitle();
        initTradeStatus();
    }

    private void initTitle() {
        titleToolBar.setText(getString(R.string.choose_acc));
    }

    private void initTradeStatus() {
        // Each row shows only when AuthManager reports that account type: 1001 mini, 1002 normal,
        // 1000 VIP.
        rlFeMini.setVisibility(AuthManager.hasPid1001() ? View.VISIBLE : View.GONE);
        rlNormal.setVisibility(AuthManager.hasPid1002() ? View.VISIBLE : View.GONE);
        rlFeVip.setVisibility(AuthManager.hasPid1000() ? View.VISIBLE : View.GONE);

        // Only the current account's tick is made visible; a pid outside these three cases leaves
        // the ticks as the layout declares them.
        switch (AuthManager.getSelectedAidResult().getPid()) {
            case 1000:
                ivVip.setVisibility(View.VISIBLE);
                break;
            case 1002:
                ivNormal.setVisibility(View.VISIBLE);
                break;
            case 1001:
                ivMini.setVisibility(View.VISIBLE);
                break;
        }
    }


    @OnClick({R.id.rl_fe_mini, R.id.rl_fe_vip, R.id.rl_normal, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_fe_mini:
                // Each row id maps to its pid, the same numbers used in initTradeStatus and
                // setTradeInfo.
                presenter.updateTradeInfo(1001);
                break;
            case R.id.rl_fe_vip:
                presenter.updateTradeInfo(1000);
                break;
            case R.id.rl_normal:
                presenter.updateTradeInfo(1002);
                break;
        }
    }

    @Override
    public void setTradeInfo(int tradeInfo) {
        hideLoadingIndicator();
        // Exactly one tick stays visible for a known pid; for example 1002 hides mini and VIP and
        // shows normal.
        switch (tradeInfo) {
            case 1001:
                ivMini.setVisibility(View.VISIBLE);
                ivNormal.setVisibility(View.GONE);
                ivVip.setVisibility(View.GONE);
                break;
            case 1002:
                ivMini.setVisibility(View.GONE);
                ivNormal.setVisibility(View.VISIBLE);
                ivVip.setVisibility(View.GONE);
                break;
            case 1000:
                ivMini.setVisibility(View.GONE);
                ivNormal.setVisibility(View.GONE);
                ivVip.setVisibility(View.VISIBLE);
                break;
        }


        // Caches of the old account are dropped before anything reads data for the new one.
        TradeCaches.clearAll();
        dataManager.connect();
        // Must run before getSelectedAidId below so the stored id belongs to the newly chosen
        // account; for user 42 the key becomes currert_trade_aid42.
        AuthManager.selectAidByPid(tradeInfo);
        // Remember the selected trade account for the current user
        PreferenceUtils.putInt(this, "currert_trade_aid" + AuthManager.getUserId(), AuthManager.getSelectedAidId());
        // The exit event is posted after the new account is saved, so anything that reacts to it
        // reads the new selection.
        rxBus.post(new ExitEvent());

    }
}
