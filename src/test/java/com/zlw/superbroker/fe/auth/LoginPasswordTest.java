package com.zlw.superbroker.fe.auth;

import static com.zlw.superbroker.fe.auth.AuthSteps.click;
import static com.zlw.superbroker.fe.auth.AuthSteps.fromSettings;
import static com.zlw.superbroker.fe.auth.AuthSteps.login;
import static com.zlw.superbroker.fe.auth.AuthSteps.loginIntent;
import static com.zlw.superbroker.fe.auth.AuthSteps.smsCode;
import static com.zlw.superbroker.fe.auth.AuthSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.BindTelActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ForgetPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePwdActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** Forgot password from the login screen, update the login password, bind a phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {
    /**
     * Shared by all tests; started once for the class and stopped after the last test.
     */
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        // A numeric name doubles as the phone, so its SMS is recorded under the same key; alice is
        // not a number, which the bind test relies on.
        server.state.register("13700000001", "forgot1");
        server.state.register("13700000002", "update1");
        server.state.register("alice", "alice1");
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /**
     * Submits old, new and confirm from the settings screen and returns without waiting, so
     * callers can check either a refusal or a success.
     */
    private static UpdatePwdActivity updatePwd(Host host, String old, String pwd) {
        UpdatePwdActivity update = fromSettings(host, R.id.rl_update_login_pwd, UpdatePwdActivity.class);
        type(update, R.id.et_befor_pwd, old);
        type(update, R.id.et_new_pwd, pwd);
        type(update, R.id.et_confirm_new_pwd, pwd);
        click(update, R.id.tv_forget_pwd_finish);
        return update;
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() {
        Host host = new Host();
        LoginActivity login = host.launch(LoginActivity.class, loginIntent(2));
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = host.waitFor(ForgetPwdActivity.class);
        type(forget, R.id.et_username, "13700000001");
        click(forget, R.id.tv_to_forget_pwd_verify);
        String code = smsCode(server, "13700000001");
        Ui.waitFor("code page", () -> forget.findViewById(R.id.et_code) != null);
        type(forget, R.id.et_code, code);
        click(forget, R.id.tv_to_forget_pwd_reset);
        Ui.waitFor("reset page", () -> forget.findViewById(R.id.et_again_new_pwd) != null);
        // Submitting with both fields empty must be refused with the empty-input toast.
        click(forget, R.id.tv_forget_pwd_finish);
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_new_pwd, "fresh22");
        type(forget, R.id.et_again_new_pwd, "fresh22");
        click(forget, R.id.tv_forget_pwd_finish);
        Ui.waitFor("reset done", forget::isFinishing);
        assertEquals("fresh22", server.state.user("13700000001").pwd);

        // Logging in with the new password checks the reset end to end; login fails by timeout if
        // it is refused.
        login(host, "13700000001", "fresh22");
    }

    @Test
    public void loginPasswordIsChangedOnlyWithTheOldOne() {
        Host host = new Host();
        login(host, "13700000002", "update1");
        UpdatePwdActivity update = updatePwd(host, "nope11", "newer33");
        // A wrong old password must show the server's refusal as a toast, keep the screen open and
        // leave the stored password unchanged.
        Ui.waitFor("refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(update.isFinishing());
        assertEquals("update1", server.state.user("13700000002").pwd);

        // Only the old field is corrected; the new and confirm fields still hold newer33 from the
        // first attempt.
        type(update, R.id.et_befor_pwd, "update1");
        click(update, R.id.tv_forget_pwd_finish);
        Ui.waitFor("changed", update::isFinishing);
        assertEquals(update.getString(R.string.update_login_pwd_success), ShadowToast.getTextOfLatestToast());
        assertEquals("newer33", server.state.user("13700000002").pwd);
        // The app must also update the password it keeps locally.
        assertEquals("newer33", AuthManager.getAccountPassword());
    }

    @Test
    public void aUserWithoutPhoneBindsOneBeforeChangingThePassword() {
        Host host = new Host();
        login(host, "alice", "alice1");
        // Instead of finishing, the change sends this user to BindTelActivity.
        updatePwd(host, "alice1", "alice22");
        BindTelActivity bind = host.waitFor(BindTelActivity.class);
        type(bind, R.id.et_tel, "13700000005");
        click(bind, R.id.tv_to_tel_verify);
        String code = smsCode(server, "13700000005");
        Ui.waitFor("code page", () -> bind.findViewById(R.id.et_code) != null);
        type(bind, R.id.et_code, code);
        // This is the same id that moves past the code page on the reset screen.
        click(bind, R.id.tv_to_forget_pwd_reset);
        Ui.waitFor("bound", bind::isFinishing);
        assertTrue(ShadowToast.showedToast(bind.getString(R.string.bind_tel_success)));
        assertEquals("13700000005", server.state.user("alice").profile.get("tel"));
        // The password is still alice1 after binding, so the change requested earlier was not
        // applied.
        assertEquals("alice1", server.state.user("alice").pwd);
    }
}
