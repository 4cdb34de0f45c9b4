package com.zlw.superbroker.fe.openaccount;

import static com.zlw.superbroker.fe.openaccount.OaSteps.click;
import static com.zlw.superbroker.fe.openaccount.OaSteps.shows;
import static com.zlw.superbroker.fe.openaccount.OaSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendStandIn;
import standin.State;

/** After a login with several trade accounts the user picks one, which becomes the selected account. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTradeAccountTest {
    /**
     * Started once for the class and shared by its test.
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

    private static State.Account account(State.User u, int pid, int lever) {
        State.Account a = server.state.openAccount(u.uid);
        a.pid = pid;
        a.lever = lever;
        return a;
    }

    @Test
    public void theChosenAccountBecomesTheSelectedOne() {
        State.User u = server.state.register("13700000021", OaSteps.PWD);
        u.tradePwd = "135790";
        // Two accounts: pid 1001 with lever 50, and pid 1000 with lever 200. Only the pid 1000 one
        // is kept as vip for the final checks.
        account(u, 1001, 50);
        State.Account vip = account(u, 1000, 200);
        Host host = new Host();
        OaSteps.login(host, u.name);
        ChooseInitTradeAccActivity choose = host.waitFor(ChooseInitTradeAccActivity.class);
        // The formatted "200" lever text appearing shows that the accounts have loaded onto the
        // screen.
        Ui.waitFor("levers", () -> shows(choose,
                String.format(choose.getString(R.string.lever_title_content), "200")));
        assertEquals(View.GONE, choose.findViewById(R.id.ll_normal).getVisibility());

        // With nothing picked yet, finishing shows choose_trade_acc_error and the screen stays
        // open.
        click(choose, R.id.tv_open_acc_finish);
        assertEquals(choose.getString(R.string.choose_trade_acc_error), toast());
        assertFalse(choose.isFinishing());
        click(choose, R.id.ll_fe_vip);
        click(choose, R.id.tv_open_acc_finish);
        OaSteps.main(host);

        assertEquals(vip.aid, AuthManager.getSelectedAidId());
        // The preference key is the literal "currert_trade_aid" followed by the uid, so a user
        // with uid 7 is stored under "currert_trade_aid7".
        assertEquals(vip.aid, PreferenceUtils.getInt(choose, "currert_trade_aid" + u.uid));
        // This holds even though the pid 1000 account was chosen; the user also owns a pid 1001
        // account.
        assertTrue(AuthManager.hasPid1001());
    }
}
