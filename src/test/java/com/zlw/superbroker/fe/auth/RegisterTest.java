/*
 * Walks registration from LoginActivity through RegisterActivity's three steps (phone, then SMS
 * code with password and consent, then profile) against a server that already holds one taken
 * number. The success path ends with MainActivity started, the user stored with their password,
 * nickname and a gender nobody picked, and AuthManager holding the new uid. The refusal test
 * checks that a taken phone, a wrong code and a too-short password each stop the flow with their
 * toast, and that no user is created.
 */
package com.zlw.superbroker.fe.auth;

import static com.zlw.superbroker.fe.auth.AuthSteps.click;
import static com.zlw.superbroker.fe.auth.AuthSteps.loginIntent;
import static com.zlw.superbroker.fe.auth.AuthSteps.smsCode;
import static com.zlw.superbroker.fe.auth.AuthSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.RegisterActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;
import standin.State;

/** Register from the login screen: phone, SMS code and password, profile; then logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        // Registered before any test runs, so the refusal test can try a number that already
        // exists.
        server.state.register("13900000009", "taken1");
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static RegisterActivity openRegister(Host host) {
        LoginActivity login = host.launch(LoginActivity.class, loginIntent(2));
        click(login, R.id.tv_register);
        return host.waitFor(RegisterActivity.class);
    }

    /**
     * Step one swaps the code-and-password step into the same activity, so the wait is for the
     * code field to exist.
     */
    private static void toPasswordStep(RegisterActivity reg, String phone) {
        type(reg, R.id.et_tel, phone);
        click(reg, R.id.tv_register_step_one_button);
        Ui.waitFor("password step", () -> reg.findViewById(R.id.et_code) != null);
    }

    /**
     * The consent box must be ticked before the submit button is enabled. The assertion fails here
     * instead of letting a click on a disabled button do nothing unnoticed.
     */
    private static void submitCode(RegisterActivity reg, String code, String pwd) {
        type(reg, R.id.et_code, code);
        type(reg, R.id.et_pwd, pwd);
        ((CheckBox) reg.findViewById(R.id.cb_confirm)).setChecked(true);
        assertTrue(reg.findViewById(R.id.tv_register_step_two_button).isEnabled());
        click(reg, R.id.tv_register_step_two_button);
    }

    @Test
    public void newUserRegistersInThreeStepsAndIsLoggedIn() {
        Host host = new Host();
        RegisterActivity reg = openRegister(host);
        toPasswordStep(reg, "13900000001");
        submitCode(reg, smsCode(server, "13900000001"), "pass123");
        Ui.waitFor("profile step", () -> reg.findViewById(R.id.et_nickname) != null);

        type(reg, R.id.et_nickname, "Neo");
        click(reg, R.id.rl_location_input);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Goes from the picker's content view to its first child layout, then to that layout's
        // first row, whose third child is the confirm button. Confirming without scrolling keeps
        // the picker's initial choice, which the next assertion expects.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick(); // the picker's OK
        assertEquals("天津 河西", ((TextView) reg.findViewById(R.id.tv_location)).getText().toString());
        click(reg, R.id.tv_register_finish);

        Ui.waitFor("logged in", reg::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        State.User user = server.state.user("13900000001");
        assertEquals("pass123", user.pwd);
        assertEquals("Neo", user.nick);
        // Gender is never chosen in the profile step, so this is the value sent by default.
        assertEquals("男", user.profile.get("gender"));
        assertEquals(1, AuthManager.getLoginState(reg));
        assertEquals(user.uid, AuthManager.getUserId());
    }

    @Test
    public void takenPhoneWrongCodeAndBadPasswordAreRefused() {
        RegisterActivity reg = openRegister(new Host());
        type(reg, R.id.et_tel, "13900000009");
        click(reg, R.id.tv_register_step_one_button);
        // A taken number gives only the tel_no_use toast and leaves the page on step one, as the
        // missing code field shows.
        Ui.waitFor("taken", () -> reg.getString(R.string.tel_no_use).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(reg.findViewById(R.id.et_code));

        toPasswordStep(reg, "13900000002");
        String code = smsCode(server, "13900000002");
        // The wrong code always differs from the real one: if the server sent 1000 the test types
        // 1001, otherwise it types 1000.
        submitCode(reg, code.equals("1000") ? "1001" : "1000", "pass123");
        assertEquals(reg.getString(R.string.verify_fail), ShadowToast.getTextOfLatestToast());
        // With the right code, a two-character password is refused for its format, and afterwards
        // the server still has no user for this number.
        submitCode(reg, code, "12");
        assertEquals(reg.getString(R.string.pwd_format_error), ShadowToast.getTextOfLatestToast());
        assertNull(server.state.user("13900000002"));
    }
}
