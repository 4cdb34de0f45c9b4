/*
 * Static helpers that drive the app's screens under Robolectric for the live and news tests. Every
 * action, whether a click, a tab switch or a row tap, ends by idling the main looper, so work the
 * app posted has run before the caller checks the screen. login chains the login, advertise and
 * main screens through Host.launch and Host.waitFor. tab and tap then act on the MainActivity it
 * returns. events subscribes a list to the application's event bus, and the test reads that list
 * later.
 */
package com.zlw.superbroker.fe.livenews;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.main.MainTab;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.State;

/** Steps the live/news tests share: a logged-in user on the main screen, tabs, taps on list rows, the app's events. */
final class LnSteps {
    /**
     * Private constructor: the class holds only static steps.
     */
    private LnSteps() {
    }


    /** Logs in on the login screen; the main screen opens with the day's advertise, which the user closes. */
    static MainActivity login(Host host, State.User u) {
        LoginActivity login = host.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("to_login", 2));
        ((EditText) login.findViewById(R.id.et_username)).setText(u.name);
        ((EditText) login.findViewById(R.id.et_password)).setText(u.pwd);
        // Clicking login is expected to bring up AdvertiseActivity first and MainActivity after
        // it, so the advertise must be closed before the main screen is waited for.
        click(login.findViewById(R.id.btn_login));
        click(host.waitFor(AdvertiseActivity.class).findViewById(R.id.close_button));
        return host.waitFor(MainActivity.class);
    }

    /** Selects a bottom tab (Robolectric's TabHost keeps no clickable indicators: the tap's own call) and gives its fragment. */
    static Fragment tab(MainActivity main, MainTab tab) {
        ((TabHost) main.findViewById(R.id.main_tabhost)).setCurrentTab(tab.ordinal());
        // Idling runs what the tab switch posted, so the fragment lookup below sees the new tab's
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // Fragments are found by the tab's title string, so the lookup goes through getTitleRes; a
        // tab whose fragment is not added yields null.
        return main.getSupportFragmentManager().findFragmentByTag(main.getString(tab.getTitleRes()));
    }

    /**
     * performClick runs the listener at once; the idle then drains what the listener posted, such
     * as activity starts or fragment transactions.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap on the centre of the list's row at the position. */
    static void tap(RecyclerView list, int position) {
        // The list gets a fixed 480x3000 size and a layout, so its rows are bound before
        // findViewByPosition; a position whose row does not fit gives null, and the next line then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The centre is in the list's coordinates: a row with left 0, width 480, top 200 and
        // height 100 gives (240, 250).
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP share the down time t, and UP comes 50 ms later, well inside a tap, so it is
        // not read as a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The events the app posts on its bus from now on. */
    static List<Object> events() {
        // Synchronized because the bus may deliver on another thread while the test reads; only
        // events posted after this subscription are recorded.
        List<Object> got = Collections.synchronizedList(new ArrayList<>());
        ((SuperBrokerApplication) RuntimeEnvironment.getApplication()).getEventBus().toObservable().subscribe(got::add);
        return got;
    }
}
