/*
 * Launches LogoActivity through a Host and checks where the app's start leads for each server
 * answer. It covers the welcome pages on a first run, the server-error and not-online screens, the
 * optional and forced update dialogs, the daily ad and the main tabs after a stored login, and the
 * settings offer when the phone permission is denied. setUp logs out and sets the shared server to
 * status 0, with version 1 as both the latest and the minimum, so each test changes only what it
 * checks. Dialogs are read from ShadowDialog after the looper idles. MainShellTest also uses
 * storeLogin to leave a login for the next start.
 */
package com.zlw.superbroker.fe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.main.MainTab;
import com.zlw.superbroker.fe.view.market.PriceFacadeFragment;
import com.zlw.superbroker.fe.view.me.view.logo.LogoActivity;
import com.zlw.superbroker.fe.view.me.view.welcome.WelcomeActivity;
import com.zlw.superbroker.fe.view.news.view.ServerErrorActivity;
import com.zlw.superbroker.fe.view.news.view.ServerNotonlineActivity;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.BackendStandIn;

/** The app's start from LogoActivity (permissions, server status, version check, auto-login). */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    /**
     * Started once for the class; tests set its state fields before launching.
     */
    static BackendStandIn server;
    Application app;
    Host host;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AuthManager.clearSession(app);
        // Status 0 and equal latest and minimum versions (1 and 1) let the start pass both the
        // status check and the update check.
        server.state.serverStatus = 0;
        server.state.latestVersion = server.state.minVersion = 1;
        // The Host is created here, so its constructor grants permissions before any test body
        // runs; a test that wants a permission denied must deny it afterwards.
        host = new Host();
    }

    /** Logs in through the app's repository, which stores the login for the next start. */
    static long storeLogin(Application app, BackendStandIn server, String name) {
        // Registers the name with the password login2 uses here, and only if the server does not
        // know it yet, so calling this twice for one name is allowed.
        if (server.state.user(name) == null) {
            server.state.register(name, "pwd123");
        }
        // The result may arrive after subscribe returns, so completion goes into a one-element
        // array the lambda can write, and Ui.waitFor idles the looper until it flips; a login
        // error is rethrown as an AssertionError.
        boolean[] done = {false};
        AuthRepository.login2(app, name, "pwd123").subscribe(r -> done[0] = true, e -> { throw new AssertionError(e); });
        Ui.waitFor("login", () -> done[0]);
        // Returns the uid the server assigned, which callers use in account preference keys.
        return server.state.user(name).uid;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private Dialog waitForDialog() {
        // Also requires isShowing, so a dialog that was built but never shown, or already
        // dismissed, does not count.
        Ui.waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstRunShowsWelcomeOnceThenLogin() {
        // On a first run LogoActivity leads to WelcomeActivity, whose enter button stays hidden
        // until the pager is moved to item 2.
        host.launch(LogoActivity.class);
        WelcomeActivity welcome = host.waitFor(WelcomeActivity.class);
        View enter = welcome.findViewById(R.id.btn_enter);
        assertFalse(enter.isShown());
        ((ViewPager) welcome.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue(enter.isShown());
        enter.performClick();
        // The enter button opens LoginActivity with the to_login extra set to 2; the default of 0
        // makes the check fail if the extra is missing.
        assertEquals(2, host.waitFor(LoginActivity.class).getIntent().getIntExtra("to_login", 0));

        // A second start with a fresh Host skips the welcome pages and goes straight to
        // LoginActivity, so the first run was recorded.
        Host again = new Host();
        again.launch(LogoActivity.class);
        again.waitFor(LoginActivity.class);
    }

    @Test
    public void serverStatusOneAndThreeOpenTheirScreens() {
        // A two-hour maintenance window (2 * 3600_000 ms) that starts now.
        long start = System.currentTimeMillis(), end = start + 2 * 3600_000L;
        server.state.serverStatus = 1;
        server.state.maintenanceStart = start;
        server.state.maintenanceEnd = end;
        host.launch(LogoActivity.class);
        ServerErrorActivity error = host.waitFor(ServerErrorActivity.class);
        // The screen shows the server_status1 text, then the start and end as HH:mm:ss in the
        // default time zone, e.g. 10:00:00-12:00:00 for a window starting at 10:00.
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss");
        assertEquals(app.getString(R.string.server_status1) + f.format(new Date(start)) + "-" + f.format(new Date(end)),
                ((TextView) error.findViewById(R.id.time_text)).getText().toString());

        // Status 3 instead opens ServerNotonlineActivity, whose visible texts include
        // lb_server_notonline.
        server.state.serverStatus = 3;
        Host again = new Host();
        again.launch(LogoActivity.class);
        assertTrue(Host.visibleTexts(again.waitFor(ServerNotonlineActivity.class)).contains(app.getString(R.string.lb_server_notonline)));
    }

    @Test
    public void optionalUpdateCanWaitForNextTime() {
        // A latest version of 2 above the minimum of 1 makes the update optional: the dialog names
        // version 2, and cancelling lets the start go on to the welcome pages.
        server.state.latestVersion = 2;
        host.launch(LogoActivity.class);
        Dialog dialog = waitForDialog();
        assertEquals("发现新版本 2", text(dialog, R.id.message_text));
        assertEquals(app.getString(R.string.update), text(dialog, R.id.confirm_button));
        click(dialog, R.id.cancel_button);
        host.waitFor(WelcomeActivity.class);
    }

    @Test
    public void forcedUpdateOffersOnlyUpdateOrExit() {
        // Raising the minimum to 2 as well forces the update, and the cancel button then carries
        // the exit string.
        server.state.latestVersion = server.state.minVersion = 2;
        LogoActivity logo = host.launch(LogoActivity.class);
        Dialog dialog = waitForDialog();
        assertEquals(app.getString(R.string.exit), text(dialog, R.id.cancel_button));
        // the host has no external storage mounted: the download link opens in the browser instead
        click(dialog, R.id.confirm_button);
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url("/files/app/latest.apk"), download.getDataString());
        // After starting the download, LogoActivity finishes.
        assertTrue(logo.isFinishing());
    }

    @Test
    public void storedLoginGoesThroughTheDailyAdToTheFourTabs() {
        // A stored login with no ad time saved leads to AdvertiseActivity; closing it opens
        // MainActivity.
        storeLogin(app, server, "13900000001");
        host.launch(LogoActivity.class);
        AdvertiseActivity ad = host.waitFor(AdvertiseActivity.class);
        ad.findViewById(R.id.close_button).performClick();
        MainActivity main = host.waitFor(MainActivity.class);
        TabHost tabs = (TabHost) main.findViewById(R.id.main_tabhost);
        // Every MainTab has a tab spec tagged with its title string, and the fragment under the
        // current tab's tag is a PriceFacadeFragment.
        for (MainTab tab : MainTab.values()) {
            assertNotNull(shadowOf(tabs).getSpecByTag(app.getString(tab.getTitleRes())));
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag()) instanceof PriceFacadeFragment);
    }

    @Test
    public void storedLoginThatFailsOrHasNoChosenAccountLeavesTheLogo() {
        storeLogin(app, server, "13900000002");
        // Changing the password on the server makes the stored login fail at the next start, which
        // then shows LoginActivity.
        server.state.user("13900000002").pwd = "changed";
        host.launch(LogoActivity.class);
        host.waitFor(LoginActivity.class);

        // This user's account is opened after the login is stored and no currert_trade_aid
        // preference is saved, so the start goes to ChooseInitTradeAccActivity.
        long uid = storeLogin(app, server, "13900000003");
        server.state.openAccount(uid);
        Host again = new Host();
        again.launch(LogoActivity.class);
        again.waitFor(ChooseInitTradeAccActivity.class);
    }

    @Test
    public void deniedPhonePermissionOffersTheSettings() {
        // Denies the permission the Host granted in setUp, then hands LogoActivity a denied result
        // by hand with request code 0; the dialog's confirm button starts the app details settings
        // for a result.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        LogoActivity logo = host.launch(LogoActivity.class);
        logo.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = waitForDialog();
        assertEquals(app.getString(R.string.no_permissions_message), text(dialog, R.id.message_text));
        click(dialog, R.id.confirm_button);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(logo).getNextStartedActivityForResult().intent.getAction());
    }
}
