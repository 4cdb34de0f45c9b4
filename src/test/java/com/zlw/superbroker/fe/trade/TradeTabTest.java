/*
 * Checks the Trade tab against figures computed from the backend's own account state. Its header
 * shows net worth, floating profit and risk rate, and its page tabs show counts and titles. The
 * funding screen shows how the balance splits and lets the user change the lever, which the
 * service refuses when the margin cannot bear it. Orders made straight on the backend must reach
 * the already open Trade tab by push and update its rows and header. The server starts once for
 * the class with quotes frozen, and each test logs in its own user.
 */
package com.zlw.superbroker.fe.trade;

import static com.zlw.superbroker.fe.trade.TradeSteps.CODE;
import static com.zlw.superbroker.fe.trade.TradeSteps.account;
import static com.zlw.superbroker.fe.trade.TradeSteps.await;
import static com.zlw.superbroker.fe.trade.TradeSteps.click;
import static com.zlw.superbroker.fe.trade.TradeSteps.find;
import static com.zlw.superbroker.fe.trade.TradeSteps.row;
import static com.zlw.superbroker.fe.trade.TradeSteps.text;
import static com.zlw.superbroker.fe.trade.TradeSteps.tradeTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.market.search.SearchActivity;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadeFragment;
import com.zlw.superbroker.fe.view.trade.view.account.ForeignFundingActivity;
import com.zlw.superbroker.fe.view.trade.view.position.PositionForeignFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;
import standin.State;

/** The Trade tab, funding and its lever, trades the service pushes. */
@RunWith(RobolectricTestRunner.class)
public class TradeTabTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
        server.prices.stopTicking();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /**
     * Money is compared as two-decimal text, as the screens show it.
     */
    private static String money(double v) {
        return NumberFormatUtils.formatDouble(v, 2);
    }

    /**
     * Reads a header TextView from the tab fragment's own view.
     */
    private static String header(TradeFacadeFragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void tradeTabShowsTheAccountAndItsPages() {
        State.Account acc = account(server, "13700000001");
        // Made before login, so the tab's first load already shows a position and a pending order.
        server.state.marketOrder(acc, CODE, "B", 2, 0, 0);
        server.state.pendingOrder(acc, CODE, "S", 1, 2.0, 0, 0, 0);
        MainActivity main = tradeTab(new Host(), "13700000001");
        TradeFacadeFragment tab = find(main, TradeFacadeFragment.class);
        // Net worth is the balance plus the floating profit of open positions.
        double worth = acc.bal + server.state.floating(acc);
        await("net worth", () -> money(worth).equals(header(tab, R.id.right_text)));
        assertEquals(money(server.state.floating(acc)), header(tab, R.id.profit_and_loss_text));
        // Risk rate is the margin over net worth as a percentage: a margin of 2000 on 100000 shows
        // "2.00%".
        assertEquals(money(server.state.deposit(acc) / worth * 100) + "%", header(tab, R.id.risk_rate_text));

        TabLayout tabs = (TabLayout) tab.getView().findViewById(R.id.tab_layout);
        await("position row", () -> row(find(main, PositionForeignFragment.class), CODE) != null);
        tabs.getTabAt(1).select();
        // The pending tab's title carries the count of pending orders in brackets.
        await("pending count", () -> "挂单(1)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertEquals("成交", String.valueOf(tabs.getTabAt(2).getText()));

        click(tab.getView().findViewById(R.id.order_button));
        // The order button's target is read from the next started activity intent rather than by
        // waiting for the screen.
        assertEquals(SearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The funding screen splits the balance; a lever the margin cannot bear is refused, another one is set. */
    @Test
    public void fundingShowsTheBalanceSplitAndChangesTheLever() throws Exception {
        State.Account acc = account(server, "13700000002");
        // 80 lots put the margin near the balance: at a price of 1.1 and lever 100 that is 88000,
        // a ratio of 0.88.
        server.state.marketOrder(acc, CODE, "B", 80, 0, 0);
        Host host = new Host();
        MainActivity main = tradeTab(host, "13700000002");
        click(find(main, TradeFacadeFragment.class).getView().findViewById(R.id.account_layout));
        ForeignFundingActivity funds = (ForeignFundingActivity) host.follow();
        // The balance shows the full 100000, not reduced by the open position.
        await("balance", () -> "100000.00".equals(text(funds, R.id.balance_text)));
        double worth = acc.bal + server.state.floating(acc), ratio = server.state.deposit(acc) / worth;
        assertEquals(money(worth), text(funds, R.id.worth_text));
        assertEquals(money(server.state.deposit(acc)), text(funds, R.id.deposit_text));
        assertEquals("100", text(funds, R.id.lever_text));
        // the pie's centre: the risk ratio and its level (between limitv 0.8 and forcev 1.0: 限制)
        java.lang.reflect.Field centre = PieChart.class.getDeclaredField("centerText");
        centre.setAccessible(true);
        // A ratio of 0.88 is shown as 88.00% with the level on its own line.
        assertEquals(money(Math.round(ratio * 10000) / 100.0) + "%\n限制",
                String.valueOf(centre.get(funds.findViewById(R.id.position_pie_chart))));

        // Lever 50 doubles the margin compared with lever 100, so the already high ratio cannot
        // bear it.
        pickLever(funds, "50");
        await("refused", () -> "保证金不足，无法调整杠杆".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change leaves the backend's lever at 100.
        assertEquals(100, acc.lever);
        pickLever(funds, "200");
        await("lever set", () -> "200".equals(text(funds, R.id.lever_text)));
        assertEquals(200, acc.lever);
        assertEquals(funds.getString(R.string.update_lever_success), ShadowToast.getTextOfLatestToast());
    }

    private static void pickLever(ForeignFundingActivity funds, String lever) {
        click(funds.findViewById(R.id.lever_layout));
        // The lever picker is the latest dialog; its items and OK button are found by their text
        // in its view tree.
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        click(TradeSteps.withText(root, lever));
        click(TradeSteps.withText(root, funds.getString(android.R.string.ok)));
    }

    /** A trade the service makes (here: straight on the stand-in) reaches the open Trade tab over MQTT. */
    @Test
    public void pushedTradesUpdateTheOpenScreens() {
        State.Account acc = account(server, "13700000003");
        MainActivity main = tradeTab(new Host(), "13700000003");
        TradeFacadeFragment tab = find(main, TradeFacadeFragment.class);
        PositionForeignFragment positions = find(main, PositionForeignFragment.class);
        await("net worth", () -> "100000.00".equals(header(tab, R.id.right_text)));

        // Made on the backend only, so the app can learn of it just by push.
        State.Order sold = server.state.marketOrder(acc, CODE, "S", 3, 0, 0);
        await("pushed position", () -> row(positions, CODE) != null);
        TabLayout tabs = (TabLayout) tab.getView().findViewById(R.id.tab_layout);
        // The position tab's title count follows the pushed trade.
        await("position count", () -> "持仓(1)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        await("pushed net worth", () -> money(acc.bal + server.state.floating(acc)).equals(header(tab, R.id.right_text)));

        // Closing on the backend must remove the row and update the header without any action in
        // the app.
        server.state.close(acc, sold.ord, 0);
        await("position gone", () -> row(positions, CODE) == null);
        await("balance after the close", () -> money(acc.bal).equals(header(tab, R.id.right_text)));
        // The close must leave the balance below the starting 100000.
        assertTrue(acc.bal < 100000);
    }
}
