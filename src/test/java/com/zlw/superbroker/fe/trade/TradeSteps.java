/*
 * Shared helpers that run the trade tests' user journeys on Robolectric's main looper. Each UI
 * action performs a click or sets text and then idles the main looper, so the app's posted work
 * runs before the next check. Every wait goes through await with one generous timeout, including
 * plain pauses and waits for a screen, dialog or form to stop changing. account sets up the
 * backend user, tradeTab logs that user in, and the other steps act on the screens reached that
 * way. Fragments, list rows and text are found by searching the view and fragment trees
 * recursively.
 */
package com.zlw.superbroker.fe.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.ConfirmOrderDialogFragment;
import com.zlw.superbroker.fe.base.view.dialog.StopProfitDialog;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragment;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.me.view.logo.LogoActivity;
import com.zlw.superbroker.fe.view.me.view.welcome.WelcomeActivity;
import com.zlw.superbroker.fe.view.market.optional.QuickOrderGuideActivity;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadeFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderBaseFragment;


import java.util.List;

import standin.BackendStandIn;
import standin.State;

/** Steps the trade tests share: a user with a trade account, the Trade tab, order buttons, dialogs, list rows. */
final class TradeSteps {
    /**
     * The login password registered by account and typed by tradeTab; the trade password is
     * entered by submit when the app asks for it.
     */
    static final String LOGIN_PWD = "abc123";
    static final String TRADE_PWD = "135790";
    static final String CODE = "EUR/USD";

    private TradeSteps() {
    }

    /** A registered user with a trade password and one funded trade account. */
    static State.Account account(BackendStandIn server, String phone) {
        // The trade password is set on the backend user before the account opens, so submit can
        // answer the app's prompt.
        State.User u = server.state.register(phone, LOGIN_PWD);
        u.tradePwd = TRADE_PWD;
        return server.state.openAccount(u.uid);
    }

    /** Starts the app (first run: welcome pages), logs in, lands on the main screen and taps the Trade tab. */
    static MainActivity tradeTab(Host host, String phone) {
        // Starts from the logo screen, which leads to the welcome pages on a first run.
        host.launch(LogoActivity.class);
        WelcomeActivity welcome = screen(host, WelcomeActivity.class);
        ((ViewPager) welcome.findViewById(R.id.viewpager)).setCurrentItem(2);
        click(welcome.findViewById(R.id.btn_enter));
        LoginActivity login = screen(host, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(LOGIN_PWD);
        click(login.findViewById(R.id.btn_login));
        // first login with a trade account: the user picks it
        ChooseInitTradeAccActivity choose = screen(host, ChooseInitTradeAccActivity.class);
        click(choose.findViewById(R.id.ll_normal));
        click(choose.findViewById(R.id.tv_open_acc_finish));
        // the day's advertisement opens over the main screen: the user closes it
        await("main screen", () -> {
            Activity top = host.follow();
            if (top instanceof AdvertiseActivity) {
                click(top.findViewById(R.id.close_button));
            }
            return top instanceof MainActivity;
        });
        MainActivity main = (MainActivity) host.top();
        long shown = System.currentTimeMillis();
        // the main screen's deferred start work (1 s) marks the trade password due again
        await("main's start work", () -> System.currentTimeMillis() - shown > 1300);
        // a tap on the Trade tab (Robolectric's TabHost keeps no tab views to click)
        ((TabHost) main.findViewById(R.id.main_tabhost)).setCurrentTab(1);
        // Idling runs the fragment transactions the tab switch posts before the wait checks for
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        await("Trade tab", () -> find(main, TradeFacadeFragment.class) != null
                && find(main, TradeFacadeFragment.class).getView() != null);
        return main;
    }

    /** Opens the order screen and waits until its form stays (it is built again when the varieties come back). */
    static FeOrderActivity orderScreen(Host host, Intent intent) {
        return settled(host.launch(FeOrderActivity.class, intent));
    }

    /**
     * Returns only when the same form fragment, with its view, has stayed for 800 ms; a rebuilt
     * form resets the timer by identity.
     */
    static FeOrderActivity settled(FeOrderActivity order) {
        Object[] form = {null};
        long[] since = {0};
        await("order form", () -> {
            Object f = find(order, FeOrderBaseFragment.class);
            if (f != form[0]) {
                form[0] = f;
                since[0] = System.currentTimeMillis();
            }
            return f != null && ((Fragment) f).getView() != null && System.currentTimeMillis() - since[0] > 800;
        });
        return order;
    }

    /**
     * host.follow() moves to the newest activity; the wait ends once it is of the requested type.
     */
    static <T extends Activity> T screen(Host host, Class<T> type) {
        await(type.getSimpleName(), () -> type.isInstance(host.follow()));
        return type.cast(host.top());
    }

    /** Ui.waitFor with room for a loaded machine. */
    static void await(String what, java.util.function.BooleanSupplier condition) {
        // Every wait gets 40 seconds, far above the app's own delays of about a second.
        Ui.waitFor(what, 40000, condition);
    }

    static void click(View v) {
        v.performClick();
        // Idling after each click lets handlers and posted work finish before the caller looks at
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Idling runs whatever the text change sets off before the next step reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps an order button (throttled to one tap a second). When the trade password is due, enters it in the
     * dialog that opens and taps again; then confirms the order dialog when the app shows one.
     */
    static void submit(FragmentActivity a, int button) {
        // Submitting runs in a fixed order: tap, answer the password prompt if due, then confirm
        // whichever order dialog opened.
        tap(a, button);
        if (IdleTimer.isRefreshDue()) {
            InputTradePwdDialogFragment pwd = dialog(a, InputTradePwdDialogFragment.class);
            pause(300); // the dialog focuses its input 200 ms after it opens; nobody types faster
            ((EditText) ((ViewGroup) pwd.getView().findViewById(R.id.gpv_password)).getChildAt(0)).setText(TRADE_PWD);
            await("trade password accepted", () -> !IdleTimer.isRefreshDue());
            tap(a, button);
        }
        // The order confirmation dialog is checked first and the stop-profit dialog second; when
        // neither is present nothing else is tapped.
        DialogFragment confirm = find(a, ConfirmOrderDialogFragment.class);
        confirm = confirm != null ? confirm : find(a, StopProfitDialog.class);
        if (confirm != null) {
            click(confirm.getDialog().findViewById(R.id.confirm_button));
        }
    }

    private static void tap(Activity a, int button) {
        // Waiting 1100 ms before every tap keeps each tap past the one-second throttle, so none is
        // swallowed.
        pause(1100);
        click(a.findViewById(button));
    }

    /**
     * Waits by condition until the wall clock passes the end time, with the same timeout as any
     * other wait.
     */
    static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        await("time", () -> System.currentTimeMillis() > end);
    }

    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        // Both the fragment and its Dialog must exist before the dialog's views can be reached.
        await(type.getSimpleName(), () -> find(a, type) != null && find(a, type).getDialog() != null);
        return find(a, type);
    }

