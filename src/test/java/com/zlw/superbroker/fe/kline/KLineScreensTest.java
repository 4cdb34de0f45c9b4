/*
 * Drives the app's K-line screens end to end against a BackendStandIn that is started once per
 * class, whose prices move only when a test calls tick(). Every test logs in through openQuotes
 * and reaches the EURUSD card of the Quotes list, and the portrait and landscape tests go on from
 * that card through openPortrait. Lists and pages reload asynchronously, so every check is a
 * Ui.waitFor condition that repeats its own taps or ticks. Chart contents are read by redrawing
 * the chart onto a shadow Canvas in drawn and comparing the recorded texts with values computed
 * from the server's own bars.
 */
package com.zlw.superbroker.fe.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.account.MqttPriceClient;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.comm.activity.horizontal.HorizontalLineActivity;
import com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLineActivity;
import com.zlw.superbroker.fe.view.comm.kline.BaseKLineFragment;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardFragment;
import com.zlw.superbroker.fe.view.comm.kline.vertical.VerticalKLineFragment;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSensor;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import standin.BackendStandIn;
import standin.State;

/** The K-line card of a Quotes row, the portrait chart and the landscape chart. */
@RunWith(RobolectricTestRunner.class)
public class KLineScreensTest {
    /**
     * CODE is the text matched in a list row, and it is also the instrument key for the server's
     * prices and watch list, so all three must agree.
     */
    private static final String CODE = "EUR/USD";
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        // Stopping the automatic ticks keeps the last bar and the bid fixed between computing a
        // value here and reading it off the screen. Tests change prices only by calling tick().
        server.prices.stopTicking();
        State.User u = server.state.register("13900000024", "kline24");
        server.state.openAccount(u.uid);
        // the user's K-line setting: MA 7 and 14
        JsonObject setting = server.gson.fromJson(
                "{ma1:7, has_ma1:1, ma2:14, has_ma2:1, bollPeriods:20, bollWidth:2}", JsonObject.class);
        // The periods 7 and 14 here must match the loop in movingAverages, which builds the
        // expected legend from them.
        u.settings.put("kline", setting);
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void cardShowsTheServedKLinesMovesWithTicksAndItsHeartKeepsTheWatchList() {
        MainActivity main = openQuotes(new Host());
        // the period is changed once the card shows its first chart, as a user would: an answer to
        // the first request that comes after the new period's answer draws over it
        Ui.waitFor("the card's first chart", () -> drawn(card(main)).stream().anyMatch(t -> t.startsWith("MA7:")));
        // Tapping the five-minute button sets the global AppConfig.fePeriod at once, but the
        // legend changes only after the new bars arrive, hence the wait that follows.
        tapOnCard(main, R.id.btn_5_min);
        assertEquals(KlinePeriod.Five_Min, AppConfig.fePeriod);
        // 300 is the five-minute period in seconds, the same period the button selected.
        List<String> ma = movingAverages(300);
        Ui.waitFor("MA legend " + ma, () -> drawn(card(main)).containsAll(ma));

        // a card drawn anew (the list redraws its rows on account updates) waits for the next tick;
        // a tick published before its subscription holds is not seen, so ticks follow every few seconds
        Object[] ticked = new Object[2];
        // Single-element arrays let the lambda keep state between calls, because it can capture
        // only effectively final locals. ticked holds the card last ticked for and the bid
        // expected on it.
        long[] at = {0};
        Ui.waitFor("tick on the card", () -> {
            KLineCardFragment card = card(main);
            List<String> texts = drawn(card);
            // A new tick is sent when the card instance has changed, because a redrawn card missed
            // the earlier tick, or when three seconds have passed, but only once that card draws
            // any text. Example: a tick is sent for card A at 0 s; if card B replaces it at 1 s, B
            // gets its own tick at once instead of at 3 s.
            if ((ticked[0] != card || System.currentTimeMillis() - at[0] > 3000) && !texts.isEmpty()) {
                ticked[0] = card;
                at[0] = System.currentTimeMillis();
                server.prices.tick();
                ticked[1] = price(server.prices.bid(CODE));
            }
            // Both conditions must hold: the current card is the one the last tick was sent for,
            // and its drawn texts include that bid as formatted by price.
            return ticked[0] == card && texts.contains(ticked[1]);
        });

        // the heart, on screen, puts the instrument on the stand-in's watch list and takes it off
        State.User u = server.state.user("13900000024");
        // The heart must be shown, not just present, because tapOnCard needs it only to be
        // attached.
        Ui.waitFor("heart on screen", () -> view(card(main), R.id.heart_layout) != null
                && view(card(main), R.id.heart_layout).isShown());
        tapOnCard(main, R.id.heart_layout);
        // Both the server's watch list and the heart image's selected state must change before the
        // wait ends.
        Ui.waitFor("on the watch list", () -> u.watch.contains(CODE) && view(card(main), R.id.heart_image) != null
                && view(card(main), R.id.heart_image).isSelected());
        tapOnCard(main, R.id.heart_layout);
        Ui.waitFor("off the watch list", () -> !u.watch.contains(CODE) && view(card(main), R.id.heart_image) != null
                && !view(card(main), R.id.heart_image).isSelected());
    }

