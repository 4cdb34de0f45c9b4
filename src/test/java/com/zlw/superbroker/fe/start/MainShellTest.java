/*
 * Drives MainActivity under Robolectric against one BackendStandIn server that all tests in the
 * class share. It checks three things: the Trade tab's guards for a logged-out user, a user with
 * no account and a user still to set a trade password; the background work started after a stored
 * login; and the back-twice exit. Each test starts logged out, stores a login through
 * StartUpTest.storeLogin where it needs one, and launches screens through a fresh Host. Screens
 * that no Host followed are read from the application's started-activity queue by startedScreens,
 * which empties it.
 */
package com.zlw.superbroker.fe.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TabHost;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.cache.SearchHistoryCache;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.cache.TradeCache;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SettingTradePwdActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import standin.BackendStandIn;
import standin.State;

/** The main shell (tabs and their guards, start work, daily ad, back twice to exit). */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * Started once for the class, so users registered by one test stay for the next; each test
     * therefore logs in under its own phone number.
     */
    static BackendStandIn server;
    Application app;

    @BeforeClass
    public static void startStandIn() {
        // Must run before the app builds its services, since start rewrites the
        // AppConfig.ServerHosts addresses the app reads.
        server = StandIn.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Drops any login a previous test stored, so every test begins logged out unless it stores
        // one.
        AuthManager.clearSession(app);
    }

    /** Opens the main screen with the day's ad already seen; returns it after selecting the Trade tab. */
    private MainActivity openTradeTab(Host host) {
        // Stores the current time under the user id plus ":AD" as the ad's last showing, so the
        // daily AdvertiseActivity is not started on top of the main screen.
        PreferenceUtils.putLong(app, AuthManager.getUserId() + ":AD", System.currentTimeMillis());
        MainActivity main = host.launch(MainActivity.class);
        ((TabHost) main.findViewById(R.id.main_tabhost)).setCurrentTab(1);
        return main;
    }

    private List<String> startedScreens() {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue and
        // a later call sees only screens started after this one.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void tradeTabSendsLoggedOutUserToLogin() {
        Host host = new Host();
        MainActivity main = openTradeTab(host);
        // A logged-out user is sent to LoginActivity; once it is finished and followed,
        // MainActivity is back on top with tab 0 selected instead of the Trade tab (index 1).
        host.waitFor(LoginActivity.class).finish();
        assertEquals(main, host.follow());
        assertEquals(0, ((TabHost) main.findViewById(R.id.main_tabhost)).getCurrentTab());
    }

    @Test
    public void tradeTabAsksToOpenAnAccountThenToSetTheTradePassword() {
        // This user is registered but has no trade account, so the Trade tab starts
        // OpenAccountActivity.
        StartUpTest.storeLogin(app, server, "13700000001");
        openTradeTab(new Host());
        assertTrue(startedScreens().contains(OpenAccountActivity.class.getName()));

        // The second user has an opened account stored as chosen, so the guard moves on to the
        // next step and starts SettingTradePwdActivity instead.
        long uid = server.state.register("13700000002", "pwd123").uid;
        // the account chosen after the first login (ChooseInitTradeAccActivity keeps it so)
        PreferenceUtils.putInt(app, "currert_trade_aid" + uid, server.state.openAccount(uid).aid);
        StartUpTest.storeLogin(app, server, "13700000002");
        openTradeTab(new Host());
        assertTrue(startedScreens().contains(SettingTradePwdActivity.class.getName()));
    }

    @Test
    public void startWorkRunsAndBackTwiceExitsKeepingTheSearchesForTheNextStart() {
        // Three market orders on one account: a buy of 0.1 and a sell of 0.2 on EUR/USD and a buy
        // on XAU/USD, which gives TradeCache.positions two keys with two entries under EUR/USD.
        long uid = server.state.register("13700000003", "pwd123").uid;
        State.Account account = server.state.openAccount(uid);
        PreferenceUtils.putInt(app, "currert_trade_aid" + uid, account.aid);
        State.Order first = server.state.marketOrder(account, "EUR/USD", "B", 0.1, 0, 0);
        server.state.marketOrder(account, "EUR/USD", "S", 0.2, 0, 0);
        server.state.marketOrder(account, "XAU/USD", "B", 0.1, 0, 0);
        StartUpTest.storeLogin(app, server, "13700000003");
        // No ad time is stored for this user, so this first launch starts AdvertiseActivity.
        MainActivity main = new Host().launch(MainActivity.class);
        assertTrue(startedScreens().contains(AdvertiseActivity.class.getName()));
        // Passes once the device's JPush registration id equals the one the server holds for this
        // uid.
        Ui.waitFor("push registration", () -> JPushInterface.getRegistrationID(app).equals(server.state.pushClients.get(uid)));
        Ui.waitFor("share words", () -> CommCache.ShareWordCache.getShareWordContents(true) != null);
        assertArrayEquals(server.state.shareWords.get("position-profit").toArray(), CommCache.ShareWordCache.getShareWordContents(true));
        // the account's positions, grouped by instrument, with their times in device time
        Ui.waitFor("positions", () -> TradeCache.positions.size() == 2);
        assertEquals(2, TradeCache.positions.get("EUR/USD").size());
        // The first entry under EUR/USD carries the time of the first order placed.
        assertEquals(first.time, TradeCache.positions.get("EUR/USD").get(0).getDeputeTime());

        // A search added before exiting must be gone from memory after the exit and come back on
        // the next start.
        SearchHistoryCache.addSearchHistory("EURUSD");
        // The first back press only shows the back_two_times_exit toast and keeps the activity;
        // the second press finishes it.
        main.onBackPressed();
        assertEquals(app.getString(R.string.back_two_times_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(SearchHistoryCache.getSearchHistory().isEmpty());

        // A second launch on the same day starts no ad and reloads the saved search list.
        new Host().launch(MainActivity.class);
        assertFalse(startedScreens().contains(AdvertiseActivity.class.getName()));
        Ui.waitFor("searches restored", () -> SearchHistoryCache.getSearchHistory().equals(Arrays.asList("EURUSD")));
    }
}