    /** A fragment of the type anywhere in the activity (child fragments included). */
    static <T> T find(FragmentActivity a, Class<T> type) {
        return find(a.getSupportFragmentManager(), type);
    }

    /**
     * Depth first: each added fragment is tested, then its child fragments, before moving on to
     * its siblings.
     */
    private static <T> T find(FragmentManager fm, Class<T> type) {
        List<Fragment> list = fm.getFragments();
        if (list == null) {
            return null;
        }
        for (Fragment f : list) {
            // Null slots and fragments no longer added are skipped, so a removed screen is never
            // returned.
            if (f == null || !f.isAdded()) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T t = find(f.getChildFragmentManager(), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The list rows (first-level views) shown by the page's RecyclerView. */
    static RecyclerView list(Fragment page) {
        // Null while the page has no view, so callers can poll before the page exists.
        if (page == null || page.getView() == null) {
            return null;
        }
        RecyclerView rv = (RecyclerView) page.getView().findViewById(R.id.recyclerview);
        // A fixed 1080 by 4000 layout pass makes the RecyclerView create and bind its rows, so
        // they can be searched.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** The row of the list that shows the text (in one of its TextViews), or null (also while the list is hidden). */
    static View row(Fragment page, String text) {
        RecyclerView rv = list(page);
        // A list that is not shown yields no row, even if its adapter still holds one.
        for (int i = 0; rv != null && rv.isShown() && i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    static boolean shows(View v, String text) {
        return withText(v, text) != null;
    }

    /** Taps the list row showing the text and returns the panel that opens under it. */
    static View expand(Host host, Fragment page, String text) {
        // Waits for the row first, since list data arrives after the page appears.
        await("row " + text, () -> row(page, text) != null);
        click(row(page, text).findViewById(R.id.parent_layout));
        // The guide opens only on the first row tap; each tap on it pages forward until it closes.
        if (host.follow() instanceof QuickOrderGuideActivity) {
            // the first opened row shows the quick-order guide: three taps page through it; the list is
            // reloaded (closed) when it comes back, so the row is opened again
            while (host.follow() instanceof QuickOrderGuideActivity) {
                click(host.top().findViewById(R.id.main_layout));
            }
            pause(600);
            click(row(page, text).findViewById(R.id.parent_layout));
        }
        // a reload of the list (a push, a refresh) closes the row: tap it again until the panel holds
        long[] seen = {System.currentTimeMillis(), 0};
        View[] shown = {null};
        await("panel", () -> {
            View p = panel(page);
            long now = System.currentTimeMillis();
            // If no panel has appeared 1.5 s after the last tap, the row is tapped again, as long
            // as it is still listed.
            if (p == null && now - seen[0] > 1500 && row(page, text) != null) {
                click(row(page, text).findViewById(R.id.parent_layout));
                seen[0] = now;
            }
            if (p != shown[0]) {
                shown[0] = p;
                seen[1] = now;
            }
            return p != null && now - seen[1] > 500;
        });
        return panel(page);
    }

    /**
     * The expanded panel is the row that contains the titles view; closed rows lack it.
     */
    private static View panel(Fragment page) {
        RecyclerView rv = list(page);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // (the panel's pager gets another id when bound)
            if (rv.getChildAt(i).findViewById(R.id.titles) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** The view under root that shows exactly this text. */
    static View withText(View root, String text) {
        // Matches the exact text only and checks each parent before its children, so the first
        // match in tree order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
