/*
 * Covers the system settings screen reached from the Me tab menu: the screens each row starts, the
 * K-line and phone settings the server stores per user, and the trade account choice. Screens that
 * only need to be started are checked from the application's record of started intents, without
 * waiting for them. K-line and switch changes are read back from the user's settings map on the
 * server and from the app's setting managers. The last test signs out and in again to show the
 * switches come back from the server. Tests that watch events subscribe to the application's event
 * bus before any screen opens.
 */
package com.zlw.superbroker.fe.me;

import static com.zlw.superbroker.fe.me.MeSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePayPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdateTradePwdActivity;
import com.zlw.superbroker.fe.view.me.event.ExitEvent;
import com.zlw.superbroker.fe.view.me.event.ToggleEvent;
import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment;
import com.zlw.superbroker.fe.view.me.view.setting.ChooseTradeAcountActivity;
import com.zlw.superbroker.fe.view.me.view.setting.KLineSettingActivity;
import com.zlw.superbroker.fe.view.me.view.setting.SystemSettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.BackendStandIn;
import standin.State;

/** System settings: the password screens, choosing the trade account, K-line settings, toggles. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static SystemSettingActivity openSettings(Host host, State.User u) {
        return settingsFrom(host, MeSteps.openMeTab(host, u));
    }

    private static SystemSettingActivity settingsFrom(Host host, MyFacadeFragment me) {
        RecyclerView menu = me.getView().findViewById(R.id.rv_info);
        // The menu row is tapped by a touch on the list, and the settings screen is then awaited
        // through the host.
        MeSteps.touch(menu, MeSteps.row(menu, R.id.tv_my_facade_title, "系统设置"), false);
        return host.waitFor(SystemSettingActivity.class);
    }

    /**
     * Clicks a row and returns the next intent the application recorded as started. Each call
     * takes one intent off that record, so calls must match starts one for one.
     */
    private static Intent started(Activity from, int row) {
        click(from.findViewById(row));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void settingsOpenThePasswordScreensAndSaveKLineSettings() {
        State.User u = StandIn.userWithAccount(server, "13900000015");
        Host host = new Host();
        SystemSettingActivity settings = openSettings(host, u);
        assertEquals(UpdatePwdActivity.class.getName(), started(settings, R.id.rl_update_login_pwd).getComponent().getClassName());
        assertEquals(UpdateTradePwdActivity.class.getName(), started(settings, R.id.rl_update_trade_pwd).getComponent().getClassName());
        // The reset trade password row is checked by its verify_acc extra of 2, not by its target
        // class.
        assertEquals(2, started(settings, R.id.rl_reset_trade_pwd).getIntExtra("verify_acc", 0));
        assertEquals(UpdatePayPwdActivity.class.getName(), started(settings, R.id.rl_update_pay_pwd).getComponent().getClassName());
        Intent resetPay = started(settings, R.id.rl_reset_pay_pwd);
        assertEquals(ResetPwdActivity.class.getName(), resetPay.getComponent().getClassName());

        click(settings.findViewById(R.id.rl_kline_setting));
        KLineSettingActivity kline = host.waitFor(KLineSettingActivity.class);
        CheckBox color = kline.findViewById(R.id.cb_up_down_color);
        // A new user starts with the up/down colour option off.
        assertFalse(color.isChecked());
        click(color);
        // Saved once the server holds a kline object and the app's manager reports colour 1. ma1
        // is sent along with the changed flag.
        Ui.waitFor("setting saved", () -> u.settings.containsKey("kline") && KlineSettingManager.getUpDownColor() == 1);
        assertEquals(1, ((JsonObject) u.settings.get("kline")).get("upDownColor").getAsInt());
        assertEquals(5, ((JsonObject) u.settings.get("kline")).get("ma1").getAsInt());
        // The toolbar's right button resets the settings: the server entry is removed and the box
        // is unchecked.
        click(kline.findViewById(R.id.toolbar_title_right));
        Ui.waitFor("setting reset", () -> !u.settings.containsKey("kline") && !color.isChecked());
        assertEquals(0, KlineSettingManager.getUpDownColor());
    }

    @Test
    public void tradeAccountIsSwitchedAndRemembered() {
        State.User u = StandIn.userWithAccount(server, "13900000115");
        // A second account is opened for the same user and given pid 1001 before the app loads its
        // accounts.
        State.Account mini = server.state.openAccount(u.uid);
        mini.pid = 1001;
        List<Object> events = new ArrayList<>();
        ((SuperBrokerApplication) RuntimeEnvironment.getApplication()).getEventBus().toObservable().subscribe(events::add);
        Host host = new Host();
        click(openSettings(host, u).findViewById(R.id.rl_choose_trade_acc));
        ChooseTradeAcountActivity choose = host.waitFor(ChooseTradeAcountActivity.class);
        // Before switching, only the normal entry shows the tick.
        assertEquals(View.VISIBLE, choose.findViewById(R.id.iv_normal).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.iv_mini).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.iv_vip).getVisibility());
        click(choose.findViewById(R.id.rl_fe_mini));
        // The switch is complete when the selected aid is the new account's aid.
        Ui.waitFor("account switched", () -> AuthManager.getSelectedAidId() == mini.aid);
        assertEquals(View.VISIBLE, choose.findViewById(R.id.iv_mini).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.iv_normal).getVisibility());
        // The choice is remembered in preferences under a key ending with the uid, and the trade
        // cache offset now uses the same aid.
        assertEquals(mini.aid, PreferenceUtils.getInt(choose, "currert_trade_aid" + u.uid));
        assertEquals(mini.aid, TradeCaches.OffsetCache.getOffset().getAid());
        // Switching the account also posts an ExitEvent on the bus.
        assertTrue(events.stream().anyMatch(e -> e instanceof ExitEvent));
    }

    @Test
    public void switchesAreAppliedAnnouncedAndLastAcrossSigningOutAndIn() {
        State.User u = StandIn.userWithAccount(server, "13900000215");
        List<Object> events = new ArrayList<>();
        ((SuperBrokerApplication) RuntimeEnvironment.getApplication()).getEventBus().toObservable().subscribe(events::add);
        Host host = new Host();
        SystemSettingActivity settings = openSettings(host, u);
        CheckBox spread = settings.findViewById(R.id.cb_spread);
        // The starting value is read from the app rather than assumed, and the test flips whatever
        // it finds.
        boolean shown = PhoneSettingManager.VoiceShakeSettings.isShowSpread();
        assertEquals(shown, spread.isChecked());
        click(spread);
        // The change applies in the manager at once and is announced by a ToggleEvent with the new
        // value. It reaches the server later, which is why the server check is a wait.
        assertEquals(!shown, PhoneSettingManager.VoiceShakeSettings.isShowSpread());
        assertTrue(events.stream().anyMatch(e -> e instanceof ToggleEvent && ((ToggleEvent) e).getEnabled() == !shown));
        Ui.waitFor("spread saved", () -> u.settings.get("phone") instanceof JsonObject
                && ((JsonObject) u.settings.get("phone")).get("showSpread").getAsBoolean() == !shown);
        CheckBox voice = settings.findViewById(R.id.cb_voice);
        // Deal voice starts off for a new user.
        assertFalse(voice.isChecked());
        click(voice);
        Ui.waitFor("voice saved", () -> ((JsonObject) u.settings.get("phone")).get("dealVoice").getAsBoolean());

        // signing out resets the switches; the next login brings them back from the server
        click(settings.findViewById(R.id.toolbar_back));
        // meTab finds the main screen again after the settings screen closes.
        RecyclerView menu = MeSteps.meTab(host).getView().findViewById(R.id.rv_info);
        click(MeSteps.row(menu, R.id.sign_out_button, "退出登录").findViewById(R.id.sign_out_button));
        LoginActivity login = host.waitFor(LoginActivity.class);
        // Logs in on the login screen that sign-out opened, rather than launching a new one.
        MeSteps.type(login.findViewById(R.id.et_username), u.name);
        MeSteps.type(login.findViewById(R.id.et_password), u.pwd);
        click(login.findViewById(R.id.btn_login));
        settings = settingsFrom(host, MeSteps.meTab(host));
        // Both switches show the values saved before sign-out.
        assertTrue(((CheckBox) settings.findViewById(R.id.cb_voice)).isChecked());
        assertEquals(!shown, ((CheckBox) settings.findViewById(R.id.cb_spread)).isChecked());
    }
}
