package com.zlw.superbroker.fe.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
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
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadeFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.BackendStandIn;
import standin.State;

/** Steps the trade tests share: a user with a trade account, the Trade tab, order buttons, dialogs, list rows. */
final class TradeSteps {
    static final String LOGIN_PWD = "abc123";
    static final String TRADE_PWD = "135790";
    static final String CODE = "EUR/USD";

    private TradeSteps() {
    }

    /** A registered user with a trade password and one funded trade account. */
    static State.Account account(BackendStandIn server, String phone) {
        State.User u = server.state.register(phone, LOGIN_PWD);
        u.tradePwd = TRADE_PWD;
        return server.state.openAccount(u.uid);
    }

    /** Logs in on the login screen, lands on the main screen and taps the Trade tab. */
    static MainActivity tradeTab(Host host, String phone) {
        LoginActivity login = host.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("to_login", 2));
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(LOGIN_PWD);
        click(login.findViewById(R.id.btn_login));
        // first login with a trade account: the user picks it (J10)
        ChooseInitTradeAccActivity choose = host.waitFor(ChooseInitTradeAccActivity.class);
        click(choose.findViewById(R.id.ll_normal));
        click(choose.findViewById(R.id.tv_open_acc_finish));
        // the day's advertisement opens over the main screen: the user closes it
        Ui.waitFor("main screen", () -> {
            Activity top = host.follow();
            if (top instanceof AdvertiseActivity) {
                click(top.findViewById(R.id.close_button));
            }
            return top instanceof MainActivity;
        });
        MainActivity main = (MainActivity) host.top();
        long shown = System.currentTimeMillis();
        // the main screen's deferred start work (1 s) marks the trade password due again
        Ui.waitFor("main's start work", () -> System.currentTimeMillis() - shown > 1300);
        // a tap on the Trade tab (Robolectric's TabHost keeps no tab views to click)
        ((TabHost) main.findViewById(R.id.main_tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        Ui.waitFor("Trade tab", () -> find(main, TradeFacadeFragment.class) != null
                && find(main, TradeFacadeFragment.class).getView() != null);
        return main;
    }

    static FeOrderActivity orderScreen(Host host, Intent intent) {
        FeOrderActivity order = host.launch(FeOrderActivity.class, intent);
        Ui.waitFor("order form", () -> order.findViewById(R.id.tv_predict_profit) != null
                || order.findViewById(R.id.tv_position_direction) != null);
        return order;
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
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
        tap(a, button);
        if (IdleTimer.isRefreshDue()) {
            InputTradePwdDialogFragment pwd = dialog(a, InputTradePwdDialogFragment.class);
            ((EditText) ((ViewGroup) pwd.getView().findViewById(R.id.gpv_password)).getChildAt(0)).setText(TRADE_PWD);
            Ui.waitFor("trade password accepted", () -> !IdleTimer.isRefreshDue());
            tap(a, button);
        }
        DialogFragment confirm = find(a, ConfirmOrderDialogFragment.class);
        confirm = confirm != null ? confirm : find(a, StopProfitDialog.class);
        if (confirm != null) {
            click(confirm.getDialog().findViewById(R.id.confirm_button));
        }
    }

    private static void tap(Activity a, int button) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(a.findViewById(button));
    }

    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        Ui.waitFor(type.getSimpleName(), () -> find(a, type) != null && find(a, type).getDialog() != null);
        return find(a, type);
    }

    /** A fragment of the type anywhere in the activity (child fragments included). */
    static <T> T find(FragmentActivity a, Class<T> type) {
        return find(a.getSupportFragmentManager(), type);
    }

    private static <T> T find(FragmentManager fm, Class<T> type) {
        List<Fragment> list = fm.getFragments();
        if (list == null) {
            return null;
        }
        for (Fragment f : list) {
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
        RecyclerView rv = (RecyclerView) page.getView().findViewById(R.id.recyclerview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** The row of the list that shows the text (in one of its TextViews), or null. */
    static View row(Fragment page, String text) {
        RecyclerView rv = list(page);
        for (int i = 0; i < rv.getChildCount(); i++) {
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
    static View expand(Fragment page, String text) {
        Ui.waitFor("row " + text, () -> row(page, text) != null);
        click(row(page, text).findViewById(R.id.parent_layout));
        Ui.waitFor("panel", () -> panel(page) != null);
        return panel(page);
    }

    private static View panel(Fragment page) {
        RecyclerView rv = list(page);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.viewpager) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** The view under root that shows exactly this text. */
    static View withText(View root, String text) {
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
