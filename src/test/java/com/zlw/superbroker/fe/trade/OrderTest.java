/*
 * Drives the real order screens end to end against the backend server object, logging a fresh user
 * in through the app for each test and then checking the backend's own account state and the app's
 * lists. Market buys must fill at the price the screen showed. Volume and margin rules must refuse
 * bad orders, locally or through the service. A held sell position gets a take-profit, is closed
 * into history, and the history row and net worth reflect the profit. All three tests share one
 * server started once for the class, with quotes frozen so displayed and filled prices agree.
 */
package com.zlw.superbroker.fe.trade;

import static com.zlw.superbroker.fe.trade.TradeSteps.CODE;
import static com.zlw.superbroker.fe.trade.TradeSteps.account;
import static com.zlw.superbroker.fe.trade.TradeSteps.await;
import static com.zlw.superbroker.fe.trade.TradeSteps.click;
import static com.zlw.superbroker.fe.trade.TradeSteps.expand;
import static com.zlw.superbroker.fe.trade.TradeSteps.find;
import static com.zlw.superbroker.fe.trade.TradeSteps.orderScreen;
import static com.zlw.superbroker.fe.trade.TradeSteps.row;
import static com.zlw.superbroker.fe.trade.TradeSteps.submit;
import static com.zlw.superbroker.fe.trade.TradeSteps.text;
import static com.zlw.superbroker.fe.trade.TradeSteps.tradeTab;
import static com.zlw.superbroker.fe.trade.TradeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadeFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;
import com.zlw.superbroker.fe.view.trade.view.position.PositionForeignFragment;
import com.zlw.superbroker.fe.view.trade.view.transaction.TransactionHistoryForeignFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;
import standin.State;

