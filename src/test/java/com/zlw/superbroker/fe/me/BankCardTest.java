package com.zlw.superbroker.fe.me;

import static com.zlw.superbroker.fe.me.MeSteps.click;
import static com.zlw.superbroker.fe.me.MeSteps.pick;
import static com.zlw.superbroker.fe.me.MeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.testsupport.Web;
import com.zlw.superbroker.fe.view.comm.activity.browser.BankCardSessionBrowserActivity;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardActivity;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.BackendStandIn;
import standin.State;

/** Bank cards: the H5 add and modify pages, delete on a long press; the native add screen with the branch query. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Web.class)
public class BankCardTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** The bank card list, opened from the Me tab by a real-named user. */
    private static BankCardActivity openCards(Host host, State.User u) {
        u.realName = "张三";
        u.idCard = "110101199001011234";
        MeSteps.openMeTab(host, u);
        return cardsFromMe(host);
    }

    /** Taps the Me tab's bank-card row (again, while a tap is lost to the tab coming back). */
    private static BankCardActivity cardsFromMe(Host host) {
        View me = MeSteps.meTab(host).getView();
        Ui.waitFor("real name", () -> ((TextView) me.findViewById(R.id.tv_real_name)).getText().toString().equals("已实名"));
        RecyclerView menu = me.findViewById(R.id.rv_info);
        Ui.waitFor("card list", () -> {
            if (!(host.follow() instanceof BankCardActivity)) {
                MeSteps.touch(menu, MeSteps.row(menu, R.id.tv_my_facade_title, "我的银行卡"), false);
            }
            return host.follow() instanceof BankCardActivity;
        });
        return (BankCardActivity) host.top();
    }

    private static String title(BankCardActivity cards) {
        return ((TextView) cards.findViewById(R.id.tv_bank_card_title)).getText().toString();
    }

    /** Opens the branch picker once the branch query has answered, and picks the branch. */
    private static void pickBranch(BankCardInfoActivity screen, String branch) {
        Ui.waitFor("branches", () -> {
            click(screen.findViewById(R.id.v_branch_sign));
            return MeSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), branch) != null;
        });
        pick(branch);
    }

    @Test
    public void cardIsAddedEditedAndDeleted() {
        Host host = new Host();
        State.User u = StandIn.userWithAccount(server, "13900000013");
        BankCardActivity empty = openCards(host, u);
        Ui.waitFor("empty list", () -> title(empty).equals("我的银行卡(0)"));

        click((View) MeSteps.find(empty.findViewById(R.id.rv_bank_card), "添加银行卡").getParent());
        Web add = h5(host);
        assertTrue(add.url().endsWith("/h5/trader-api-payment-addcard"));
        add.submit("bankcard", "6225880112345678", "bankname", "招商银行", "bankbranchname", "招商银行南京营业部",
                "bankmoble", "13900000013");
        Ui.waitFor("card added", () -> add.text().contains("添加银行卡成功"));
        add.click("完成");
        host.follow();
        assertEquals("招商银行南京营业部", u.cards.get(0).get("branchname"));
        // the list loads its cards when it opens
        empty.onBackPressed();
        BankCardActivity cards = cardsFromMe(host);
        Ui.waitFor("list shows the card", () -> title(cards).equals("我的银行卡(1)"));
        Map<String, Object> card = u.cards.get(0);

        RecyclerView list = cards.findViewById(R.id.rv_bank_card);
        MeSteps.touch(list, MeSteps.row(list, R.id.tv_bank_name, "招商银行"), false);
        Web modify = h5(host);
        assertTrue(modify.url().endsWith("/h5/trader-api-payment-modcard?cardno=6225880112345678"));
        modify.submit("bankbranchname", "招商银行南京城区支行", "bankmoble", "13900000013");
        Ui.waitFor("card edited", () -> modify.text().contains("修改银行卡成功"));
        assertEquals("招商银行南京城区支行", card.get("branchname"));
        modify.click("完成");
        host.follow();

        // a card that the bank side no longer holds is not reported as deleted
        u.cards.remove(card);
        delete(cards, list);
        Ui.waitFor("refused", () -> "银行卡不存在".equals(ShadowToast.getTextOfLatestToast()));
        u.cards.add(card);
        delete(cards, list);
        Ui.waitFor("card deleted", () -> u.cards.isEmpty() && title(cards).equals("我的银行卡(0)"));
    }

    /** Long-presses the card and confirms the delete. */
    private static void delete(BankCardActivity cards, RecyclerView list) {
        MeSteps.touch(list, MeSteps.row(list, R.id.tv_bank_name, "招商银行"), true);
        click(((DialogFragment) cards.getSupportFragmentManager().findFragmentByTag("SingleDialogFragment"))
                .getDialog().findViewById(R.id.confirm_button));
    }

    /** Nothing in the app starts BankCardInfoActivity: its add mode (2) opens when started directly. */
    @Test
    public void nativeAddScreenStoresTheCardWithItsBranch() {
        Host host = new Host();
        State.User u = StandIn.userWithAccount(server, "13900000014");
        openCards(host, u);
        BankCardInfoActivity add = host.launch(BankCardInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BankCardInfoActivity.class).putExtra(AppConfig.ParamKeys.bankCardStatusKey, 2));
        Ui.waitFor("card holder", () -> ((TextView) add.findViewById(R.id.tv_card_holder_content)).length() > 0);
        // the bank row takes taps once the bank list is in: the user taps until its picker opens
        Dialog before = ShadowDialog.getLatestDialog();
        Ui.waitFor("bank picker", () -> {
            click(add.findViewById(R.id.rl_open_bank));
            return ShadowDialog.getLatestDialog() != before;
        });
        pick("招商银行");
        type(add.findViewById(R.id.et_bank_card_num), "6225880112345678");
        type(add.findViewById(R.id.et_phone_num), "13900000014");
        click(add.findViewById(R.id.rl_open_acc_province));
        pick("江苏");
        click(add.findViewById(R.id.rl_open_acc_city));
        pick("南京");
        pickBranch(add, "招商银行南京营业部");
        click(add.findViewById(R.id.tv_add_bank));
        Ui.waitFor("card stored", () -> u.cards.size() == 1 && add.isFinishing());
        assertEquals("招商银行南京营业部", u.cards.get(0).get("branchname"));
        assertEquals("江苏", u.cards.get(0).get("province"));
    }

    /** The H5 card page the list opened, once the session browser has logged in and loaded it. */
    private static Web h5(Host host) {
        Web page = Web.of(host.waitFor(BankCardSessionBrowserActivity.class).findViewById(R.id.webview));
        Ui.waitFor("card page", () -> page.url() != null && page.url().contains("/h5/") && page.text().contains("银行卡"));
        return page;
    }
}
