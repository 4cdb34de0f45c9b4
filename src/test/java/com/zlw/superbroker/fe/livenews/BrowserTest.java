/*
 * Checks the session browser activities against pages served by the BackendStandIn, with web views
 * run through the Web shadow. Each test logs a user in through LnSteps and launches a browser with
 * an IntentFactory intent. The intent carries a title, the H5 login URL from login(), the target
 * URL and the session bytes. The test then reads the page text through Web.of and acts with submit
 * and click. Outcomes are read from the activity finishing, toasts, started activities, posted
 * events and the server's user state.
 */
package com.zlw.superbroker.fe.livenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.testsupport.Web;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealIdCardActivity;
import com.zlw.superbroker.fe.view.comm.activity.browser.BankCardSessionBrowserActivity;
import com.zlw.superbroker.fe.view.comm.activity.browser.OpenAccountSessionBrowserActivity;
import com.zlw.superbroker.fe.view.comm.activity.browser.SessionBrowserActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.BackendStandIn;
import standin.State;

/**
 * The session browsers log in by posting the session to the H5 login page, read its answer and go on to their
 * page; the bank-card and open-account ones act on the pages' URL commands. Each is opened with the intent its
 * screen builds (the Me tab, bank cards, trade account, open account).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Web.class)
public class BrowserTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static String h5(String key) {
        // URLs come from the cached H5 API list, so each key must exist there once the app has
        // loaded it.
        return CommCache.H5ApiCache.getApiDetails().get(key).getUrl();
    }

    private static String login() {
        return h5("trader-webapi-user-login");
    }

    private static byte[] session() {
        // The posted session is the bytes of the JSON that AuthManager builds for the logged-in
        // user, so it must be read after LnSteps.login.
        return AuthManager.toH5LoginJson().getBytes();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void sessionBrowserLogsInAndOpensItsPageUnlessTheSessionExpired() {
        Host host = new Host();
        State.User u = StandIn.userWithAccount(server, "13900000501");
        LnSteps.login(host, u);
        SessionBrowserActivity browser = host.launch(SessionBrowserActivity.class, IntentFactory.createSessionBrowserIntent(
                RuntimeEnvironment.getApplication(), "出入金查询", login(), h5("trader-userapi-crj"), session()));
        Web page = Web.of(browser.findViewById(R.id.webview));
        Ui.waitFor("aimed page", () -> page.text().contains("出入金记录"));
        // A final URL equal to the target shows that the browser moved on after the login answer
        // and did not stay on the login page.
        assertEquals(h5("trader-userapi-crj"), page.url());

        // With u.lc changed on the server after the app logged in, the next launch is expected to
        // finish itself and show the failure toast instead of loading its page.
        u.lc = "signed-in-elsewhere";
        Activity refused = host.launch(SessionBrowserActivity.class, IntentFactory.createSessionBrowserIntent(
                RuntimeEnvironment.getApplication(), "交易记录", login(), h5("trader-userapi-history"), session()));
        Ui.waitFor("refused", refused::isFinishing);
        assertEquals("信息验证失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankCardBrowserChangesACardAndGoesBackToTheList() {
        Host host = new Host();
        State.User u = StandIn.userWithAccount(server, "13900000503");
        u.realName = "张三";
        // The card is copied into a LinkedHashMap because Map.of is immutable, and the final
        // assertion reads the branch name the server writes into this same map.
        Map<String, Object> card = new LinkedHashMap<>(Map.of("bankcard", "6222020200112233", "bankname", "中国工商银行"));
        u.cards.add(card);
        LnSteps.login(host, u);
        BankCardSessionBrowserActivity browser = host.launch(BankCardSessionBrowserActivity.class,
                IntentFactory.createBankCardBrowserIntent(RuntimeEnvironment.getApplication(), "编辑银行卡", login(),
                        h5("trader-api-payment-modcard") + "?cardno=6222020200112233", session()));
        Web page = Web.of(browser.findViewById(R.id.webview));
        // The toolbar title is taken from the page, so it differs from the title passed in the
        // intent.
        Ui.waitFor("title from the page", () -> title(browser).equals("修改银行卡"));
        page.submit("bankbranchname", "朝阳支行");
        Ui.waitFor("changed", () -> page.text().contains("修改银行卡成功"));
        page.click("完成");
        // Tapping the page's finish button closes the browser immediately.
        assertTrue(browser.isFinishing());
        assertEquals("朝阳支行", card.get("branchname"));
    }

    @Test
    public void moneyPageSendsAUserWithoutRealNameToTheRealNameScreen() {
        Host host = new Host();
        // This user has no realName, unlike the bank-card test, and that is what makes the money
        // page ask for one.
        LnSteps.login(host, StandIn.userWithAccount(server, "13900000504"));
        BankCardSessionBrowserActivity browser = host.launch(BankCardSessionBrowserActivity.class, IntentFactory
                .createBankCardBrowserIntent(RuntimeEnvironment.getApplication(), "入金", login(), h5("trader-api-payment-pay") + "?ac=bz", session()));
        Web page = Web.of(browser.findViewById(R.id.webview));
        Ui.waitFor("real name asked", () -> page.text().contains("请先完成实名认证"));
        page.click("补充实名信息");
        // On the page's command, the browser closes itself and starts the real-name screen. The
        // started activity is read from the shadow application.
        assertTrue(browser.isFinishing());
        assertEquals(RealIdCardActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openAccountBrowserAnnouncesTheNewAccount() {
        Host host = new Host();
        State.User u = StandIn.userWithAccount(server, "13900000505");
        LnSteps.login(host, u);
        // Events are collected from before the browser opens, so the success event sent when it
        // finishes is captured.
        List<Object> events = LnSteps.events();
        OpenAccountSessionBrowserActivity browser = host.launch(OpenAccountSessionBrowserActivity.class, IntentFactory
                .createOpenAccountBrowserIntent(RuntimeEnvironment.getApplication(), "开户", login(), h5("trader-api-userapi-realname"), session()));
        Web page = Web.of(browser.findViewById(R.id.webview));
        Ui.waitFor("form", () -> page.text().contains("服务协议"));
        page.submit("realname", "李四", "idcard", "110101199001011234", "pid", "1001", "agree", "1");
        Ui.waitFor("opened", () -> page.text().contains("开户成功"));
        page.click("完成");
        assertTrue(browser.isFinishing());
        assertTrue(events.stream().anyMatch(e -> e instanceof OpenAccountSuccessEvent));
        assertEquals(browser.getString(R.string.open_account_success), ShadowToast.getTextOfLatestToast());
        // The server holding two accounts for the user confirms that submitting the form opened an
        // account, in addition to the event and the toast.
        assertEquals(2, server.state.accountsOf(u.uid).size());
    }
}
