/*
 * Calls one app Api or Repository entry point per test against a test server started once for the
 * class, and compares the answers with the server's own state. call subscribes and waits with the
 * main looper running until the observable ends, collecting the value, the error and the error's
 * thread. get turns an error into a failure, while refused returns it. session registers a user
 * and writes a login into AuthManager for calls that need one. Tests clear shared static caches
 * first where the result depends on them.
 */
package com.zlw.superbroker.fe.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.api.ServerStatusApi;
import com.zlw.superbroker.fe.data.api.model.ServerStatus;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.auth.model.SetAccountManagerLoginResult;
import com.zlw.superbroker.fe.data.base.http.H5ServerConstants;
import com.zlw.superbroker.fe.data.comm.CommDataService;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.live.LiveApi;
import com.zlw.superbroker.fe.data.news.NewsApi;
import com.zlw.superbroker.fe.data.news.model.ImageModel;
import com.zlw.superbroker.fe.data.pay.PayApi;
import com.zlw.superbroker.fe.data.pay.model.addbankcardresult.AddBankCardModel;
import com.zlw.superbroker.fe.data.pay.request.AddBankCardRequest;
import com.zlw.superbroker.fe.data.price.PriceApi;
import com.zlw.superbroker.fe.data.price.PriceRepository;
import com.zlw.superbroker.fe.data.price.cache.MarketCache;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import standin.BackendStandIn;
import standin.State;

