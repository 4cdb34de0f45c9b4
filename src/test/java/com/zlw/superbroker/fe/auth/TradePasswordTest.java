/*
 * Takes the trade password through set, check, change and reset for one user registered once at
 * class setup. Unlike the pay password, the check dialog comes from DialogFactory and is shown on
 * a bare FragmentActivity. Acceptance is seen through its confirm listener. accepts also ties each
 * check to IdleTimer: it marks a refresh due first and then requires that the refresh is cleared
 * exactly when the password was accepted.
 */
package com.zlw.superbroker.fe.auth;

import static com.zlw.superbroker.fe.auth.AuthSteps.cancelAtOnce;
import static com.zlw.superbroker.fe.auth.AuthSteps.click;
import static com.zlw.superbroker.fe.auth.AuthSteps.fromSettings;
import static com.zlw.superbroker.fe.auth.AuthSteps.grid;
import static com.zlw.superbroker.fe.auth.AuthSteps.login;
import static com.zlw.superbroker.fe.auth.AuthSteps.newPassword;
import static com.zlw.superbroker.fe.auth.AuthSteps.verifyBySms;
import static com.zlw.superbroker.fe.auth.AuthSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SettingTradePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdateTradePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;

/** The trade password is set, checked in its dialog, changed and reset; each check accepts only the current one. */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordTest {
    private static final String USER = "13600000001";
    private static BackendStandIn server;
    /**
     * Account opened once at class setup; the test stores it in the preferences before logging in.
     */
    private static int aid;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        // Registered with login password "trade1", the one the test logs in with.
        long uid = server.state.register(USER, "trade1").uid;
        aid = server.state.openAccount(uid).aid;
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** Shows the check dialog as a trading screen does when the password is due, and enters pwd. */
    private static InputTradePwdDialogFragment showCheck(Host host) {
        // A bare FragmentActivity hosts the dialog, so the check runs without any trading screen.
        FragmentActivity screen = host.launch(FragmentActivity.class);
        InputTradePwdDialogFragment dialog = DialogFactory.newTradePwdDialog();
        dialog.show(screen.getSupportFragmentManager(), "trade_pwd");
        // show commits asynchronously, so the view is waited for before anything is typed into it.
        Ui.waitFor("dialog", () -> dialog.getView() != null);
        return dialog;
    }

    private static boolean accepts(Host host, String pwd) {
        // A refresh is marked due before each check, so an accepted password has something to
        // clear.
        IdleTimer.markRefreshDue();
        InputTradePwdDialogFragment dialog = showCheck(host);
        boolean[] ok = {false};
        dialog.setDialogConfirmListener(() -> ok[0] = true);
        View view = dialog.getView();
        grid(view, R.id.gpv_password, pwd);
        // Ends on confirmation, on dismissal, or on an emptied grid, which is how a refusal shows.
        Ui.waitFor("answer", () -> ok[0] || dialog.getView() == null
                || ((com.jungly.gridpasswordview.GridPasswordView) view.findViewById(R.id.gpv_password)).getPassWord().isEmpty());
        // Acceptance must clear the due refresh and refusal must leave it: a right password gives
        // true and not due, a wrong one gives false and still due.
        assertEquals(ok[0], !IdleTimer.isRefreshDue());
        return ok[0];
    }

    @Test
    public void tradePasswordIsSetCheckedChangedAndReset() {
        Host host = new Host();
        PreferenceUtils.putInt(RuntimeEnvironment.getApplication(), "currert_trade_aid" + server.state.user(USER).uid, aid);
        login(host, USER, "trade1");

        SettingTradePwdActivity set = host.launch(SettingTradePwdActivity.class); // as the trade tab opens it
        grid(set.getWindow().getDecorView(), R.id.gpv_password, "111111");
        grid(set.getWindow().getDecorView(), R.id.gpv_confrim_password, "111111");
        click(set, R.id.tv_open_account_finish);
        Ui.waitFor("set", set::isFinishing);
        assertEquals("111111", server.state.user(USER).tradePwd);
        // Setting the trade password leaves AuthManager reporting the login ready.
        assertTrue(AuthManager.isLoginReady());
        assertTrue(accepts(host, "111111"));

        UpdateTradePwdActivity update = fromSettings(host, R.id.rl_update_trade_pwd, UpdateTradePwdActivity.class);
        type(update, R.id.et_befor_pwd, "111111");
        type(update, R.id.et_new_pwd, "222222");
        type(update, R.id.et_confirm_new_pwd, "222222");
        // The finish button on this screen is tv_forget_pwd_finish, unlike the pay password's
        // change screen.
        click(update, R.id.tv_forget_pwd_finish);
        Ui.waitFor("changed", update::isFinishing);
        assertFalse(accepts(host, "111111"));
        assertTrue(accepts(host, "222222"));
        cancelAtOnce(showCheck(host).getView());

        // The dialog's forgotten-password link opens ResetPwdActivity; here no real-name page
        // follows the SMS code.
        click(showCheck(host).getView(), R.id.tv_forget_trade_pwd);
        ResetPwdActivity reset = verifyBySms(host, server, USER, ResetPwdActivity.class, R.id.tv_next);
        newPassword(reset, "333333");
        assertFalse(accepts(host, "222222"));
        assertTrue(accepts(host, "333333"));
    }
}
