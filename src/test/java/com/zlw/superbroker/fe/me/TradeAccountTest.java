package com.zlw.superbroker.fe.me;

import static com.zlw.superbroker.fe.me.MeSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SetPayPwdActivity;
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

/** The trade account: balance, leverage, money in/out behind the pay password. */
@RunWith(RobolectricTestRunner.class)
public class TradeAccountTest {
    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last.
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

    /**
     * Opens the Me tab as the user, touches the menu row titled "交易账户" and waits for the trade
     * account screen. It returns only after the balance text is non-empty, so callers can read the
     * loaded account values at once.
     */
    private static TradeAccountActivity open(Host host, State.User u) {
        RecyclerView menu = MeSteps.openMeTab(host, u).getView().findViewById(R.id.rv_info);
        MeSteps.touch(menu, MeSteps.row(menu, R.id.tv_my_facade_title, "交易账户"), false);
        TradeAccountActivity account = host.waitFor(TradeAccountActivity.class);
        // The screen starts with an empty balance; waiting for text keeps the assertions from
        // racing the account request.
        Ui.waitFor("balance", () -> ((TextView) account.findViewById(R.id.tv_balance)).length() > 0);
        return account;
    }

    private static String text(TradeAccountActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void leverIsChangedAndMoneyInAsksForThePayPassword() {
        State.User u = StandIn.userWithAccount(server, "13900000014");
        State.Account account = server.state.accountsOf(u.uid).get(0);
        Host host = new Host();
        TradeAccountActivity screen = open(host, u);
        assertEquals("100000.00", text(screen, R.id.tv_balance));
        assertEquals("100", text(screen, R.id.tv_now_lever_content));

        click(screen.findViewById(R.id.iv_trade_acc_edit));
        MeSteps.pick("200");
        Ui.waitFor("lever 200", () -> account.lever == 200 && text(screen, R.id.tv_now_lever_content).equals("200"));

        // The user has no pay password yet, so money in must lead to the set-pay-password screen.
        click(screen.findViewById(R.id.ll_in_money));
        assertEquals(SetPayPwdActivity.class, host.waitFor(SetPayPwdActivity.class).getClass());

        u.payPwd = "135790";
        click(screen.findViewById(R.id.ll_out_money));
        Ui.waitFor("pay password dialog",
                () -> screen.getSupportFragmentManager().findFragmentByTag("InputPayPwdDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("InputPayPwdDialogFragment");
        // The dialog's password view keeps its hidden input as its first child; typing all six
        // digits there completes the entry.
        EditText input = (EditText) ((ViewGroup) dialog.getDialog().findViewById(R.id.gpv_password)).getChildAt(0);
        input.setText("135790");
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // consumes it and a second call would not return it again.
        Intent[] started = new Intent[1];
        Ui.waitFor("transfer page",
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent browser = started[0];
        assertEquals(BankCardSessionBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.getStringExtra("aims_url").endsWith("?ac=bz"));
        assertEquals(screen.getString(R.string.out_money), browser.getStringExtra("title"));
    }
}
