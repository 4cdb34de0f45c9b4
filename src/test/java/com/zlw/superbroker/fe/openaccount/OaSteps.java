/*
 * Holds the steps the open-account tests share. Logging in launches the login screen directly and
 * types the phone and the shared password. Reaching main closes the advertisement screen first.
 * meTab chains login and main, switches to the Me tab and polls until the fragment's view exists.
 * Every click and grid entry idles the main looper afterwards, so the work they post has run
 * before the next assertion.
 */
package com.zlw.superbroker.fe.openaccount;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps the open-account tests share: logging in, the Me tab, typing and tapping. */
final class OaSteps {
    /**
     * The password every open-account test registers its users with; login always types this one.
     */
    static final String PWD = "abc123";

    private OaSteps() {
    }

    /** Logs in on the login screen the app shows after its start. */
    static void login(Host host, String phone) {
        // Launches LoginActivity with the "to_login" extra set to 2 rather than going through the
        // app's start, then fills both fields and taps login.
        LoginActivity login = host.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("to_login", 2));
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, PWD);
        click(login, R.id.btn_login);
    }

    /** Logs in, lands on the main screen and taps the Me tab. */
    static MyFacadeFragment meTab(Host host, String phone) {
        login(host, phone);
        MainActivity main = main(host);
        // a tap on the Me tab (Robolectric's TabHost keeps no tab views to click)
        ((TabHost) main.findViewById(R.id.main_tabhost)).setCurrentTab(3);
        // Both the fragment and its view must exist, since callers look up views on getView() at
        // once.
        Ui.waitFor("Me tab", () -> me(main) != null && me(main).getView() != null);
        return me(main);
    }

    /** The main screen, once the day's advertisement it opens is closed. */
    static MainActivity main(Host host) {
        // The advertisement must be closed first; only then is MainActivity waited for.
        click(host.waitFor(AdvertiseActivity.class), R.id.close_button);
        return host.waitFor(MainActivity.class);
    }

    /**
     * Returns the first MyFacadeFragment attached to the main screen, or null while none is
     * attached yet.
     */
    private static MyFacadeFragment me(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFacadeFragment) {
                return (MyFacadeFragment) f;
            }
        }
        return null;
    }

    /**
     * Only sets the text and does not idle; the click that follows idles the looper.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types into a GridPasswordView (its hidden input is the first child). */
    static void grid(Activity a, int id, String pwd) {
        ((EditText) ((ViewGroup) a.findViewById(id)).getChildAt(0)).setText(pwd);
        // Idles so that the work the password view posts once its input changes has run before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        // Idling after the click runs what the click handler posted, such as a toast or the start
        // of the next screen, before the caller asserts on it.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static boolean shows(Activity a, String text) {
        // True only if the exact text is among the texts Host finds visible on the screen.
        return Host.visibleTexts(a).contains(text);
    }

    static String toast() {
        // The text of the most recent toast in the test so far; an older toast still counts if no
        // newer one has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
