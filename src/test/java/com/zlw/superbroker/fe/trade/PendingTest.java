package com.zlw.superbroker.fe.trade;

import static com.zlw.superbroker.fe.trade.TradeSteps.CODE;
import static com.zlw.superbroker.fe.trade.TradeSteps.account;
import static com.zlw.superbroker.fe.trade.TradeSteps.await;
import static com.zlw.superbroker.fe.trade.TradeSteps.click;
import static com.zlw.superbroker.fe.trade.TradeSteps.find;
import static com.zlw.superbroker.fe.trade.TradeSteps.orderScreen;
import static com.zlw.superbroker.fe.trade.TradeSteps.row;
import static com.zlw.superbroker.fe.trade.TradeSteps.shows;
import static com.zlw.superbroker.fe.trade.TradeSteps.submit;
import static com.zlw.superbroker.fe.trade.TradeSteps.tradeTab;
import static com.zlw.superbroker.fe.trade.TradeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.ConfirmOrderDialogFragment;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadeFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.ForeignPositionState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;
import com.zlw.superbroker.fe.view.trade.view.pending.PendingForeignFragment;
import com.zlw.superbroker.fe.view.trade.view.position.PositionForeignFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;
import standin.Prices;
import standin.State;

/** A pending order is placed on the order screen, modified and cancelled from the pending list; another fills; one with stops is modified. */
@RunWith(RobolectricTestRunner.class)
public class PendingTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        // From here on quotes change only on the test's own tick calls, so the buyAt scan and the
        // bid reads below describe prices the test then steps through itself.
        server.prices.stopTicking();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /**
     * Prices are compared as 5-decimal strings, the precision of one point (0.00001) used
     * throughout. This avoids mismatches from floating-point sums such as price - 100 * 0.00001.
     */
    private static String price(double v) {
        return NumberFormatUtils.formatDouble(v, 5);
    }

    @Test
    public void pendingOrderIsPlacedModifiedCancelledAndAnotherFills() {
        State.Account acc = account(server, "13800000001");
        // the watch list makes the app take EUR/USD's quotes
        server.state.users.get(acc.uid).watch.add(CODE);
        Host host = new Host();
        MainActivity main = tradeTab(host, "13800000001");
        FeOrderActivity order = orderScreen(host, FeOrderActivity.buildBuyIntent(main, CODE, true));
        click(order.findViewById(R.id.pending_trade_button));
        await("pending page", () -> order.findViewById(R.id.tv_confirm).isShown());
        // a pending price must keep order (20) points from the market price
        type(order, R.id.et_pend_price, price(TradingState.sellPrice + 10 * 0.00001));
        submit(order, R.id.tv_confirm);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(order.getString(R.string.pend_price_must)));
        // 100 points below the sell price is far enough away. The order is placed with the
        // screen's default volume of 0.01, as the next asserts show.
        String placed = price(TradingState.sellPrice - 100 * 0.00001);
        type(order, R.id.et_pend_price, placed);
        submit(order, R.id.tv_confirm);
        await("pending placed", () -> acc.pendings.size() == 1);
        assertEquals(placed, price(acc.pendings.get(0).price));
        assertEquals(0.01, acc.pendings.get(0).vol, 1e-9);

        await("back on the Trade tab", () -> host.follow() == main);
        ((TabLayout) find(main, TradeFacadeFragment.class).getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        await("pending page", () -> find(main, PendingForeignFragment.class) != null);
        PendingForeignFragment pendings = find(main, PendingForeignFragment.class);
        // Expanding the row found by its price and tapping modify opens a new FeOrderActivity,
        // prefilled with that order's price.
        click(TradeSteps.expand(host, pendings, placed).findViewById(R.id.modify_layout));
        FeOrderActivity modify = TradeSteps.settled((FeOrderActivity) host.follow());
        assertEquals(placed, TradeSteps.text(modify, R.id.et_pend_price));
        // Moves the price 100 points below the stored one, so the row is now found by the new
        // string.
        String moved = price(acc.pendings.get(0).price - 100 * 0.00001);
        type(modify, R.id.et_pend_price, moved);
        submit(modify, R.id.tv_confirm);
        await("pending modified", () -> moved.equals(price(acc.pendings.get(0).price)));

        await("back on the list", () -> host.follow() == main && row(pendings, moved) != null);
        click(TradeSteps.expand(host, pendings, moved).findViewById(R.id.cancel_layout));
        // Keeps the cached list object so the wait below can tell that the cache was replaced by a
        // reload after the cancel.
        Object listed = TradeCaches.PendingOrderCache.getPendingList();
        // Cancelling asks for confirmation first; only the dialog's confirm button sends it.
        click(TradeSteps.dialog(main, ConfirmOrderDialogFragment.class).getDialog().findViewById(R.id.confirm_button));
        // the list is loaded again after the cancel
        await("cancelled", () -> acc.pendings.isEmpty() && row(pendings, moved) == null
                && TradeCaches.PendingOrderCache.getPendingList() != listed);

        // another one, at the lowest buy price of the next minutes: it fills when the price gets there
        Prices.Instrument eur = server.prices.get(CODE);
        double min = Double.MAX_VALUE;
        for (int k = 10; k < 300; k++) {
            min = Math.min(min, server.prices.buyAt(eur, server.prices.now() + k));
        }
        String low = price(min);
        State.Order limit = server.state.pendingOrder(acc, CODE, "B", 0.1, min, 0, 0, 0);
        await("pushed to the list", () -> row(pendings, low) != null);
        // Ticks at most 300 times and stops as soon as a position appears. If nothing fills,
        // get(0) on the empty list throws and the test fails instead of hanging.
        for (int k = 0; k < 300 && acc.positions.isEmpty(); k++) {
            server.prices.tick();
        }
        // The position carries the pending order's ord, which shows this order filled and not some
        // other one.
        assertEquals(limit.ord, acc.positions.get(0).ord);
        await("filled: gone from pending, shown in positions", () -> row(pendings, low) == null
                && row(find(main, PositionForeignFragment.class), CODE) != null);

        // stored stops keep their 100 points from the price when only the price is modified
        double base = min - 200 * 0.00001, to = base - 100 * 0.00001;
        // Stored stops sit 100 points on either side of base.
        server.state.pendingOrder(acc, CODE, "B", 0.01, base, base - 100 * 0.00001, base + 100 * 0.00001, 0);
        click(TradeSteps.expand(host, pendings, price(base)).findViewById(R.id.modify_layout));
        FeOrderActivity again = TradeSteps.settled((FeOrderActivity) host.follow());
        type(again, R.id.et_pend_price, price(to));
        // the screen takes its stop limits from the quotes
        double quoted = ForeignPositionState.sellPrice;
        // A one-element array lets the lambda update the last tick time. The wait ticks at most
        // every 2 seconds until the screen's static sell price changes.
        long[] tickedAt = {0};
        await("a quote on the screen", () -> {
            if (System.currentTimeMillis() - tickedAt[0] > 2000) {
                server.prices.tick();
                tickedAt[0] = System.currentTimeMillis();
            }
            return ForeignPositionState.sellPrice != quoted;
        });
        submit(again, R.id.tv_confirm);
        await("pending modified", () -> price(to).equals(price(acc.pendings.get(0).price)));
        // Both stops moved with the price and kept their 100-point distance: tp = to + 100 points,
        // sl = to - 100 points.
        assertEquals(price(to + 100 * 0.00001), price(acc.pendings.get(0).tp));
        assertEquals(price(to - 100 * 0.00001), price(acc.pendings.get(0).sl));

        // every sell order of the instrument shows the pushed bid as its current price
        double bid = server.prices.bid(CODE);
        // Two sell orders, at 300 and 400 points above the current bid, so each has its own row
        // price.
        String above = price(bid + 300 * 0.00001), higher = price(bid + 400 * 0.00001);
        server.state.pendingOrder(acc, CODE, "S", 0.01, bid + 300 * 0.00001, 0, 0, 0);
        server.state.pendingOrder(acc, CODE, "S", 0.01, bid + 400 * 0.00001, 0, 0, 0);
        await("both listed", () -> host.follow() == main && row(pendings, above) != null && row(pendings, higher) != null);
        // Ticks until the bid changes at 5 decimals. Both rows must then show that new bid,
        // whatever their own order prices are.
        await("both follow the quote", () -> {
            if (System.currentTimeMillis() - tickedAt[0] > 2000) {
                server.prices.tick();
                tickedAt[0] = System.currentTimeMillis();
            }
            String now = price(server.prices.bid(CODE));
            return !now.equals(price(bid)) && shows(row(pendings, above), now) && shows(row(pendings, higher), now);
        });
    }
}
