package com.zlw.superbroker.fe.me;

import static com.zlw.superbroker.fe.me.MeSteps.click;
import static com.zlw.superbroker.fe.me.MeSteps.pick;
import static com.zlw.superbroker.fe.me.MeSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.comm.activity.browser.BankCardSessionBrowserActivity;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardActivity;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.BackendStandIn;
import standin.State;

/** J13 bank cards: the list, native add/edit/delete with the branch query, H5 add/modify. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The bank card list, opened from the Me tab by a real-named user. */
    private static BankCardActivity openCards(Host host, State.User u) {
        u.realName = "张三";
        u.idCard = "110101199001011234";
        View me = MeSteps.openMeTab(host, u).getView();
        Ui.waitFor("real name", () -> ((TextView) me.findViewById(R.id.tv_real_name)).getText().toString().equals("已实名"));
        RecyclerView menu = me.findViewById(R.id.rv_info);
        MeSteps.touch(menu, MeSteps.row(menu, R.id.tv_my_facade_title, "我的银行卡"), false);
        return host.waitFor(BankCardActivity.class);
    }

    private static String title(BankCardActivity cards) {
        return ((TextView) cards.findViewById(R.id.tv_bank_card_title)).getText().toString();
    }

    private static BankCardInfoActivity holdCard(Host host, BankCardActivity cards, String bank) {
        RecyclerView list = cards.findViewById(R.id.rv_bank_card);
        MeSteps.touch(list, MeSteps.row(list, R.id.tv_bank_name, bank), true);
        return host.waitFor(BankCardInfoActivity.class);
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
        State.User u = MeSteps.userWithAccount(server, "13900000013");
        BankCardActivity cards = openCards(host, u);
        Ui.waitFor("empty list", () -> title(cards).equals("我的银行卡(0)"));

        click(cards.findViewById(R.id.toolbar_title_right));
        BankCardInfoActivity add = host.waitFor(BankCardInfoActivity.class);
        Ui.waitFor("card holder", () -> ((TextView) add.findViewById(R.id.tv_card_holder_content)).length() > 0);
        click(add.findViewById(R.id.rl_open_bank));
        pick("招商银行");
        type(add.findViewById(R.id.et_bank_card_num), "6225880112345678");
        type(add.findViewById(R.id.et_phone_num), "13900000013");
        click(add.findViewById(R.id.rl_open_acc_province));
        pick("江苏");
        click(add.findViewById(R.id.rl_open_acc_city));
        pick("南京");
        pickBranch(add, "招商银行南京营业部");
        click(add.findViewById(R.id.tv_add_bank));
        Ui.waitFor("card stored", () -> u.cards.size() == 1 && add.isFinishing());
        Map<String, Object> card = u.cards.get(0);
        assertEquals("招商银行南京营业部", card.get("branchname"));
        assertEquals("江苏", card.get("province"));
        host.follow();
        Ui.waitFor("list shows the card", () -> title(cards).equals("我的银行卡(1)"));

        BankCardInfoActivity edit = holdCard(host, cards, "招商银行");
        assertTrue(((TextView) edit.findViewById(R.id.et_bank_card_num)).getText().toString().endsWith("5678"));
        pickBranch(edit, "招商银行南京城区支行");
        click(edit.findViewById(R.id.tv_confirm));
        Ui.waitFor("card edited", () -> "招商银行南京城区支行".equals(card.get("branchname")) && edit.isFinishing());
        host.follow();

        BankCardInfoActivity delete = holdCard(host, cards, "招商银行");
        click(delete.findViewById(R.id.tv_delete_bank));
        Ui.waitFor("card deleted", () -> u.cards.isEmpty() && delete.isFinishing());
        host.follow();
        Ui.waitFor("list is empty again", () -> title(cards).equals("我的银行卡(0)"));
    }

    @Test
    public void footerAndTapOpenTheH5AddAndModifyPages() {
        State.User u = MeSteps.userWithAccount(server, "13900000113");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("bankcard", "6222020200112233");
        card.put("bankname", "中国工商银行");
        card.put("fast", "1");
        u.cards.add(card);
        Host host = new Host();
        BankCardActivity cards = openCards(host, u);
        Ui.waitFor("card listed", () -> title(cards).equals("我的银行卡(1)"));
        RecyclerView list = cards.findViewById(R.id.rv_bank_card);

        click((View) MeSteps.find(list, "添加银行卡").getParent());
        assertTrue(nextBrowserPage().endsWith("/h5/trader-api-payment-addcard"));
        MeSteps.touch(list, MeSteps.row(list, R.id.tv_bank_name, "中国工商银行"), false);
        assertTrue(nextBrowserPage().endsWith("/h5/trader-api-payment-modcard?cardno=6222020200112233"));
    }

    private static String nextBrowserPage() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BankCardSessionBrowserActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("aims_url");
    }
}
