package com.zlw.superbroker.fe.standin;

import static com.zlw.superbroker.fe.data.DataLayerTest.get;
import static com.zlw.superbroker.fe.data.DataLayerTest.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscription;
import standin.BackendStandIn;
import standin.State;

/** Login, MQTT quotes, a market order and its close, through the app's own data classes against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {
    /**
     * The variety the trading test subscribes to and trades.
     */
    static final String CODE = "EUR/USD";
    /**
     * Started once for the class and shared by both tests.
     */
    static BackendStandIn server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop();
    }

    /**
     * Waits for the quote of the stand-in's clock (its time text read with the app's conversion); a
     * quote published while the broker is still taking the subscription is lost, so the clock ticks on.
     */
    static MqForeignPriceModel quoteNow(List<MqForeignPriceModel> quotes) {
        long[] now = {server.prices.now() * 1000, System.currentTimeMillis()};
        Ui.waitFor("the quote of the stand-in's clock", 30000, () -> {
            // Only the latest quote counts, so a late quote for an older tick does not match.
            if (!quotes.isEmpty() && time(quotes.get(quotes.size() - 1)) == now[0]) {
                return true;
            }
            // After three seconds without a match, the latest publish was probably lost, so the
            // clock ticks again and the expected time moves with it.
            if (System.currentTimeMillis() - now[1] > 3000) {
                server.prices.tick();
                now[0] = server.prices.now() * 1000;
                now[1] = System.currentTimeMillis();
            }
            return false;
        });
        // The last quote in the list is the one that matched.
        return quotes.get(quotes.size() - 1);
    }

    /**
     * Parses the quote's time text with the app's own conversion; a parse failure becomes an
     * AssertionError so that the test fails instead of the polling going on.
     */
    static long time(MqForeignPriceModel q) {
        try {
            return TimeConverter.parseTime(q.getTime());
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void registeredUserTradesOnMovingQuotesAndTheCloseRealisesTheProfit() {
        // Prices now move only on an explicit tick, so every expected quote time is known.
        server.prices.stopTicking();
        SuperBrokerApplication app = (SuperBrokerApplication) RuntimeEnvironment.getApplication();
        State.User u = server.state.register("13700000001", "pwd123");
        State.Account a = server.state.openAccount(u.uid);
        // Clears any session a previous test left, so the login below starts from nothing.
        AuthManager.clearSession(app);
        assertEquals(u.uid, get(AuthRepository.login2(app, u.name, "pwd123")).getUid());
        // the user picks the account; its infos name the brokers and the varieties
        AuthManager.selectAidByPid(a.pid);
        get(TradeRequests.loadFeInfos(AuthManager.getSelectedAidId()));

        // The bus subscriber adds quotes while the polling loop reads them, possibly on different
        // threads; a copy-on-write list keeps those reads consistent.
        List<MqForeignPriceModel> quotes = new CopyOnWriteArrayList<>();
        // Keeps only price models for CODE; every other bus event is ignored.
        Subscription bus = app.getEventBus().toObservable().subscribe(o -> {
            if (o instanceof MqForeignPriceModel && CODE.equals(((MqForeignPriceModel) o).getCode())) {
                quotes.add((MqForeignPriceModel) o);
            }
        });
        AccountManager mqtt = app.getAppComponent().accountManager();
        // The finally block always unsubscribes and disconnects, even when an assertion fails, so
        // nothing is left running.
        try {
            mqtt.connect();
            mqtt.subscribeTopics(Collections.singletonList(CODE));
            // The tick must come only after the broker holds the subscription, or its quote is
            // lost.
            Ui.waitFor("the quote subscription", 30000, () -> mqtt.priceClient.getSubscribedTopics().contains(CODE));
            server.prices.tick();
            MqForeignPriceModel opening = quoteNow(quotes);

            // a buy fills at the buy price the app shows: the quote's buy price plus the variety's spread
            double buy = ForeignPointUtils.getBuyPrice(CODE, opening.getSellPrice(), opening.getBuyPrice());
            get(TradeRequests.placeOrder(a.aid, CODE, "B", "2", 0.5, buy, 0, 0, 0L));
            // The first position of the user on the account; it must carry the fill price and the
            // 0.5 volume of the order just placed.
            ForeignPositionModel p = get(TradeRequests.queryPositions((int) u.uid, a.aid, u.lc)).getData().get(0);
            assertEquals(buy, p.getPr(), 1e-9);
            assertEquals(0.5, p.getVol_d(), 1e-9);

            // Forty ticks move the price far enough that the assertion after them finds a
            // different bid.
            for (int i = 0; i < 40; i++) {
                server.prices.tick();
            }
            MqForeignPriceModel closing = quoteNow(quotes);
            assertNotEquals(opening.getSellPrice(), closing.getSellPrice(), 1e-9);

            // The balance is read just before the close, so the check below covers the realised
            // profit only.
            double before = get(TradeRequests.queryBalance()).getBal();
            get(TradeRequests.closeTrade((int) u.uid, a.aid, u.lc, p.getOrd(), closing.getSellPrice(), p.getVol_d()));
            // a buy closes at the bid; profit in USD = price move x lots x contract size (the variety's volume multiple)
            double contract = TradeCaches.VarietyCache.findVariety(CODE).getVolumeMultiple();
            // For example, an open of 1.1000 and a bid of 1.1050 with 0.5 lots and a multiple of
            // 100000 give 0.0050 × 0.5 × 100000 = 250.00. The result is rounded to cents.
            double profit = Math.round((closing.getSellPrice() - p.getPr()) * p.getVol_d() * contract * 100) / 100.0;
            // The tolerance of half a cent allows for rounding the profit to cents.
            assertEquals(before + profit, get(TradeRequests.queryBalance()).getBal(), 0.005);
            // The close removes the position, so the query returns an empty list.
            assertTrue(get(TradeRequests.queryPositions((int) u.uid, a.aid, u.lc)).getData().isEmpty());
        } finally {
            bus.unsubscribe();
            mqtt.disconnect();
        }
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsErrorModel() {
        State.User u = server.state.register("13700000002", "pwd123");
        AuthManager.clearSession(RuntimeEnvironment.getApplication());
        HttpException e = refused(AuthRepository.login2(RuntimeEnvironment.getApplication(), u.name, "pwd999"));
        // The refusal is an HTTP 400 whose body the app's error model reads as "用户名或密码错误".
        assertEquals(400, e.code());
        assertEquals("用户名或密码错误", Comm.getErrorModel(RuntimeEnvironment.getApplication(), e).getError());
        // The refused login leaves the cleared session with user id 0.
        assertEquals(0, AuthManager.getUserId());
    }
}
