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
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.comm.activity.horizontal.HorizontalLineActivity;
import com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLineActivity;
import com.zlw.superbroker.fe.view.comm.kline.BaseKLineFragment;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardFragment;
import com.zlw.superbroker.fe.view.comm.kline.vertical.VerticalKLineFragment;
import com.zlw.superbroker.fe.view.main.MainActivity;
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
import java.util.ArrayList;
import java.util.List;

import standin.BackendStandIn;
import standin.Prices;
import standin.State;

/** J24-J26: the K-line card of a Quotes row, the portrait chart and the landscape chart. */
@RunWith(RobolectricTestRunner.class)
public class KLineScreensTest {
    private static final String CODE = "EURUSD";
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        server.prices.stopTicking();
        State.User u = server.state.register("13900000024", "kline24");
        server.state.openAccount(u.uid);
        // the user's K-line setting: MA 7 and 14
        JsonObject setting = new JsonObject();
        for (String[] kv : new String[][]{{"ma1", "7"}, {"has_ma1", "1"}, {"ma2", "14"}, {"has_ma2", "1"},
                {"bollPeriods", "20"}, {"bollWidth", "2"}}) {
            setting.addProperty(kv[0], Integer.parseInt(kv[1]));
        }
        u.settings.put("kline", setting);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void cardShowsTheServedKLinesOfThePeriodAndMovesWithTicks() {
        Host host = new Host();
        KLineCardFragment card = openCard(host);
        card.getView().findViewById(R.id.btn_5_min).performClick();
        assertEquals(KlinePeriod.Five_Min, AppConfig.fePeriod);
        waitForMa(card, 300);

        server.prices.tick();
        String bid = price(server.prices.bid(CODE));
        Ui.waitFor("tick on the card", () -> drawn(card.mKLineChart).contains(bid));
    }

    @Test
    public void portraitChartChangesPeriodShowsTheTapeAndBuysThroughTheOrderScreen() {
        Host host = new Host();
        VerticalLineActivity portrait = openPortrait(host);
        TabLayout tabs = portrait.findViewById(R.id.tab_layout);
        tabs.getTabAt(4).select();
        VerticalKLineFragment hour = waitForPage(portrait, 4);
        waitForMa(hour, 3600);

        server.prices.tick();
        String bid = price(server.prices.bid(CODE));
        TextView tape = hour.getView().findViewById(R.id.tv_tape_price);
        Ui.waitFor("tape price", () -> bid.equals(tape.getText().toString()));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        portrait.findViewById(R.id.buy_layout).performClick();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeOrderActivity.class.getName(), order.getComponent().getClassName());
    }

    @Test
    public void rotatingOpensTheLandscapeChartAndBackKeepsThePeriod() {
        Host host = new Host();
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        VerticalLineActivity portrait = openPortrait(host);
        ((TabLayout) portrait.findViewById(R.id.tab_layout)).getTabAt(6).select();
        waitForPage(portrait, 6);

        // device turned on its side: gravity along x
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{9.8f, 0, 0}).setTimestamp(1).build());
        HorizontalLineActivity landscape = host.waitFor(HorizontalLineActivity.class);
        assertTrue(portrait.isFinishing());
        android.support.v4.view.ViewPager pages = landscape.findViewById(R.id.vp_market_charts);
        assertEquals(6, pages.getCurrentItem());
        Ui.waitFor("landscape chart", () -> drawn(find(landscape.getSupportFragmentManager(),
                BaseKLineFragment.class, 6).mKLineChart).size() > 0);

        landscape.onBackPressed();
        Activity main = host.waitFor(MainActivity.class);
        assertEquals(KlinePeriod.toSeconds(KlinePeriod.Day), main.getIntent().getLongExtra("interval", -1));
    }

    /** Logs in, opens Quotes > market and expands the EURUSD row; returns the K-line card in it. */
    private static KLineCardFragment openCard(Host host) {
        AppConfig.hideAmount = true; // the quick-order guide was seen before
        LoginActivity login = host.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("to_login", 2));
        ((EditText) login.findViewById(R.id.et_username)).setText("13900000024");
        ((EditText) login.findViewById(R.id.et_password)).setText("kline24");
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = host.waitFor(MainActivity.class);
        main.findViewById(R.id.complex_layout).performClick();
        Ui.waitFor("EURUSD row", () -> row(main) != null);
        row(main).findViewById(R.id.parent_layout).performClick();
        Ui.waitFor("K-line card", () -> find(main.getSupportFragmentManager(), KLineCardFragment.class) != null);
        return find(main.getSupportFragmentManager(), KLineCardFragment.class);
    }

    private static VerticalLineActivity openPortrait(Host host) {
        KLineCardFragment card = openCard(host);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        card.getView().findViewById(R.id.imb_landscape).performClick();
        return host.waitFor(VerticalLineActivity.class);
    }

    private static View row(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyclerview);
        if (list == null) {
            return null;
        }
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
            return f != null && f.getUserVisibleHint();
        });
        return find(portrait.getSupportFragmentManager(), VerticalKLineFragment.class, page);
    }

    /** Waits until the chart's MA legend shows the averages of the stand-in's last bars of the period. */
    private static void waitForMa(BaseKLineFragment<?> page, long period) {
        Prices.Instrument eur = server.prices.instruments.get(CODE);
        List<String> expected = new ArrayList<>();
        for (int n : new int[]{7, 14}) {
            float sum = 0;
            for (double[] bar : server.prices.bars(eur, period, server.prices.now(), n)) {
                sum += (float) bar[4];
            }
            expected.add("MA" + n + ":" + price(sum / n));
        }
        Ui.waitFor("MA legend " + expected, () -> drawn(page.mKLineChart).containsAll(expected));
    }

    private static String price(double value) {
        return new DecimalFormat("0.00000").format(value);
    }

    /** The texts the chart draws. */
    private static List<String> drawn(View chart) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, chart.getWidth()), 400, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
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