/** One call per service family through the app's own Api/Repository classes, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    static BackendStandIn server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop();
    }

    /** Subscribes as the app does and waits (main looper running) for the end: {value, error, thread of the answer}. */
    static Object[] call(Observable<?> call) {
        // Slots: 0 holds the last value emitted, 1 the error, 2 the thread the error arrived on,
        // and 3 is non-null once the observable has ended either way.
        Object[] end = new Object[4];
        // Each onNext overwrites slot 0, so only the last value survives; the thread is recorded
        // only for errors.
        call.subscribe(v -> end[0] = v, e -> {
            end[1] = e;
            end[2] = Thread.currentThread();
            end[3] = true;
        }, () -> end[3] = true);
        // Waits up to 30000 ms with the main looper running, so answers delivered on the main
        // thread can arrive.
        Ui.waitFor("the stand-in's answer", 30000, () -> end[3] != null);
        return end;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Observable<T> call) {
        Object[] end = call(call);
        if (end[1] != null) {
            // An error becomes a test failure with the original throwable as its cause.
            throw new AssertionError((Throwable) end[1]);
        }
        return (T) end[0];
    }

    public static HttpException refused(Observable<?> call) {
        // Returns the error cast to HttpException; a successful call gives null, and any other
        // error type throws a ClassCastException.
        return (HttpException) call(call)[1];
    }

    /** A logged-in session for a new stand-in user (what a login leaves in AuthManager). */
    static State.User session(String name) {
        Application app = RuntimeEnvironment.getApplication();
        State.User u = server.state.register(name, "pwd123");
        // Clearing first keeps the previous test's session from carrying into this one.
        AuthManager.clearSession(app);
        AuthManager.handleLoginResult(SetAccountManagerLoginResult.login(app, 1, u.name, u.lc, u.uid, u.pwd, 0, null, u.nick));
        return u;
    }

    @Test
    public void authThirdPartyLoginStoresTheUserTheStandInMadeAndItsQuoteBroker() {
        AuthManager.clearSession(RuntimeEnvironment.getApplication());
        // Cleared so the final assertion proves this login set the quote address.
        AuthManager.setQuoteMqAddress(null);
        LoginResult r = get(AuthRepository.thirdPartyLogin(RuntimeEnvironment.getApplication(), "weixin", "wx-7", "微信七", null));
        State.User u = server.state.user("weixin:wx-7");
        assertEquals(u.uid, r.getUid());
        assertEquals("微信七", r.getNname());
        assertEquals(5, AuthManager.getLoginState(RuntimeEnvironment.getApplication()));
        assertEquals(u.lc, AuthManager.getLc());
        // no trade account: the no-account infos name the quote broker
        assertEquals(server.mqttAddress(), AuthManager.getQuoteMqAddress());
    }

    @Test
    public void priceTradeTimesArriveInDeviceTimeAndAreReusedWithinTheSession() {
        // Clearing the cache makes the first call reach the server, so the second can be compared
        // with it.
        MarketCache.clearAll();
        TradeTimeModel t = get(PriceRepository.getTradeTime("XAU/USD"));
        // dayStart is in seconds, and multiplying by 1000 gives milliseconds; the window runs from
        // that day start to two days later less one second, that is day + 172800000 - 1000.
        long day = server.prices.dayStart(server.prices.now()) * 1000;
        assertEquals(day, t.getFirstOpenTime());
        assertEquals(day + 2 * 86400000L - 1000, t.getLastCloseTime());
        // Getting the same instance back shows the second call was served from the cache.
        assertSame(t, get(PriceRepository.getTradeTime("XAU/USD")));
    }

    @Test
    public void tradeHistoryReturnsTheClosedTradeWithItsProfit() {
        State.User u = session("13900000003");
        State.Account a = server.state.openAccount(u.uid);
        State.Order closed;
        // The order is opened and closed while holding the state's lock, so no other holder of
        // that lock sees it in between.
        synchronized (server.state) {
            closed = server.state.close(a, server.state.marketOrder(a, "GBP/USD", "S", 0.3, 0, 0).ord, 0);
        }
        List<ForeignTransitionModel> h = get(TradeRequests.queryHistoryTransitions((int) u.uid, a.aid, u.lc)).getData();
        assertEquals(1, h.size());
        assertEquals(closed.ord, h.get(0).getOrderId());
        assertEquals(closed.profit, h.get(0).getProt(), 1e-9);
        // The history's trade time, run through TimeConverter.toLocalTime, must equal the close
        // time the server recorded.
        assertEquals(closed.closeTime, TimeConverter.toLocalTime(h.get(0).getTradeTime()));
    }

    static AddBankCardRequest.BankcardsBean card(String no, String bank) {
        AddBankCardRequest.BankcardsBean b = new AddBankCardRequest.BankcardsBean();
        b.setBankcard(no);
        b.setBankname(bank);
        return b;
    }

    @Test
    public void payBatchOfCardsIsAnsweredCardByCard() {
        State.User u = session("13900000004");
        u.realName = "张三";
        // Sends three cards in one batch: a valid one, one with a five-digit number and one with
        // another bank. The answers come back per card, in the same order.
        List<AddBankCardModel> r = get(PayApi.addBankCards(Arrays.asList(card("6225880000000001", "招商银行"),
                card("12345", "招商银行"), card("6222020000000002", "某某银行")))).getData().getBanks();
        assertEquals("00", r.get(0).getState());
        assertEquals("银行卡号格式错误", r.get(1).getMsg());
        assertEquals("不支持该银行", r.get(2).getMsg());
        // Only the accepted card is stored for the user, under bank code "CMB".
        assertEquals(1, u.cards.size());
        assertEquals("CMB", u.cards.get(0).get("bankcode"));
    }

    @Test
    public void commH5PathsAreCachedAndTheLoginPassesThrough() {
        LoginResult login = new LoginResult();
        // The same LoginResult comes back, while the H5 paths land in CommCache as a side effect.
        assertSame(login, get(CommDataService.loadH5Server(login)));
        assertEquals(server.url("/h5-login"), CommCache.H5ApiCache.getApiDetails().get(H5ServerConstants.TRADER_WEBAPI_USER_LOGIN).getUrl());
    }

    @Test
    public void liveStreamOfAChannelOffAirIsRefusedWithTheServersReason() {
        session("13900000006");
        // Channel 301 gets its stream URL; 302 is refused, and getErrorModel pulls the server's
        // reason out of the HttpException.
        assertEquals(server.url("/live/301.flv"), get(LiveApi.getPullStreams(301)).getUrl());
        assertEquals("直播未开始", Comm.getErrorModel(RuntimeEnvironment.getApplication(), refused(LiveApi.getPullStreams(302))).getError());
    }

    @Test
    public void newsImagesAreTheStandInsAds() {
        List<ImageModel> images = get(NewsApi.getImages());
        // The count, and the second entry's title and URL, must match the server's ad list.
        assertEquals(server.state.ads.size(), images.size());
        assertEquals(server.state.ads.get(1).get("title"), images.get(1).getTitle());
        assertEquals(server.state.ads.get(1).get("url"), images.get(1).getUrl());
    }

    @Test
    public void serverStatusCarriesTheMaintenanceWindow() {
        server.state.serverStatus = 1;
        // The window is 7200000 ms, two hours, long.
        server.state.maintenanceStart = 1700000000000L;
        server.state.maintenanceEnd = 1700007200000L;
        try {
            ServerStatus s = get(ServerStatusApi.loadServerStatus());
            assertEquals(1, s.getStatus());
            assertEquals(1700000000000L, s.getStartTime());
            assertEquals(1700007200000L, s.getEndTime());
        } finally {
            // The status goes back to 0 even when an assertion fails; the window times stay set.
            server.state.serverStatus = 0;
        }
    }

    static void assertOneMinuteSeries(PriceKLinesModel m) {
        List<PriceKLinesModel.KLineModel> d = m.getData();
        // Each bar must start exactly 60000 ms after the one before; a series of zero or one bar
        // passes trivially.
        for (int i = 1; i < d.size(); i++) {
            assertEquals("bar " + i, 60000, d.get(i).getDate() - d.get(i - 1).getDate());
        }
    }

    /** The cache fills up to 499 bars from history, then a refresh renews the last bar and keeps the series. */
    @Test
    public void kLinesAreFilledFromHistoryAndRefreshedIntoTheCachedSeries() {
        MarketCache.clearAll();
        PriceKLinesModel first = get(PriceRepository.getKLines("GBP/USD", KlinePeriod.One_Min));
        // A first fill from history yields 499 one-minute bars.
        assertEquals(499, first.getData().size());
        assertOneMinuteSeries(first);
        long head = first.getHeadTime(), tail = first.getTailTime();
        PriceKLinesModel again = get(PriceRepository.getKLines("GBP/USD", KlinePeriod.One_Min));
        assertOneMinuteSeries(again);
        assertEquals(head, again.getHeadTime());
        // The refresh keeps the head and may move the tail forward, never back.
        assertTrue(again.getTailTime() >= tail);
    }

    /** A refusal reaches the subscriber on the main thread; any status gives the server's text, an empty or non-JSON body the connection error. */
    @Test
    public void errorAnswersGiveTheServersTextOnTheMainThread() {
        Object[] end = call(PriceApi.getLastTickPrice("XYZ/ABC"));
        // The refusal is delivered on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), end[2]);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("unknown instrument: XYZ/ABC", Comm.getErrorModel(app, (HttpException) end[1]).getError());
        // Built by hand: the JSON error field is used whatever the status, and an empty body or an
        // HTML page both fall back to the connected_error string.
        HttpException failed = new HttpException(Response.error(500, ResponseBody.create(null, "{\"status\":500,\"error\":\"busy\"}")));
        assertEquals("busy", Comm.getErrorModel(app, failed).getError());
        HttpException empty = new HttpException(Response.error(502, ResponseBody.create(null, "")));
        assertEquals(app.getString(R.string.connected_error), Comm.getErrorModel(app, empty).getError());
        HttpException gateway = new HttpException(Response.error(502, ResponseBody.create(null, "<html><body>Bad Gateway</body></html>")));
        assertEquals(app.getString(R.string.connected_error), Comm.getErrorModel(app, gateway).getError());
    }
}
