/*
 * Robolectric tests of the app's background entry points. A JPush notification-opened broadcast
 * must open the in-app browser with the title and page taken from the push's JSON extras. The
 * connectivity broadcast is turned into StatusPair events on the bus and into
 * AppConfig.showLiveEntry. Heartbeats from PhoneStateService must reach the BackendStandIn at the
 * interval the login answer carries. The server is started once and shared, and the service is
 * built from the start request the application itself made.
 */
package com.zlw.superbroker.fe.livenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.service.PhoneStateService;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.testsupport.Web;
import com.zlw.superbroker.fe.view.comm.activity.browser.BrowserActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import standin.BackendStandIn;
import standin.State;

/** A push notification's tap, the connectivity receiver and the heartbeat of the app's service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Web.class)
public class PushAndServiceTest {
    /**
     * Shared by all tests, so a change to its state, such as heartSeconds, stays for the tests
     * that run later.
     */
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** The host starts the service the application asked for. */
    private static ServiceController<PhoneStateService> startedService() {
        // Takes the intent the application asked to start, so the service gets the same extras;
        // getNextStartedService removes it from the queue, so a second call needs a second start
        // request.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create and then onStartCommand with flags 0 and start id 1, the order in which the
        // system starts a service.
        return Robolectric.buildService(PhoneStateService.class, asked).create().startCommand(0, 1);
    }

    @Test
    public void aNotificationTapOpensItsPage() {
        Host host = new Host();
        Application app = RuntimeEnvironment.getApplication();
        // a notification without the app's data opens nothing
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        // The idle lets the receiver run before checking; peekNextStartedActivity looks without
        // removing, and null means no activity was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
        // The extra is JSON nested twice: the outer object's from holds push_genre 1 and spare, a
        // string that is itself JSON with the title and the page's URL.
        String spare = new Gson().toJson(Map.of("title", "行情提醒", "url", server.url("/h5/trader-outer-adv")));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, new Gson().toJson(Map.of("from", Map.of("push_genre", 1, "spare", spare)))));
        // The browser is expected to show exactly the title carried in spare.
        BrowserActivity browser = host.waitFor(BrowserActivity.class);
        assertEquals("行情提醒", ((TextView) browser.findViewById(R.id.toolbar_title)).getText().toString());
        Web page = Web.of(browser.findViewById(R.id.webview));
        Ui.waitFor("pushed page", () -> page.text().contains("活动"));
    }

    @Test
    public void connectivityChangesReachTheAppAsNetworkStates() {
        ServiceController<PhoneStateService> service = startedService();
        // Subscribing before the broadcasts makes sure the StatusPair each one causes is recorded;
        // each check reads the last event.
        List<Object> events = LnSteps.events();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A null active network stands for no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // With no network the last event has flag false and count 0, and the live entry is hidden.
        StatusPair off = (StatusPair) events.get(events.size() - 1);
        assertFalse(off.getFlag());
        assertEquals(0, off.getCount());
        assertFalse(AppConfig.showLiveEntry);

        // A connected Wi-Fi NetworkInfo; newInstance takes no type name, so mTypeName is written
        // by reflection.
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifiInfo, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifiInfo);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        StatusPair wifi = (StatusPair) events.get(events.size() - 1);
        assertTrue(wifi.getFlag());
        // Wi-Fi gives count 2 with the flag set, and the live entry shows again.
        assertEquals(2, wifi.getCount());
        assertTrue(AppConfig.showLiveEntry);
        // The service is destroyed so it stops before the next test.
        service.destroy();
    }

    @Test
    public void heartbeatsReachTheStandInAtTheIntervalTheLoginAnswerSets() {
        // Set before login so the login answer carries a 1 s interval; the value stays on the
        // shared server afterwards.
        server.state.heartSeconds = 1;
        ServiceController<PhoneStateService> service = startedService();
        State.User u = StandIn.userWithAccount(server, "13900000601");
        LnSteps.login(new Host(), u);
        List<Long> beats = new ArrayList<>();
        // The list is rebuilt on every poll from the server's heartbeats, read under the state's
        // lock, keeping entries whose first element is this user's uid and collecting their second
        // element.
        Ui.waitFor("three heartbeats", () -> {
            beats.clear();
            synchronized (server.state) {
                server.state.heartbeats.stream().filter(b -> b[0] == u.uid).forEach(b -> beats.add(b[1]));
            }
            return beats.size() >= 3;
        });
        // The gap is measured between the second and third beats, leaving the first out; with a 1
        // s interval it must lie between 500 and 2500, so 1003 passes and 3000 fails.
        long gap = beats.get(2) - beats.get(1);
        assertTrue("gap " + gap, gap > 500 && gap < 2500);
        service.destroy();
    }
}
