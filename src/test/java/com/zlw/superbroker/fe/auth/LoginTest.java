package com.zlw.superbroker.fe.auth;

import static com.zlw.superbroker.fe.auth.AuthSteps.click;
import static com.zlw.superbroker.fe.auth.AuthSteps.loginIntent;
import static com.zlw.superbroker.fe.auth.AuthSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** Password login with the name history, wrong password, visitor login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        server.state.register("13800000001", "first1");
        server.state.register("13800000002", "second2");
        // openAccount gives this user a trade account, which routes their login through
        // ChooseInitTradeAccActivity.
        server.state.openAccount(server.state.register("13800000003", "trader3").uid);
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static Intent nextStarted() {
        // Takes the next activity start that the app made off Robolectric's queue; it returns null
        // when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static LoginActivity logIn(LoginActivity login, String name, String pwd) {
        type(login, R.id.et_username, name);
        type(login, R.id.et_password, pwd);
        click(login, R.id.btn_login);
        return login;
    }

    private static void loggedInToMain(LoginActivity login, String name) {
        Ui.waitFor("login", login::isFinishing);
        // Login must have started MainActivity on its way out.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Login state 1 marks a user session; the other tests expect 2 after visitor login and -1
        // after a refused one.
        assertEquals(1, AuthManager.getLoginState(login));
        assertEquals(server.state.user(name).uid, AuthManager.getUserId());
    }

    @Test
    public void loginOpensMainAndTheHistoryOffersTheLastUser() {
        Host host = new Host();
        // Two logins in a row build a history whose newest entry is the second user.
        loggedInToMain(logIn(host.launch(LoginActivity.class, loginIntent(2)), "13800000001", "first1"), "13800000001");
        loggedInToMain(logIn(host.launch(LoginActivity.class, loginIntent(2)), "13800000002", "second2"), "13800000002");

        LoginActivity login = host.launch(LoginActivity.class, loginIntent(2));
        EditText name = login.findViewById(R.id.et_username);
        // The name field starts filled with the most recent user.
        assertEquals("13800000002", name.getText().toString());
        click(login, R.id.iv_login_history);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerview);
        // Measuring and laying out the list by hand makes the RecyclerView create its rows, so
        // getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 holds the older user and row 0 the latest.
        TextView older = list.getChildAt(1).findViewById(R.id.tv_username);
        assertEquals("13800000001", older.getText().toString());
        // Choosing a row must fill the name field and close the popup.
        click(list.getChildAt(1), R.id.item_layout);
        assertEquals("13800000001", name.getText().toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        // Clears the session left by earlier tests, so the -1 checked below is not a leftover from
        // another login.
        AuthManager.clearSession(RuntimeEnvironment.getApplication());
        LoginActivity login = logIn(new Host().launch(LoginActivity.class, loginIntent(2)), "13800000001", "wrong9");
        Ui.waitFor("error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals(-1, AuthManager.getLoginState(login));

        // The message is checked right after the click without waiting, so this refusal comes
        // before any server reply.
        type(login, R.id.et_password, "");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.must_input_content), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWithTradeAccountsChoosesOneBeforeMain() {
        Host host = new Host();
        LoginActivity login = logIn(host.launch(LoginActivity.class, loginIntent(2)), "13800000003", "trader3");
        ChooseInitTradeAccActivity choose = host.waitFor(ChooseInitTradeAccActivity.class);
        // Picks the normal account row, then confirms the choice.
        click(choose, R.id.ll_normal);
        click(choose, R.id.tv_open_acc_finish);
        loggedInToMain(login, "13800000003");
        assertEquals(server.state.accountsOf(AuthManager.getUserId()).get(0).aid, AuthManager.getSelectedAidId());
    }

    @Test
    public void visitorLogsInAndReturnsToTheCaller() {
        Host host = new Host();
        // Launched without a to_login extra.
        LoginActivity login = host.launch(LoginActivity.class);
        click(login, R.id.tv_visitor_login);
        Ui.waitFor("visitor login", login::isFinishing);
        assertEquals(2, AuthManager.getLoginState(login));
        assertTrue(server.state.user(AuthManager.getUserId()).visitor);
        // No activity was started, so the visitor goes back to whatever launched login.
        assertNull(nextStarted());
    }
}