/** Market orders from the order screen, their rules, stops and closes from the position list, history. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Shared by every test in the class; each test registers its own phone number, so accounts and
     * positions never mix between tests.
     */
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        // Frozen quotes keep the price a screen shows equal to the price the backend fills at,
        // which the price assertions below depend on.
        server.prices.stopTicking();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** The order screen opens without an error toast; each buy fills at the buy price the screen showed. */
    @Test
    public void marketBuyWithConfirmationAndTradePasswordOpensAPositionInTheList() {
        // The account must exist before login so the app finds a funded trade account to pick.
        State.Account acc = account(server, "13900000001");
        Host host = new Host();
        MainActivity main = tradeTab(host, "13900000001");
        String[] codes = {CODE, "XAU/USD"};
        for (int k = 0; k < codes.length; k++) {
            // Toasts are counted before the screen opens, so any toast raised while it loads shows
            // up as a difference.
            int toasts = ShadowToast.shownToastCount();
            FeOrderActivity order = orderScreen(host, FeOrderActivity.buildBuyIntent(main, codes[k], true));
            // The rates list is only non-null once the screen's quotes arrived, so the toast check
            // after this covers the whole load.
            await("direct-cross rates", () -> order.priceList != null);
            assertEquals(toasts, ShadowToast.shownToastCount());
            // Read before submitting, because the fill price is later compared with this exact
            // text.
            String shown = text(order, R.id.tv_buy_value);
            submit(order, R.id.buy_layout);
            // A final copy of the count, because the lambda cannot capture the loop variable.
            int n = k + 1;
            await("position opened", () -> acc.positions.size() == n);
            State.Order pos = acc.positions.get(k);
            assertEquals(codes[k], pos.iid);
            assertEquals("B", pos.side);
            assertEquals(0.01, pos.vol, 1e-9);
            // Formatting the fill with the instrument's own digits turns both sides into the same
            // text, so no float tolerance is needed.
            assertEquals(shown, NumberFormatUtils.formatDouble(pos.price, server.prices.get(codes[k]).digits));
            // The order screen finishing and main becoming top again show the screen closed itself
            // after the fill.
            await("row in the position list", () -> order.isFinishing() && host.follow() == main
                    && row(find(main, PositionForeignFragment.class), pos.iid) != null);
        }
    }

    /** Lots need at most two decimals (a lone point is none); an order whose margin exceeds the free money is refused with the service's reason. */
    @Test
    public void lotAndMarginRulesRefuseOrders() {
        State.Account acc = account(server, "13900000002");
        // A small balance keeps the margin ceiling low: 0.8 of 5000 is 4000 of usable margin.
        acc.bal = 5000;
        Host host = new Host();
        MainActivity main = tradeTab(host, "13900000002");
        FeOrderActivity order = orderScreen(host, FeOrderActivity.buildBuyIntent(main, CODE, true));
        // at most limitv (0.8) of the net worth may be margin: 4000 / (100000 * buy price / lever 100) lots
        double max = Double.parseDouble(text(order, R.id.tv_max_to_order).replaceAll("[^0-9.]", ""));
        // Each lot costs 1000 times the price in margin, so at a price of 1.1 the ceiling is 4000
        // / 1100, about 3.64 lots; the 0.05 tolerance allows for the screen's rounding.
        assertEquals(4000 / (1000 * TradingState.sellPrice), max, 0.05);

        // a lone decimal point, on the way to ".5", counts as no volume
        type(order, R.id.volume_edit, ".");
        submit(order, R.id.buy_layout);
        assertEquals(order.getString(R.string.please_put_int_correct_vol), ShadowToast.getTextOfLatestToast());
        // Three decimals: refused on the screen with the same toast, before any request.
        type(order, R.id.volume_edit, "0.015");
        submit(order, R.id.buy_layout);
        assertEquals(order.getString(R.string.please_put_int_correct_vol), ShadowToast.getTextOfLatestToast());
        // Five lots exceed the ceiling, so the order reaches the service and its refusal text
        // comes back as a toast.
        type(order, R.id.volume_edit, "5");
        submit(order, R.id.buy_layout);
        await("refusal shown", () -> "可用资金不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused order must leave no position behind in the backend.
        assertTrue(acc.positions.isEmpty());
    }

    /** Take-profit is set on a position from its row; closing it moves it to history with the profit in the balance. */
    @Test
    public void stopsAreSetAndClosingMovesThePositionToHistory() {
        State.Account acc = account(server, "13900000003");
        // The sell is opened directly in the backend before login, so the position list loads it
        // on its first fetch.
        State.Order pos = server.state.marketOrder(acc, CODE, "S", 0.5, 0, 0);
        Host host = new Host();
        MainActivity main = tradeTab(host, "13900000003");
        PositionForeignFragment positions = find(main, PositionForeignFragment.class);
        View panel = expand(host, positions, CODE);

        click(panel.findViewById(R.id.stop_profit_layout));
        // The stop screen is a new FeOrderActivity; settled waits until its form stops being
        // rebuilt.
        FeOrderActivity stops = TradeSteps.settled((FeOrderActivity) host.follow());
        // No price is typed: whatever value the screen holds after this tap is what gets
        // submitted.
        click(stops.findViewById(R.id.iv_stop_profit));
        double now = Double.parseDouble(text(stops, R.id.tv_now_price));
        submit(stops, R.id.tv_confirm);
        // a sell's take-profit: at least limit (20) points below the price it closes at
        await("take-profit set", () -> pos.tp > 0);
        // For example, a close price of 1.10000 gives 1.10000 - 0.00020 = 1.09980.
        assertEquals(now - 20 * 0.00001, pos.tp, 1e-9);
        // Only the take-profit was chosen, so the stop-loss stays at zero.
        assertEquals(0, pos.sl, 0);

        await("back on the list", () -> host.follow() == main);
        panel = expand(host, positions, CODE);
        click(panel.findViewById(R.id.close_layout));
        FeOrderActivity close = TradeSteps.settled((FeOrderActivity) host.follow());
        // The close volume starts as the whole position, 0.50 lots.
        assertEquals("0.50", text(close, R.id.et_close_position_volume));
        // A lone point passes through the field on the way back to 0.50; the close must still use
        // the full volume.
        type(close, R.id.et_close_position_volume, ".");
        type(close, R.id.et_close_position_volume, "0.50");
        submit(close, R.id.ll_close_position);
        await("closed", () -> acc.positions.isEmpty() && acc.history.size() == 1);
        State.Order done = acc.history.get(0);
        // A sell gains when it closes lower: opened at 1.10000 and closed at 1.09990, it earns
        // 0.0001 * 0.5 * 100000 = 5.00, rounded to cents.
        assertEquals(Math.round((pos.price - done.closePrice) * 0.5 * 100000 * 100) / 100.0, done.profit, 1e-9);
        // The account starts at 100000, so the balance is that plus profit minus the holding cost.
        assertEquals(100000 + done.profit - done.holdCost, acc.bal, 1e-6);

        await("back on the Trade tab", () -> host.follow() == main);
        TradeFacadeFragment tab = find(main, TradeFacadeFragment.class);
        ((TabLayout) tab.getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        await("history row", () -> find(main, TransactionHistoryForeignFragment.class) != null
                && row(find(main, TransactionHistoryForeignFragment.class), CODE) != null);
        String profit = NumberFormatUtils.formatDouble(done.profit, 2);
        assertTrue(TradeSteps.shows(row(find(main, TransactionHistoryForeignFragment.class), CODE), profit));
        // With no position left the floating profit is zero, so the header's net worth must equal
        // the balance to the cent.
        await("net worth", () -> NumberFormatUtils.formatDouble(acc.bal, 2)
                .equals(((android.widget.TextView) tab.getView().findViewById(R.id.right_text)).getText().toString()));
        // the row opens its detail page with the trade's profit
        View detail = expand(host, find(main, TransactionHistoryForeignFragment.class), CODE);
        await("detail page", () -> detail.findViewById(R.id.income_text) != null);
        assertEquals(profit, ((android.widget.TextView) detail.findViewById(R.id.income_text)).getText().toString());
        // its panel offers only the share button, the one its list takes taps on
        android.view.ViewGroup buttons = detail.findViewById(R.id.trade_bottom_layout);
        // Each child of the panel must be visible exactly when it is the share button.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            assertEquals(buttons.getChildAt(i).getId() == R.id.share_layout, buttons.getChildAt(i).getVisibility() == View.VISIBLE);
        }
    }
}