    private static View view(KLineCardFragment card, int id) {
        // Returns null whenever the card or its view is gone, so conditions can call it repeatedly
        // during reloads.
        return card == null || card.getView() == null ? null : card.getView().findViewById(id);
    }

    @Test
    public void portraitChartChangesPeriodShowsTheTapeAndBuysThroughTheOrderScreen() {
        Host host = new Host();
        VerticalLineActivity portrait = openPortrait(host);
        TabLayout tabs = portrait.findViewById(R.id.tab_layout);
        // Tab 4 is the page whose fragment has interval argument 4, and its last bar is checked
        // against the 3600-second period.
        tabs.getTabAt(4).select();
        VerticalKLineFragment hour = waitForPage(portrait, 4);
        waitForLastBar(hour, 3600);

        TextView tape = hour.getView().findViewById(R.id.tv_tape_price);
        String[] bid = {null};
        long[] at = {0};
        // at starts at 0, so the first call ticks at once and sets bid before equals runs. Later
        // calls tick again every three seconds in case an update was missed.
        Ui.waitFor("tape price", () -> {
            if (System.currentTimeMillis() - at[0] > 3000) {
                at[0] = System.currentTimeMillis();
                server.prices.tick();
                bid[0] = price(server.prices.bid(CODE));
            }
            return bid[0].equals(tape.getText().toString());
        });

        // the order screen opens for an instrument the loaded trade rules enable
        Ui.waitFor("trade rules", () -> TradeCaches.isVarietyEnabled(CODE));
        // Clearing the recorded starts first makes sure the first Intent read below comes from the
        // buy tap and not from screens opened earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // a tap the screen did not take (a reload in between) is tapped again
        Intent[] started = {null};
        long[] tapped = {0};
        // The buy tap is repeated every 1.5 seconds until an activity start is recorded.
        // getNextStartedActivity removes what it returns, so the result is kept in started.
        Ui.waitFor("a screen asked for", () -> {
            if (System.currentTimeMillis() - tapped[0] > 1500) {
                tapped[0] = System.currentTimeMillis();
                click(portrait.findViewById(R.id.buy_layout));
            }
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        Intent order = started[0];
        assertEquals(FeOrderActivity.class.getName(), order.getComponent().getClassName());
    }

    @Test
    public void rotatingOpensTheLandscapeChartAndBackKeepsThePeriod() {
        Host host = new Host();
        Context app = RuntimeEnvironment.getApplication();
        // ShadowSensorManager reports only the sensors added to it, so the accelerometer is added
        // before the portrait screen opens.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        VerticalLineActivity portrait = openPortrait(host);
        ((TabLayout) portrait.findViewById(R.id.tab_layout)).getTabAt(6).select();
        // Page 6 is the day chart, checked with the 86400-second period. Its index is also what
        // the landscape pager and the back result must keep.
        waitForLastBar(waitForPage(portrait, 6), 86400);

        // device turned on its side: gravity along x
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{9.8f, 0, 0}).setTimestamp(1).build());
        HorizontalLineActivity landscape = host.waitFor(HorizontalLineActivity.class);
        // Rotating replaces the portrait screen; the landscape screen is not stacked on top of it.
        assertTrue(portrait.isFinishing());
        assertEquals(6, ((ViewPager) landscape.findViewById(R.id.vp_market_charts)).getCurrentItem());
        waitForLastBar(find(landscape.getSupportFragmentManager(), BaseKLineFragment.class, 6), 86400);

        landscape.onBackPressed();
        Activity main = host.waitFor(MainActivity.class);
        // The -1 default makes the check fail when MainActivity got no interval extra at all, not
        // only when it got a wrong one.
        assertEquals(KlinePeriod.toSeconds(KlinePeriod.Day), main.getIntent().getLongExtra("interval", -1));
    }

