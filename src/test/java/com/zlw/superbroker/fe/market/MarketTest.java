package com.zlw.superbroker.fe.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.ChoiceDialogFragment;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.data.account.MqttPriceClient;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragment;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.market.market.MarketFragment;
import com.zlw.superbroker.fe.view.market.optional.OptionalFragment;
import com.zlw.superbroker.fe.view.market.optional.QuickOrderGuideActivity;
import com.zlw.superbroker.fe.view.market.search.SearchActivity;
import com.zlw.superbroker.fe.view.market.warning.WarningActivity;
import com.zlw.superbroker.fe.view.me.view.logo.LogoActivity;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.BackendStandIn;
import standin.State;

/** The Quotes tab, plates with live quotes, the watch list, search, quick order and the warning screen. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    /**
     * PWD is the login password for every registered user; TRADE_PWD is stored as each user's
     * trade password and later typed into the quick-order password pad.
     */
    private static final String PWD = "mk1234", TRADE_PWD = "135790";
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        // With the feed stopped, bid values stay fixed until a test calls tick(), which makes the
        // text comparisons below deterministic.
        server.prices.stopTicking();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void quotesTabSwitchesBetweenWatchListAndMarketAndOpensSearch() {
        Host host = new Host();
        MainActivity main = quotes(host, user("13800000018"));
        assertTrue(shown(main) instanceof OptionalFragment);
        // complex_layout swaps the fragment in container_layout to MarketFragment and marks itself
        // selected.
        click(main.findViewById(R.id.complex_layout));
        assertTrue(shown(main) instanceof MarketFragment);
        assertTrue(main.findViewById(R.id.complex_layout).isSelected());
        click(main.findViewById(R.id.optional_layout));
        assertTrue(shown(main) instanceof OptionalFragment);
        click(main.findViewById(R.id.iv_search));
        assertTrue(host.waitFor(SearchActivity.class).findViewById(R.id.search_edit).isShown());
    }

    @Test
    public void marketShowsPlatesAndTheirProductsWithQuotesThatFollowTheStandIn() {
        Host host = new Host();
        MainActivity main = quotes(host, user("13800000019"));
        click(main.findViewById(R.id.complex_layout));
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        Ui.waitFor("plates", () -> tabs.getTabCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(new ArrayList<>(server.prices.plates.values()), names);
        Ui.waitFor("the fx products", () -> codes(main).containsAll(Arrays.asList("EUR/USD", "GBP/USD")));

        String before = bid(main, "EUR/USD");
        // The list shows the bid with five decimals, so a bid of 1.1 must read "1.10000".
        assertEquals(String.format("%.5f", server.prices.bid("EUR/USD")), before);
        // Ticks until the formatted bid differs from what is shown, so the wait below needs a
        // genuinely new value to arrive by push.
        while (before.equals(String.format("%.5f", server.prices.bid("EUR/USD")))) {
            server.prices.tick();
        }
        String now = String.format("%.5f", server.prices.bid("EUR/USD"));
        Ui.waitFor("the pushed quote", () -> now.equals(bid(main, "EUR/USD")));

        // after a dropped connection the quotes come again
        server.dropMqttClients();
        // A one-element array, because a lambda can only capture effectively final locals but must
        // update the last tick time.
        long[] tickedAt = {System.currentTimeMillis()};
        Ui.waitFor("quotes after the reconnect", () -> {
            // Publishes a fresh tick at most every 2 s while waiting, so a quote published before
            // the app has resubscribed is not the only chance to pass.
            if (System.currentTimeMillis() - tickedAt[0] > 2000) {
                server.prices.tick();
                tickedAt[0] = System.currentTimeMillis();
            }
            String latest = String.format("%.5f", server.prices.bid("EUR/USD"));
            // Requires a value other than the one shown before the drop; a stale display of now
            // would otherwise pass.
            return !latest.equals(now) && latest.equals(bid(main, "EUR/USD"));
        });

        tabs.getTabAt(1).select();
        // The second plate holds XAU/USD.
        Ui.waitFor("the metal products", () -> codes(main).contains("XAU/USD"));
    }

    @Test
    public void foundInstrumentIsAddedToWatchListReorderedSetOnTopAndRemoved() {
        State.User u = user("13800000020");
        u.watch.addAll(Arrays.asList("EUR/USD", "GBP/USD"));
        Host host = new Host();
        MainActivity main = quotes(host, u);
        Ui.waitFor("watch list", () -> codes(main).equals(Arrays.asList("EUR/USD", "GBP/USD")));

        SearchActivity search = search(host, main, "JPY");
        View heart = row(search, "USD/JPY").findViewById(R.id.heart_button);
        click(heart);
        Ui.waitFor("added", () -> u.watch.contains("USD/JPY"));
        // the watch list behind follows the added one (reloaded from the stand-in)
        Ui.waitFor("watch list with the new one", () -> codes(main).equals(u.watch));
        search.finish();
        // host.follow() brings the main screen back to the top after the search screen finishes.
        host.follow();

        // edit_img toggles edit mode; rows change layout, so the next wait looks for the
        // set_top_img of USD/JPY.
        click(main.findViewById(R.id.edit_img));
        RecyclerView list = main.findViewById(R.id.recyclerview);
        Ui.waitFor("edit rows", () -> row(main, "USD/JPY") != null && row(main, "USD/JPY").findViewById(R.id.set_top_img) != null);
        // Setting USD/JPY on top gives USD/JPY, EUR/USD, GBP/USD.
        click(row(main, "USD/JPY").findViewById(R.id.set_top_img));
        // the header row does not move
        drag(list, list.getChildAt(0), row(main, "GBP/USD"));
        drag(list, row(main, "EUR/USD"), row(main, "GBP/USD"));
        click(main.findViewById(R.id.edit_img));
        Ui.waitFor("the stand-in's order", () -> u.watch.equals(Arrays.asList("USD/JPY", "GBP/USD", "EUR/USD")));

        // After edit mode the rows return to the quote layout, and the swipe needs those rows laid
        // out.
        Ui.waitFor("quote rows", () -> row(main, "GBP/USD") != null && row(main, "GBP/USD").findViewById(R.id.quote_view) != null);
        swipeLeft(list, row(main, "GBP/USD"));
        Ui.waitFor("removed at the stand-in", () -> u.watch.equals(Arrays.asList("USD/JPY", "EUR/USD")));
        assertEquals(u.watch, codes(main));
    }

    @Test
    public void editModeSelectsAllOrSomeAndDeletesTheChosenAfterAskingByName() {
        State.User u = user("13800000023");
        u.watch.addAll(Arrays.asList("EUR/USD", "GBP/USD", "USD/JPY"));
        Host host = new Host();
        MainActivity main = quotes(host, u);
        Ui.waitFor("watch list", () -> codes(main).size() == 3);
        click(main.findViewById(R.id.edit_img));
        Ui.waitFor("edit rows", () -> row(main, "EUR/USD") != null && row(main, "EUR/USD").findViewById(R.id.checkbox) != null);
        TextView delete = main.findViewById(R.id.delete_text);
        View all = main.findViewById(R.id.check_all_text);
        // The first tap on check_all_text selects all three rows and the second clears them, as
        // the button's count shows.
        click(all);
        assertEquals("删除(3)", delete.getText().toString());
        click(all);
        assertEquals("删除(0)", delete.getText().toString());
        click(row(main, "EUR/USD").findViewById(R.id.checkbox));
        click(row(main, "GBP/USD").findViewById(R.id.checkbox));
        assertEquals("删除(2)", delete.getText().toString());

        click(delete);
        // The confirm dialog may sit under another fragment, so find() also searches child
        // fragment managers.
        ChoiceDialogFragment ask = find(main.getSupportFragmentManager(), ChoiceDialogFragment.class);
        // The question lists the chosen rows by display name, joined with 、.
        assertEquals("确定删除 欧元美元、英镑美元 等自选？", ((TextView) ask.getDialog().findViewById(R.id.message_text)).getText().toString());
        click(ask.getDialog().findViewById(R.id.confirm_button));
        Ui.waitFor("deleted at the stand-in", () -> u.watch.equals(Arrays.asList("USD/JPY")));
        Ui.waitFor("the list", () -> codes(main).equals(u.watch));
    }

    @Test
    public void removingWhatTheStandInNoLongerHoldsTellsTheFailureAndReloads() {
        State.User u = user("13800000024");
        u.watch.addAll(Arrays.asList("EUR/USD", "GBP/USD"));
        Host host = new Host();
        MainActivity main = quotes(host, u);
        Ui.waitFor("watch list", () -> codes(main).size() == 2);
        u.watch.remove("GBP/USD"); // removed on another device
        swipeLeft(main.findViewById(R.id.recyclerview), row(main, "GBP/USD"));
        Ui.waitFor("failure", () -> "删除自选失败".equals(ShadowToast.getTextOfLatestToast()));
        Ui.waitFor("the stand-in's list", () -> codes(main).equals(Arrays.asList("EUR/USD")));
    }

    @Test
    public void recentSearchTagsComeBackAfterRestartAndCanBeCleared() {
        State.User u = user("13800000021");
        Host host = new Host();
        MainActivity main = quotes(host, u);
        SearchActivity search = search(host, main, "XAU");
        search.finish();
        host.follow();
        // Only after two back presses is the main screen finishing; host.follow() then lets it
        // close.
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        host.follow();

        // the app starts again and logs in by itself; the user skips the launch screen
        LogoActivity logo = host.launch(LogoActivity.class);
        Ui.waitFor("logged in", () -> logo.findViewById(R.id.post_button).isShown());
        click(logo.findViewById(R.id.post_button));
        MainActivity again = toMain(host);
        // Same margin as in quotes(): the deferred start work must run before the search opens.
        Ui.waitFor("start work", () -> System.currentTimeMillis() - shownAt > 1300);
        click(again.findViewById(R.id.iv_search));
        SearchActivity next = host.waitFor(SearchActivity.class);
        TagFlowLayout recent = next.findViewById(R.id.recent_container);
        // Hot words arrive later, so the recent-tag assertions run once the hot container has
        // children.
        Ui.waitFor("hot words", () -> ((TagFlowLayout) next.findViewById(R.id.hot_container)).getChildCount() > 0);
        assertTrue(recent.isShown());
        assertTrue(tags(recent).contains("XAU"));
        assertTrue(tags(next.findViewById(R.id.hot_container)).contains("XAU"));

        // Clearing hides the recent container and shows the no-recent text in its place.
        click(next.findViewById(R.id.clear_tag_button));
        assertFalse(recent.isShown());
        assertTrue(next.findViewById(R.id.no_recent_search_text).isShown());
    }

    @Test
    public void quickOrderFromARowOpensAPositionAndTheGuideShowsOnce() {
        State.User u = user("13800000022");
        JsonObject light = new JsonObject();
        light.addProperty("has_open", 1);
        light.addProperty("hand", 0.2);
        light.addProperty("has_win", 1);
        light.addProperty("stop_win", 60);
        light.addProperty("has_lose", 1);
        light.addProperty("stop_lose", 40);
        u.settings.put("light", light);
        State.Account acc = server.state.accountsOf(u.uid).get(0);
        Host host = new Host();
        MainActivity main = quotes(host, u);
        click(main.findViewById(R.id.complex_layout));
        Ui.waitFor("EUR/USD row", () -> row(main, "EUR/USD") != null);
        // The parent list is kept so its item count can be read after the row closes.
        RecyclerView list = (RecyclerView) row(main, "EUR/USD").getParent();
        // The first tap on a row opens the quick-order guide instead of expanding the row.
        click(row(main, "EUR/USD").findViewById(R.id.parent_layout));
        QuickOrderGuideActivity guide = host.waitFor(QuickOrderGuideActivity.class);
        // Three taps on the guide's main layout leave it finishing.
        for (int i = 0; i < 3; i++) {
            click(guide.findViewById(R.id.main_layout));
        }
        assertTrue(guide.isFinishing());
        // back on the list, the prices are loaded afresh (the row closes); the guide does not come again
        Ui.waitFor("fresh list", () -> host.follow() == main && list.getAdapter().getItemCount() == 5);
        click(row(main, "EUR/USD").findViewById(R.id.parent_layout));
        // No activity started on this second tap, which shows the guide did not come again.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Ui.waitFor("the expanded row", () -> main.findViewById(R.id.buy_layout) != null);
        View buy = main.findViewById(R.id.buy_layout);
        // Time of the first buy tap, which only brings up the trade-password pad.
        long tapped = System.currentTimeMillis();
        click(buy);
        InputTradePwdDialogFragment pwd = find(main.getSupportFragmentManager(), InputTradePwdDialogFragment.class);
        ((EditText) ((ViewGroup) pwd.getView().findViewById(R.id.gpv_password)).getChildAt(0)).setText(TRADE_PWD);
        // isRefreshDue() turning false is what the test takes as the trade password accepted.
        Ui.waitFor("trade password accepted", () -> !IdleTimer.isRefreshDue());
        // The second buy tap must come more than 1.1 s after the first.
        Ui.waitFor("one tap a second", () -> System.currentTimeMillis() - tapped > 1100);
        click(buy);
        Ui.waitFor("position at the stand-in", () -> acc.positions.size() == 1);
        assertEquals("EUR/USD", acc.positions.get(0).iid);
        assertEquals("B", acc.positions.get(0).side);
        // The volume comes from the hand setting of 0.2.
        assertEquals(0.2, acc.positions.get(0).vol, 1e-9);
        click(main.findViewById(R.id.sell_layout));
        Ui.waitFor("sell position at the stand-in", () -> acc.positions.size() == 2);
        assertEquals("S", acc.positions.get(1).side);
        // the stops sit the set points (60 take-profit, 40 stop-loss) from the price each side closes at
        double bid = server.prices.bid("EUR/USD"), ask = server.prices.buy("EUR/USD"), pt = 0.00001;
        State.Order b = acc.positions.get(0), s = acc.positions.get(1);
        assertEquals(60, Math.round((b.tp - bid) / pt));
        assertEquals(40, Math.round((bid - b.sl) / pt));
        assertEquals(60, Math.round((ask - s.tp) / pt));
        assertEquals(40, Math.round((s.sl - ask) / pt));
    }

    @Test
    public void warningScreenShowsItsTitles() {
        // Launched directly, without login, to check only its toolbar.
        WarningActivity warning = new Host().launch(WarningActivity.class);
        assertEquals("添加预警合约", ((TextView) warning.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(warning.findViewById(R.id.toolbar_title_right).isShown());
    }

    // ---- steps
    private static long shownAt;

    private static State.User user(String phone) {
        State.User u = server.state.register(phone, PWD);
        u.tradePwd = TRADE_PWD;
        server.state.openAccount(u.uid);
        return u;
    }

    /** Logs in on the login screen and lands on the main screen's Quotes tab. */
    private static MainActivity quotes(Host host, State.User u) {
        // Launches the login screen with the extra to_login set to 2.
        LoginActivity login = host.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("to_login", 2));
        ((EditText) login.findViewById(R.id.et_username)).setText(u.name);
        ((EditText) login.findViewById(R.id.et_password)).setText(PWD);
        click(login.findViewById(R.id.btn_login));
        // the trade account is chosen after a login that finds no stored choice
        Ui.waitFor("the account choice or the main screen", () -> host.follow() instanceof ChooseInitTradeAccActivity
                || host.top() instanceof AdvertiseActivity || host.top() instanceof MainActivity);
        if (host.top() instanceof ChooseInitTradeAccActivity) {
            // Chooses the normal account and finishes the choice, after which toMain goes on to
            // the main screen.
            click(host.top().findViewById(R.id.ll_normal));
            click(host.top().findViewById(R.id.tv_open_acc_finish));
        }
        MainActivity main = toMain(host);
        // quote topics asked for before the quote connection holds keep only the last screen's list
        MqttPriceClient quotes = ((SuperBrokerApplication) RuntimeEnvironment.getApplication()).getAppComponent().accountManager().priceClient;
        // Waits until getConnectState() returns 1 before returning, for the reason the comment
        // above gives.
        Ui.waitFor("quote connection", () -> quotes.getConnectState() == 1);
        // the deferred start work (1 s) restores the saved flags and marks the trade password due
        Ui.waitFor("start work", () -> System.currentTimeMillis() - shownAt > 1300);
        return main;
    }

    private static MainActivity toMain(Host host) {
        Ui.waitFor("main screen", () -> {
            Activity top = host.follow();
            // The advert screen can come up on the way to main; its close button is tapped each
            // time it is on top.
            if (top instanceof AdvertiseActivity) {
                click(top.findViewById(R.id.close_button));
            }
            return top instanceof MainActivity;
        });
        // Sets the start time that the 1300 ms waits measure from.
        shownAt = System.currentTimeMillis();
        return (MainActivity) host.top();
    }

    private static SearchActivity search(Host host, MainActivity main, String key) {
        click(main.findViewById(R.id.iv_search));
        SearchActivity search = host.waitFor(SearchActivity.class);
        EditText edit = search.findViewById(R.id.search_edit);
        edit.requestFocus();
        shadowOf(search).setCurrentFocus(edit); // Robolectric keeps the activity's focus apart
        edit.setText(key);
        // Returns only once at least one result row shows.
        Ui.waitFor("results for " + key, () -> codes(search).size() > 0);
        return search;
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }

    private static void click(View v) {
        v.performClick();
        // Runs the work the click posted to the main looper, so its effects are visible when click
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String bid(Activity a, String code) {
        View r = row(a, code);
        // Null when no visible row carries the code.
        return r == null ? null : ((TextView) r.findViewById(R.id.tv_quote_a)).getText().toString();
    }

    private static List<String> tags(View flow) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) flow).getChildCount(); i++) {
            // Each child of the flow layout is taken as one tag's TextView.
            out.add(((TextView) ((ViewGroup) flow).getChildAt(i)).getText().toString());
        }
        return out;
    }

    /** The codes of the visible list rows, top to bottom. */
    private static List<String> codes(Activity a) {
        List<String> out = new ArrayList<>();
        // A fresh list per call, so rows(...) reflects only what is visible now.
        for (View r : rows(a.getWindow().getDecorView(), new ArrayList<>())) {
            if (code(r) != null) {
                out.add(code(r));
            }
        }
        return out;
    }

    private static View row(Activity a, String code) {
        for (View r : rows(a.getWindow().getDecorView(), new ArrayList<>())) {
            if (code.equals(code(r))) {
                return r;
            }
        }
        return null;
    }

    private static String code(View row) {
        TextView code = row.findViewById(R.id.code_text);
        // Rows use either code_text or code for the instrument code; rows with neither are
        // skipped.
        code = code != null ? code : row.findViewById(R.id.code);
        return code == null ? null : code.getText().toString();
    }

    private static List<View> rows(View v, List<View> out) {
        // Hidden subtrees are skipped, so rows of a hidden fragment or tab never count.
        if (!v.isShown()) {
            return out;
        }
        // A RecyclerView's direct children are taken as rows without descending into them, so
        // lists nested inside a row are not searched.
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                out.add(list.getChildAt(i));
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                rows(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Long-presses a row and drags it below another, as a finger does. */
    private static void drag(RecyclerView list, View from, View to) {
        // x is the list's horizontal middle and y the vertical middle of the dragged row, in list
        // coordinates from getTop.
        float x = list.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Holding past the long-press timeout, with 200 ms to spare, starts the drag before any
        // movement.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // just past the other row's bottom: further down, the list would scroll along the edge
        float end = y + to.getBottom() - from.getBottom() + 2;
        // Ten even steps, so the touch helper sees a continuous move rather than a jump.
        for (int i = 1; i <= 10; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10);
        }
        touch(list, MotionEvent.ACTION_UP, x, end);
        // Lets the drop and any settling animation finish before the caller reads rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Swipes a row out to the left. */
    private static void swipeLeft(RecyclerView list, View row) {
        // Starts 5 px inside the right edge and moves to x = 0 in ten steps.
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 5;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x - x * i / 10, y);
        }
        touch(list, MotionEvent.ACTION_UP, 0, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        // Each event is spaced 16 ms after the previous one, so the stream looks like real frames
        // to velocity and timing checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both t, and the meta state is 0.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        list.dispatchTouchEvent(e);
        // recycle() returns the event to the pool once dispatched.
        e.recycle();
    }

    /**
     * Depth-first search over a manager and all nested child managers. It returns the first
     * fragment of the type, skips null entries and gives null when none match.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (f == null) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
