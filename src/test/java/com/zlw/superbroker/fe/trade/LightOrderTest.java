package com.zlw.superbroker.fe.trade;

import static com.zlw.superbroker.fe.trade.TradeSteps.CODE;
import static com.zlw.superbroker.fe.trade.TradeSteps.account;
import static com.zlw.superbroker.fe.trade.TradeSteps.await;
import static com.zlw.superbroker.fe.trade.TradeSteps.click;
import static com.zlw.superbroker.fe.trade.TradeSteps.find;
import static com.zlw.superbroker.fe.trade.TradeSteps.text;
import static com.zlw.superbroker.fe.trade.TradeSteps.tradeTab;
import static com.zlw.superbroker.fe.trade.TradeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeLightOrderFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.LightOrderActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;
import standin.State;

/** The light (quick) order opens after its disclaimer, with its volume and stop settings. */
@RunWith(RobolectricTestRunner.class)
public class LightOrderTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void lightOrderOpensInOneTapAfterItsDisclaimer() throws Exception {
        State.Account acc = account(server, "13500000001");
        Host host = new Host();
        MainActivity main = tradeTab(host, "13500000001");
        // The flag must start off, otherwise the final assertTrue on isFeOpen would prove nothing
        // about this flow.
        assertFalse(TradeCaches.FeLightCache.isFeOpen());
        // a quote row's quick-order button, while the light order is still off
        LightOrderActivity light = host.launch(LightOrderActivity.class, LightOrderActivity.createIntent(main, "fe", 6, CODE));
        // Reads the disclaimer only once its view exists, so the length check cannot run against a
        // screen that is still loading.
        await("disclaimer", () -> light.findViewById(R.id.tv_disclaimer) != null);
        assertTrue(text(light, R.id.tv_disclaimer).length() > 0);
        click(light.findViewById(R.id.bt_open));
        // After the disclaimer is accepted, the settings fragment replaces it with its default
        // volume of 0.01.
        await("settings", () -> find(light, FeLightOrderFragment.class) != null
                && "0.01".equals(text(light, R.id.et_volume)));

        type(light, R.id.et_volume, "");
        // With an empty volume, the reduce button leaves the field empty instead of filling in a
        // number.
        click(light.findViewById(R.id.reduce_volume_button));
        assertEquals("", text(light, R.id.et_volume));
        // A volume of zero is refused: opening shows the input_volume_error toast and the screen
        // stays.
        type(light, R.id.et_volume, "0");
        click(light.findViewById(R.id.bt_open));
        assertEquals(light.getString(R.string.input_volume_error), ShadowToast.getTextOfLatestToast());
        type(light, R.id.et_volume, "0.5");
        // No stop value is typed, so the stop_lose of 50 checked below comes from this tap alone.
        click(light.findViewById(R.id.iv_stop_loss_point));
        Thread.sleep(1100);
        click(light.findViewById(R.id.bt_open));
        await("opened", light::isFinishing);
        JsonObject saved = (JsonObject) server.state.user(acc.uid).settings.get("light");
        assertEquals(1, saved.get("has_open").getAsInt());
        assertEquals(0.5, saved.get("hand").getAsDouble(), 1e-9);
        assertEquals(1, saved.get("has_lose").getAsInt());
        assertEquals(50, saved.get("stop_lose").getAsInt());
        assertEquals(0, saved.get("has_win").getAsInt());
        assertTrue(TradeCaches.FeLightCache.isFeOpen());
    }
}
