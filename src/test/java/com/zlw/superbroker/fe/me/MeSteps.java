/*
 * Shared steps for the Me tests, driving the app through real views on Robolectric's main looper.
 * Every action (type, click, touch, pick) ends by idling the main looper, so posted work such as
 * listeners, dialogs and activity starts has run before the caller checks anything. openMeTab logs
 * in and hands over to meTab. row lays a list out before searching it, and touch and pick act on
 * views found by row and find. find is a depth-first search by exact text that returns null when
 * nothing matches, which tests also use to assert a view is absent.
 */
package com.zlw.superbroker.fe.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;
import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.State;

/** Steps the Me tests share: a user with a trade account, logging in, the Me tab, taps and pickers. */
final class MeSteps {
    /**
     * Holds only static steps; no instances are made.
     */
    private MeSteps() {
    }


    /** Logs in through the login screen and opens the Me tab of the main screen. */
    static MyFacadeFragment openMeTab(Host host, State.User u) {
        // to_login is set to 2, the same value the sign-out test later reads from the login
        // intent.
        LoginActivity login = host.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("to_login", 2));
        type(login.findViewById(R.id.et_username), u.name);
        type(login.findViewById(R.id.et_password), u.pwd);
        click(login.findViewById(R.id.btn_login));
        // meTab deals with the advertisement that can come up after login.
        return meTab(host);
    }

    /** On the main screen: closes the day's advertisement over it and taps the Me tab. */
    static MyFacadeFragment meTab(Host host) {
        // Polls for up to 30000 ms. Each poll follows the top activity and closes the
        // advertisement if it is showing, until the main screen is on top.
        Ui.waitFor("main screen", 30000, () -> {
            Activity top = host.follow();
            if (top instanceof AdvertiseActivity) {
                click(top.findViewById(R.id.close_button));
            }
            return top instanceof MainActivity;
        });
        MainActivity main = (MainActivity) host.top();
        ((TabHost) main.findViewById(R.id.main_tabhost)).setCurrentTab(3);
        // Selects tab index 3 and idles, so the fragment tagged with the Me tab's name exists
        // before it is looked up.
        idle();
        MyFacadeFragment me = (MyFacadeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(R.string.main_tab_name_my));
        // The nickname field fills in once the user info has loaded.
        Ui.waitFor("user info", () -> ((TextView) me.getView().findViewById(R.id.nick_name_text)).length() > 0);
        return me;
    }

    /**
     * Sets the text directly, with no key events, then runs whatever the change posted.
     */
    static void type(View field, String text) {
        ((EditText) field).setText(text);
        idle();
    }

    static void click(View view) {
        // performClick runs the listener, then idle runs anything it posted, such as a dialog or
        // an activity start.
        view.performClick();
        idle();
    }

    static void idle() {
        // Runs the tasks due now on the main looper; delayed ones stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (laid out) whose text view shows the text. */
    static View row(RecyclerView list, int textId, String text) {
        // A list that was never laid out has no child rows, so it is measured and laid out at 480
        // by 2000 first. Only rows that fit in that height can be found; a missing row fails with
        // an AssertionError.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger on the row's centre: a tap, or held past the long-press time. */
    static void touch(RecyclerView list, View row, boolean longPress) {
        // The row's centre in the list's coordinates, since the rows were laid out inside the
        // list.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            // Advances the looper clock past the long-press timeout plus 100 ms, so the long-press
            // callback runs before the finger lifts. A plain tap skips this and lifts at once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        }
        // The up event keeps the same down time t, so the list sees a single gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Picks the options (one per wheel) in the picker dialog on top and confirms them. */
    static void pick(String... options) {
        // The latest dialog is taken once, so every option and the confirm go to the same picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String option : options) {
            click(find(dialog.getWindow().getDecorView(), option));
        }
        // Confirms with the button showing the platform's OK string.
        click(find(dialog.getWindow().getDecorView(), dialog.getContext().getString(android.R.string.ok)));
    }

    static View find(View root, String text) {
        // Matches the whole text only. A view is checked before its children, and children in
        // order, so the first match in that order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
