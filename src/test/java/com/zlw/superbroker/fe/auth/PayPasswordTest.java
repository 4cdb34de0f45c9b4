/*
 * Takes one user's pay password through set, check, change and reset against the test server,
 * checking each time from the trade account's money-in dialog. accepts reads the dialog's outcome:
 * if it closes and the bank-card browser starts, the password was accepted, and if it stays with
 * its grid emptied, the password was refused. The stages run in order, and each relies on the
 * password the one before left.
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetTradePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SetPayPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePayPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputPayPwdDialogFragment;
import com.zlw.superbroker.fe.view.comm.activity.browser.BankCardSessionBrowserActivity;
import com.zlw.superbroker.fe.view.me.view.tradeaccount.TradeAccountActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;
import standin.State;

/** From the trade account's money-in: the pay password is set, checked, changed and reset; the check dialog's forgotten-password link resets the trade password. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    private static final String USER = "13500000001";
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /**
     * Once a pay password exists, money-in shows the check dialog. It is looked up by a tag equal
     * to its simple class name and waited for because it shows asynchronously.
     */
    private static InputPayPwdDialogFragment openCheck(TradeAccountActivity account) {
        click(account, R.id.ll_in_money);
        Ui.waitFor("pay password dialog", () -> account.getSupportFragmentManager().findFragmentByTag(
                InputPayPwdDialogFragment.class.getSimpleName()) != null);
        return (InputPayPwdDialogFragment) account.getSupportFragmentManager().findFragmentByTag(
                InputPayPwdDialogFragment.class.getSimpleName());
    }

    private static boolean accepts(TradeAccountActivity account, String pwd) {
        InputPayPwdDialogFragment dialog = openCheck(account);
        View view = dialog.getView();
        grid(view, R.id.gpv_password, pwd);
        // The wait ends on whichever comes first: the view is gone because an accepted dialog
        // closed, or the grid is empty because a refusal clears it.
        Ui.waitFor("answer", () -> dialog.getView() == null
                || ((GridPasswordView) view.findViewById(R.id.gpv_password)).getPassWord().isEmpty());
        // A dialog still showing means refusal; dismissing it lets the next openCheck find a fresh
        // dialog under the same tag.
        if (dialog.getView() != null) {
            dialog.dismiss();
            return false;
        }
        // Acceptance opens the bank-card browser; taking it from Robolectric's queue of started
        // activities keeps a later check from seeing it.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BankCardSessionBrowserActivity.class.getName(), page.getComponent().getClassName());
        return true;
    }

    @Test
    public void payPasswordIsSetCheckedChangedAndReset() {
        // The real name and ID card set on the user here are what the pay password reset checks
        // later.
        State.User user = server.state.register(USER, "paypay1");
        user.realName = "张三";
        user.idCard = "110101199001011234";
        // Presets the current trade account under the key "currert_trade_aid" followed by the uid,
        // holding the account opened here.
        PreferenceUtils.putInt(RuntimeEnvironment.getApplication(), "currert_trade_aid" + user.uid,
                server.state.openAccount(user.uid).aid);
        Host host = new Host();
        login(host, USER, "paypay1");
        TradeAccountActivity account = host.launch(TradeAccountActivity.class);

        // With no pay password yet, money-in opens SetPayPwdActivity instead of the check dialog.
        click(account, R.id.ll_in_money);
        SetPayPwdActivity set = host.waitFor(SetPayPwdActivity.class);
        grid(set.getWindow().getDecorView(), R.id.gpv_password, "123456");
        grid(set.getWindow().getDecorView(), R.id.gpv_confrim_password, "123456");
        click(set, R.id.tv_open_account_finish);
        Ui.waitFor("set", set::isFinishing);
        host.follow();
        assertEquals("123456", user.payPwd);
        assertTrue(accepts(account, "123456"));

        UpdatePayPwdActivity update = fromSettings(host, R.id.rl_update_pay_pwd, UpdatePayPwdActivity.class);
        type(update, R.id.et_befor_pwd, "123456");
        type(update, R.id.et_new_pwd, "654321");
        type(update, R.id.et_confirm_new_pwd, "654321");
        click(update, R.id.tv_update_pay_pwd_finish);
        Ui.waitFor("changed", update::isFinishing);
        host.follow();
        // After the change, the old password is refused and the new one is accepted.
        assertFalse(accepts(account, "123456"));
        assertTrue(accepts(account, "654321"));

        fromSettings(host, R.id.rl_reset_pay_pwd, ResetPwdActivity.class);
        ResetPwdActivity reset = verifyBySms(host, server, USER, ResetPwdActivity.class, R.id.tv_next);
        // The pay password reset has a real-name page between the SMS code and the new password,
        // and the name and ID card typed there must match the user's.
        Ui.waitFor("real name page", () -> reset.findViewById(R.id.et_id_card) != null);
        type(reset, R.id.et_name, "张三");
        type(reset, R.id.et_id_card, "110101199001011234");
        click(reset, R.id.tv_to_forget_pwd_verify);
        newPassword(reset, "246810");
        host.follow();
        assertFalse(accepts(account, "654321"));
        assertTrue(accepts(account, "246810"));
        // Cancelling the freshly shown dialog must post no CrashEvent within its focus delay.
        cancelAtOnce(openCheck(account).getView());

        // the dialog's forgotten-password link resets the trade password: name, SMS code, new password
        click(openCheck(account).getView(), R.id.tv_forget_pay_pwd);
        // That link leads to the trade password reset, whose name page sends the SMS with
        // tv_to_forget_pwd_verify rather than tv_next.
        ResetTradePwdActivity trade = verifyBySms(host, server, USER, ResetTradePwdActivity.class, R.id.tv_to_forget_pwd_verify);
        newPassword(trade, "135791");
        // Only the server's record is checked here; the new trade password is not tried in a
        // dialog.
        assertEquals("135791", user.tradePwd);
    }
}
