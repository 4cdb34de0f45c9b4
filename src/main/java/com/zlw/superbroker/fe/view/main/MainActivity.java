/*
 * Hosts the app's bottom tab bar and a share bottom sheet, and keeps per-user state in preferences
 * between sessions. initViews builds the injection component. setupView builds the tabs and may
 * start an advertisement screen and a browser page. A one-shot one-second timer from initListeners
 * then sets up analytics and sharing, restores the saved search history and flags, and asks the
 * presenter to load share words, register push and refresh account data. Choosing the second tab
 * is gated by login and trade status. saveState and restoreState share preference keys built from
 * the user id; state is saved on a double back press and on logout, where caches are also cleared.
 */
package com.zlw.superbroker.fe.view.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import butterknife.Bind;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.cache.AppCache;
import com.zlw.superbroker.fe.base.cache.SearchHistoryCache;
import com.zlw.superbroker.fe.base.event.ChangeIntervalEvent;
import com.zlw.superbroker.fe.base.event.OptionalEvent;
import com.zlw.superbroker.fe.base.indicator.IndicatorDefaults;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.dialog.BaseSharePromptActivity;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.comm.util.SameDayUtils;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.AdImageUrlModel;
import com.zlw.superbroker.fe.data.price.cache.MarketCache;
import com.zlw.superbroker.fe.data.price.cache.QuoteCache;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.data.trade.model.message.CommMessageModel;
import com.zlw.superbroker.fe.di.component.ReloadablePresenterComponent;
import com.zlw.superbroker.fe.injection.component.ComponentBuilder;
import com.zlw.superbroker.fe.service.PhoneStateService;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SettingTradePwdActivity;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;
import com.zlw.superbroker.fe.view.trade.view.position.share.ShareView;
import com.zlw.superbroker.fe.view.widget.MyFragmentTabHost;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The presenter and component types come from BaseSharePromptActivity's type parameters;
 * presenter, component, rxBus and className are inherited fields, not declared here.
 */
public class MainActivity extends BaseSharePromptActivity<MainPresenter, ReloadablePresenterComponent> {

    @Bind(R.id.main_content)
    FrameLayout mainContent;
    @Bind(R.id.main_tabhost)
    MyFragmentTabHost mainTabHost;
    @Bind(R.id.bottomsheet)
    BottomSheetLayout bottomSheetLayout;
    /**
     * Filled by MainActivityMembersInjector from its AccountManager provider.
     */
    AccountManager accountManager;