    /** Logs in and opens Quotes > market, where the EURUSD row shows. */
    private static MainActivity openQuotes(Host host) {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean(app, "quick_order", true); // the quick-order guide was seen before
        LoginActivity login = host.launch(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("to_login", 2));
        ((EditText) login.findViewById(R.id.et_username)).setText("13900000024");
        ((EditText) login.findViewById(R.id.et_password)).setText("kline24");
        click(login.findViewById(R.id.btn_login));
        // the user's trade account is chosen after a login that finds no stored choice
        Ui.waitFor("the account choice or the day's ad", () -> host.follow() instanceof ChooseInitTradeAccActivity
                || host.top() instanceof AdvertiseActivity);
        // The account choice appears only after some logins. When it does, each of the three plan
        // tiles that is visible is tapped before finishing.
        if (host.top() instanceof ChooseInitTradeAccActivity) {
            Activity choose = host.top();
            for (int tile : new int[]{R.id.ll_fe_mini, R.id.ll_normal, R.id.ll_fe_vip}) {
                if (choose.findViewById(tile).isShown()) {
                    click(choose.findViewById(tile));
                }
            }
            click(choose.findViewById(R.id.tv_open_acc_finish));
        }
        // the day's advertisement comes first
        click(host.waitFor(AdvertiseActivity.class).findViewById(R.id.close_button));
        MainActivity main = host.waitFor(MainActivity.class);
        // quote topics asked for before the quote connection holds keep only the last screen's list
        MqttPriceClient quotes = ((SuperBrokerApplication) app).getAppComponent().accountManager().priceClient;
        // The market list is opened only after the price client's connect state reads 1, as the
        // comment above requires, so the row's quote topics are kept.
        Ui.waitFor("quote connection", () -> quotes.getConnectState() == 1);
        click(main.findViewById(R.id.complex_layout));
        // row returns non-null once a list child's code text equals CODE.
        Ui.waitFor("EURUSD row", () -> row(main) != null);
        return main;
    }

    /** The K-line card of the open EURUSD row; taps the row open (again, when a reloaded list closed it). */
    private static KLineCardFragment card(MainActivity main) {
        // The card found before any tap is returned, so a call that taps the row open returns
        // null, and the caller's wait tries again once the card shows.
        KLineCardFragment card = shownCard(main.getSupportFragmentManager());
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // The row is tapped only when no card is shown and the list holds no R.id.viewpager. A
        // missing viewpager is what marks the row as closed.
        if (card == null && row(main) != null && list.findViewById(R.id.viewpager) == null) {
            click(row(main).findViewById(R.id.parent_layout));
        }
        return card;
    }

    /**
     * Taps a view of the card once it is on screen: a reloaded list detaches the old card, and a tap
     * on a detached view would leave ButterKnife waiting for a runnable that never runs (no later tap
     * would be taken).
     */
    private static void tapOnCard(MainActivity main, int id) {
        // Returning false until the view is attached keeps the wait going across reloads. The
        // click happens only on an attached view, and returning true right after it ends the wait,
        // so the view is never tapped twice.
        Ui.waitFor("the card on screen", () -> {
            KLineCardFragment card = card(main);
            View view = card == null || card.getView() == null ? null : card.getView().findViewById(id);
            if (view == null || !view.isAttachedToWindow()) {
                return false;
            }
            click(view);
            return true;
        });
    }

