package com.zlw.superbroker.fe.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.event.CrashEvent;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.me.view.setting.SystemSettingActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import standin.BackendStandIn;

/** Steps the auth tests share: typing, clicking, reading the SMS code the stand-in received, logging in. */
final class AuthSteps {
    private AuthSteps() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types into a GridPasswordView (its hidden input is the first child). */
    static void grid(View root, int id, String pwd) {
        ((EditText) ((ViewGroup) root.findViewById(id)).getChildAt(0)).setText(pwd);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** Cancels a password dialog as soon as it shows and waits past its 200 ms focus delay: nothing crashes. */
    static void cancelAtOnce(View dialog) {
        List<Object> crashes = new CopyOnWriteArrayList<>();
        Subscription bus = ((SuperBrokerApplication) RuntimeEnvironment.getApplication()).getEventBus().toObservable()
                .subscribe(o -> {
                    if (o instanceof CrashEvent) {
                        crashes.add(o);
                    }
                });
        click(dialog, R.id.cancel_button);
        long until = System.currentTimeMillis() + 500;
        Ui.waitFor("the focus delay", () -> System.currentTimeMillis() > until);
        bus.unsubscribe();
        assertEquals(List.of(), crashes);
    }

    /** The code in the last SMS the stand-in got for the phone. */
    static String smsCode(BackendStandIn server, String phone) {
        Ui.waitFor("sms to " + phone, () -> server.state.smsSent.containsKey(phone));
        Matcher m = Pattern.compile("(\\d{4})").matcher(server.state.smsSent.get(phone));
        m.find();
        return m.group(1);
    }

    /** Opens a password screen from its row in the system settings. */
    static <T extends Activity> T fromSettings(Host host, int row, Class<T> screen) {
        click(host.launch(SystemSettingActivity.class), row);
        return host.waitFor(screen);
    }

    /** A reset screen's first two pages: the user name (sent with the given button), then the SMS code. */
    static <T extends Activity> T verifyBySms(Host host, BackendStandIn server, String user, Class<T> screen, int send) {
        T reset = host.waitFor(screen);
        server.state.smsSent.remove(user);
        type(reset, R.id.et_username, user);
        click(reset, send);
        String code = smsCode(server, user);
        Ui.waitFor("code page", () -> reset.findViewById(R.id.et_code) != null);
        type(reset, R.id.et_code, code);
        click(reset, R.id.tv_to_next);
        return reset;
    }

    /** A reset screen's last page: the new password twice, then finish; waits until the screen closes. */
    static void newPassword(Activity reset, String pwd) {
        Ui.waitFor("new password page", () -> reset.findViewById(R.id.gpv_confrim_password) != null);
        grid(reset.getWindow().getDecorView(), R.id.gpv_password, pwd);
        grid(reset.getWindow().getDecorView(), R.id.gpv_confrim_password, pwd);
        click(reset, R.id.tv_open_account_finish);
        Ui.waitFor("reset", reset::isFinishing);
    }

    static Intent loginIntent(int toLogin) {
        return new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("to_login", toLogin);
    }

    /** Logs in through the login screen, as the Me tab's sign-in does. */
    static void login(Host host, String name, String pwd) {
        LoginActivity login = host.launch(LoginActivity.class, loginIntent(1));
        type(login, R.id.et_username, name);
        type(login, R.id.et_password, pwd);
        click(login, R.id.btn_login);
        Ui.waitFor("login of " + name, 30000, () -> login.isFinishing() && name.equals(AuthManager.getAccountName()));
        host.follow();
    }
}