    /**
     * Starting at zero makes the first back press show the exit hint instead of finishing.
     */
    long lastBackPressTime = 0L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        // The component is built from the app- and activity-level components and stored in the
        // inherited field before inject fills this activity's members.
        component = ComponentBuilder.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void initListeners() {

        IdleTimer.markRefreshDue();

        // Observable.timer emits once, so the startup work below runs a single time, one second
        // later, on the main thread.
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Long>() {
                    @Override
                    public void onNext(Long o) {
                        onTimerTick(o);
                    }

                    public void onTimerTick(Long timer) {
                        initAnalytics();
                        initShare();
                        IdleTimer.markRefreshDue();
                        // The poll interval is re-read from the user's timeout setting on each
                        // start.
                        AppConfig.pollIntervalSec = AuthManager.getTimeoutForUser(MainActivity.this);
                        // restoreState reads keys built from AuthManager.getUserId, so it picks up
                        // whichever user is current when the timer fires.
                        restoreState();
                        presenter.loadShareWords();
                        presenter.registerPush();
                        presenter.refreshAccountData();
                    }
                });
    }

    @Override
    public void setupView() {

        bottomSheetLayout.setPeekOnDismiss(true);
        initTabs();
        // When both apply, the advert screen is started first and the browser page from the intent
        // second.
        showAdOncePerDay();
        openAdFromIntent();
    }

    @Override
    public void onResume() {

        Log.d("MainActivity", "onResume");
        super.onResume();
        DeviceInfo.initScreenSize(this);
        // These login states and trade statuses are the same values the tab listener intercepts.
        // If the activity resumes with the second tab selected under any of them, it falls back to
        // the first tab, whose selection the listener ignores. For example, state -1 with tab 1
        // current ends on tab 0.
        switch (AuthManager.getLoginState(this)) {
            case -1:
                if (mainTabHost.getCurrentTab() == 1) mainTabHost.setCurrentTab(0);
                break;
            case 2:
                if (mainTabHost.getCurrentTab() == 1) mainTabHost.setCurrentTab(0);
                break;
            default:
                break;
        }
        switch (AuthManager.getTradeStatus()) {
            case 3:
                if (mainTabHost.getCurrentTab() == 1) mainTabHost.setCurrentTab(0);
                break;
            case 4:
                if (mainTabHost.getCurrentTab() == 1) mainTabHost.setCurrentTab(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("MainActivity", "onPause");
    }

    @Override
    public void onDestroy() {
        Log.d("MainActivity", "onDestroy");
        super.onDestroy();
    }

    private void initAnalytics() {

        com.umeng.analytics.MobclickAgent.setScenarioType(getApplicationContext(), com.umeng.analytics.MobclickAgent.EScenarioType.E_UM_NORMAL);
        com.umeng.analytics.MobclickAgent.setScenarioType(this, com.umeng.analytics.MobclickAgent.EScenarioType.E_UM_NORMAL);
        com.umeng.analytics.MobclickAgent.openActivityDurationTrack(false);
    }


    private void openAdFromIntent() {

        // The "data" extra carries an AdImageUrlModel; without it no browser page is opened.
        AdImageUrlModel model = getIntent().getParcelableExtra("data");

        if (model != null)
            startActivity(IntentFactory.createBrowserIntent(this, model.getTitle(), model.getUrl()));
    }

    public void showPositionSheet(ForeignPositionModel model) {

        // The sheet shows a ShareView for the position, and the callback dismisses the sheet once
        // sharing finishes; showTransitionSheet does the same for a transition model.
        ShareView view = new ShareView(this, new ShareActions(model, new ShareCallback() {
            @Override
            public void onShareFinished() {
                bottomSheetLayout.dismissSheet();
            }
        }));
        bottomSheetLayout.showWithSheetView(view);
    }

    public void showTransitionSheet(ForeignTransitionModel model) {

        ShareView view = new ShareView(this, new ShareActions(model, new ShareCallback() {
            @Override
            public void onShareFinished() {
                bottomSheetLayout.dismissSheet();
            }
        }));
        bottomSheetLayout.showWithSheetView(view);
    }

    @Override
    public void onBackPressed() {

        // lastBackPressTime changes only when the hint is shown, so a second press within 2000 ms
        // exits. For example, presses at t=0 and t=1500 exit, while presses at t=0 and t=2500 just
        // show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showFailText(getString(R.string.back_two_times_exit));
            lastBackPressTime = System.currentTimeMillis();
            return;
        }
         /*保存报单信息*/
        if (TradeCaches.OrderRecordCache.getRecord() != null) {
            PreferenceUtils.putString(this, TradeCaches.OrderRecordCache.getRecord().getUid() + ":fe", new Gson().toJson(TradeCaches.OrderRecordCache.getRecord()));
        }
        // saveState writes the order record under the same key and then clears it from the cache,
        // then saves search history; AppCache is cleared before finishing.
        saveState();
        AppCache.clear();
        finish();
    }

    private void initTabs() {

        // Tab fragments are placed into main_content through the support fragment manager.
        mainTabHost.setup(this, getSupportFragmentManager(), R.id.main_content);
        mainTabHost.getTabWidget().setShowDividers(0);
        for (MainTab tab : MainTab.values()) {

            // The localized title is also the tab tag, and the change listener compares against
            // the title of index 1, so tab titles must differ.
            String title = getString(tab.getTitleRes());

            TabHost.TabSpec spec = mainTabHost.newTabSpec(title);

            // Inflated without a parent, so the root layout params of item_tab_main are not
            // applied.
            View indicator = LayoutInflater.from(this).inflate(R.layout.item_tab_main, null);

            Drawable drawable = ContextCompat.getDrawable(this, tab.getIconRes());

            ImageView icon = (ImageView) indicator.findViewById(R.id.icon);
            icon.setImageDrawable(drawable);

            spec.setIndicator(indicator);

            mainTabHost.addTab(spec, tab.getFragmentClass(), null, indicator);
        }
        mainTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                if (TextUtils.equals(tabId, getString(MainTab.getTitleResAt(1)))) {

                    // Login state -1 or 2 opens login. Otherwise trade status 3 opens account
                    // opening and 4 opens trade-password setup, and any other status leaves the
                    // second tab selected.
                    if (AuthManager.getLoginState(MainActivity.this) == -1 || AuthManager.getLoginState(MainActivity.this) == 2) {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    } else {
                        switch (AuthManager.getTradeStatus()) {
                            case 3:
                                startActivity(new Intent(MainActivity.this, OpenAccountActivity.class));
                                break;
                            case 4:
                                startActivity(new Intent(MainActivity.this, SettingTradePwdActivity.class));
                                break;
                        }
                    }
                }
            }
        });
    }

    /** Keeps the cached watch-list codes in step with an instrument added or removed anywhere. */
    public void handleOptionalEvent(OptionalEvent event) {
        if (event.isOptional()) {
            QuoteCache.OptionalCache.addCode(event.getCode());
        } else {
            QuoteCache.OptionalCache.removeCode(event.getCode());
        }
    }

    public void showTabs() {

        // The content gets a 52 dp bottom margin while the tab bar is shown; hideTabs sets it back
        // to 0.
        mainTabHost.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) mainContent.getLayoutParams();
        contentParams.setMargins(0, 0, 0, DeviceInfo.dpToPx(this, 52f));
    }

    public void hideTabs() {

        mainTabHost.setVisibility(View.GONE);
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) mainContent.getLayoutParams();
        contentParams.setMargins(0, 0, 0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        if (intent != null) {

            Log.d(className, "onNewIntent: ");
            // -1 is the default when the extra is absent; any other value, including 0, is posted
            // on the bus as a ChangeIntervalEvent.
            long interval = intent.getLongExtra("interval", -1);
            if (interval != -1) {
                rxBus.post(new ChangeIntervalEvent(interval));
            }
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }


    @Override
    public void clearLoginState() {

        Log.d("MainActivity", "loginOut");
        // saveState runs before the clearing calls below, so it still reads the order record and
        // search history from their caches.
        saveState();
        stopService(new Intent(this, PhoneStateService.class));
        MarketCache.clearAll();
        PhoneSettingManager.resetSettings();
        IndicatorDefaults.applyDefaults();
        QuoteCache.clearAll();
        TradeCaches.clearAll();
        CommCache.clearAll();
        AppCache.clear();
        AuthManager.clearSession(this);
    }

    @Override
    public void showCommMessage(CommMessageModel commMessageModel) {

    }

    /**
     * The order record is stored as JSON under "<uid>:fe" and then removed from the cache. Search
     * history is saved under "<userId>:historyTag" only when non-empty, so an empty or null list
     * leaves the earlier saved value in place.
     */
    private void saveState() {
        if (TradeCaches.OrderRecordCache.getRecord() != null) {
            PreferenceUtils.putString(this, TradeCaches.OrderRecordCache.getRecord().getUid() + ":fe", new Gson().toJson(TradeCaches.OrderRecordCache.getRecord()));
            TradeCaches.OrderRecordCache.setRecord(null);
        }
         /*将历史标签保存，供下次登陆系统使用!*/
        if (SearchHistoryCache.getSearchHistory() != null && SearchHistoryCache.getSearchHistory().size() > 0) {
            String tag = new Gson().toJson(SearchHistoryCache.getSearchHistory());
            PreferenceUtils.putString(this, AuthManager.getUserId() + ":historyTag", tag);
        }
    }

    private void restoreState() {

        // Reads the same user-id key that saveState writes; missing or empty data leaves
        // SearchHistoryCache unchanged.
        String historyTag = PreferenceUtils.getString(this, AuthManager.getUserId() + ":historyTag");
        if (historyTag != null && !TextUtils.isEmpty(historyTag)) {
            // The TypeToken keeps the List<String> element type for Gson, which would otherwise
            // lose it to erasure.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List historyTags = new Gson().fromJson(historyTag, type);
            if (historyTags != null) {
                SearchHistoryCache.setSearchHistory(historyTags);
            }
        }
        /*是否开启秒开单*/
        AppConfig.hideAmount = PreferenceUtils.getBoolean(this, "quick_order");

        AppConfig.chartLandscape = PreferenceUtils.getBoolean(this, "live");

    }

    private void showAdOncePerDay() {
        // Holds the last advert time per user under "<userId>:AD". A stored 0 or a different
        // calendar day from now starts AdvertiseActivity and records now. For example, an advert
        // at 23:50 and a launch at 00:10 show it again, while a second launch at 23:55 does not.
        long timestamp = PreferenceUtils.getLong(this, AuthManager.getUserId() + ":AD");
        long now = System.currentTimeMillis();
        if (timestamp == 0
                || !SameDayUtils.isSameDay(timestamp, now)) {
            startActivity(new Intent(this, AdvertiseActivity.class));
            PreferenceUtils.putLong(this, AuthManager.getUserId() + ":AD", now);
        }
    }
}