    /** The card whose view is on screen (a closed row's card may stay added, detached). */
    private static KLineCardFragment shownCard(FragmentManager fm) {
        // Searches depth-first through added fragments and their child managers, so a card nested
        // inside another fragment is still found. The first attached card is returned.
        for (Fragment f : fm.getFragments()) {
            if (f == null || !f.isAdded()) {
                continue;
            }
            if (f instanceof KLineCardFragment && f.getView() != null && f.getView().isAttachedToWindow()) {
                return (KLineCardFragment) f;
            }
            KLineCardFragment child = shownCard(f.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static VerticalLineActivity openPortrait(Host host) {
        MainActivity main = openQuotes(host);
        Ui.waitFor("K-line card", () -> card(main) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapOnCard(main, R.id.imb_landscape);
        return host.waitFor(VerticalLineActivity.class);
    }

    /** A tap; ButterKnife's click listeners take the next one after the main looper has run. */
    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, so state set by the click is
        // visible on the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyclerview);
        if (list == null) {
            return null;
        }
        // Only the list's current children are scanned, so a row scrolled off screen counts as
        // absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView code = list.getChildAt(i).findViewById(R.id.code_text);
            if (code != null && CODE.equals(code.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static VerticalKLineFragment waitForPage(VerticalLineActivity portrait, int page) {
        Ui.waitFor("page " + page, () -> {
            VerticalKLineFragment f = find(portrait.getSupportFragmentManager(), VerticalKLineFragment.class, page);
            // Waiting for the user-visible hint makes sure the selected tab's page is the one on
            // screen and not a neighbour the ViewPager built ahead of time.
            return f != null && f.getUserVisibleHint();
        });
        return find(portrait.getSupportFragmentManager(), VerticalKLineFragment.class, page);
    }

    /** The MA legend of the user's setting over the stand-in's last bars of the period. */
    private static List<String> movingAverages(long period) {
        List<String> legend = new ArrayList<>();
        for (int n : new int[]{7, 14}) {
            float sum = 0;
            // Asks bars for the last n bars of the period ending now and sums element 4 of each as
            // a float. Example: seven values averaging 1.1 give a sum of 7.7, and the legend text
            // is MA7:1.10000.
            for (double[] bar : server.prices.bars(server.prices.instruments.get(CODE), period, server.prices.now(), n)) {
                sum += (float) bar[4];
            }
            legend.add("MA" + n + ":" + price(sum / n));
        }
        return legend;
    }

    /** Waits until the chart's time axis ends at the stand-in's last bar of the period. */
    private static void waitForLastBar(BaseKLineFragment<?> page, long period) {
        // Element 0 of the newest bar is formatted by SimpleDateFormat as epoch milliseconds. The
        // hour chart's label includes the time (MM/dd HH:mm); other periods show only MM/dd.
        long start = (long) server.prices.bars(server.prices.instruments.get(CODE), period, server.prices.now(), 1).get(0)[0];
        String label = new SimpleDateFormat(period == 3600 ? "MM/dd HH:mm" : "MM/dd").format(start);
        Ui.waitFor("last bar " + label, () -> {
            List<String> texts = drawn(page);
            // The last text the chart draws must equal that label, which holds only when the axis
            // ends at the newest bar.
            return !texts.isEmpty() && label.equals(texts.get(texts.size() - 1));
        });
    }

    private static String price(double value) {
        // Every expected price text is built here, so comparisons with drawn texts are exact
        // string matches to five decimals.
        return new DecimalFormat("0.00000").format(value);
    }

    /** The texts the page's chart draws. */
    private static List<String> drawn(BaseKLineFragment<?> page) {
        List<String> texts = new ArrayList<>();
        // Returns an empty list, never null, when there is no page or chart yet, so the conditions
        // simply fail and retry.
        View chart = page == null ? null : page.mKLineChart;
        if (chart == null) {
            return texts;
        }
        // Bitmap.createBitmap rejects a zero width, which a chart that has not been laid out has,
        // so the width is at least 1. The height of 400 is fixed.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, chart.getWidth()), 400, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        // The shadow canvas records the drawText calls in order, so the last entry is the final
        // text drawn, which waitForLastBar relies on.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        return find(fm, type, -1);
    }

    /** A fragment of the type anywhere under fm (with the "interval" argument, when given). */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, int interval) {
        for (Fragment f : fm.getFragments()) {
            if (f == null || !f.isAdded()) {
                continue;
            }
            // A negative interval matches any fragment of the given type. Otherwise the fragment's
            // interval argument must equal it, which is how page indexes select charts here.
            if (type.isInstance(f) && (interval < 0 || f.getArguments().getInt("interval") == interval)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type, interval);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
