/*
 * Checks the Me tab against a server the class starts once. The header shows the user's nickname,
 * the default intro and the verification states, and signing out returns to login with the login
 * state cleared. A visitor gets a menu without settings or bank cards, plus a sign-in button that
 * opens registration. The about screen shows the app name with the installed version. Each test
 * builds its own Host and user, and reads results from views or from extras on the intents that
 * started the next screen.
 */
package com.zlw.superbroker.fe.me;

import static com.zlw.superbroker.fe.me.MeSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.RegisterActivity;
import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment;
import com.zlw.superbroker.fe.view.me.view.about.AboutActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;
import standin.State;

/** The Me tab (header, real-name and ID state, menu, sign out) and the about screen. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheUserAndSignOutReturnsToLogin() {
        State.User u = StandIn.userWithAccount(server, "13900000011");
        // Set on the server user before login, so the header loads these values.
        u.nick = "交易达人";
        u.realName = "张三";
        Host host = new Host();
        View me = MeSteps.openMeTab(host, u).getView();
        assertEquals("交易达人", text(me, R.id.nick_name_text));
        // No intro was set, so the placeholder string is expected.
        assertEquals(me.getContext().getString(R.string.no_intro), text(me, R.id.intro_text));
        // These labels fill in later than the nickname, so they are polled rather than asserted at
        // once.
        Ui.waitFor("real-name state", () -> text(me, R.id.tv_real_name).equals("已实名"));
        Ui.waitFor("ID-card state", () -> text(me, R.id.tv_real_idcard).equals("未完善"));

        RecyclerView menu = me.findViewById(R.id.rv_info);
        // row finds the menu row by the sign-out button's own text; then the button itself, not
        // the row, is clicked.
        click(MeSteps.row(menu, R.id.sign_out_button, "退出登录").findViewById(R.id.sign_out_button));
        // The login screen opened by sign-out carries to_login 2, the same value openMeTab uses.
        assertEquals(2, host.waitFor(LoginActivity.class).getIntent().getIntExtra("to_login", 0));
        // The app's stored login state reads -1 once the user has signed out.
        assertEquals(-1, AuthManager.getLoginState(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void visitorIsOfferedToRegisterAndHasNoSettings() {
        Host host = new Host();
        LoginActivity login = host.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("to_login", 2));
        // Visitor entry skips credentials; meTab then closes any advertisement and selects the
        // tab.
        click(login.findViewById(R.id.tv_visitor_login));
        MyFacadeFragment me = MeSteps.meTab(host);
        String settings = me.getString(R.string.system_setting), cards = me.getString(R.string.my_bank_card);
        RecyclerView menu = me.getView().findViewById(R.id.rv_info);
        // find returns null when no view in the menu shows that text, so these two lines assert
        // the rows are absent.
        assertNull(MeSteps.find(menu, settings));
        assertNull(MeSteps.find(menu, cards));
        click(me.getView().findViewById(R.id.sign_in_button));
        // Registration opened from the Me tab's sign-in button carries to_register 4.
        assertEquals(4, host.waitFor(RegisterActivity.class).getIntent().getIntExtra("to_register", 0));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        State.User u = StandIn.userWithAccount(server, "13900000017");
        Host host = new Host();
        RecyclerView menu = MeSteps.openMeTab(host, u).getView().findViewById(R.id.rv_info);
        MeSteps.touch(menu, MeSteps.row(menu, R.id.tv_my_facade_title, "关于我们"), false);
        AboutActivity about = host.waitFor(AboutActivity.class);
        // The version is read from the package manager, so the check holds whatever version the
        // build has.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals(about.getString(R.string.app_name) + " " + version, text(about.getWindow().getDecorView(),
                R.id.tv_setting_about_name));
    }
}
