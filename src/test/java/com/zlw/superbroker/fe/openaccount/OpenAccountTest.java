package com.zlw.superbroker.fe.openaccount;

import static com.zlw.superbroker.fe.openaccount.OaSteps.click;
import static com.zlw.superbroker.fe.openaccount.OaSteps.grid;
import static com.zlw.superbroker.fe.openaccount.OaSteps.meTab;
import static com.zlw.superbroker.fe.openaccount.OaSteps.toast;
import static com.zlw.superbroker.fe.openaccount.OaSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.testsupport.Web;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChoosePayCanalActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountAgreementActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountChooseAccActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealNameActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SettingTradePwdActivity;
import com.zlw.superbroker.fe.view.comm.activity.browser.OpenAccountSessionBrowserActivity;
import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment;
import com.zlw.superbroker.fe.view.me.view.info.MyInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BackendStandIn;
import standin.State;

/** Opening a trade account from the Me tab (H5 page, trade password), the real-name rules and the native chain. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Web.class)
public class OpenAccountTest {
    /**
     * An 18-character ID number; dropping its first character gives the 17-character input the
     * real-name check must refuse.
     */
    private static final String ID = "11010519491231002X";
    /**
     * Started once for the class and shared by all its tests, so each test registers a different
     * phone number.
     */
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /**
     * Registers with the shared OaSteps password, so OaSteps.login can log the user in.
     */
    private static State.User user(String phone) {
        return server.state.register(phone, OaSteps.PWD);
    }

    /**
     * Waits for the trade password screen and enters the same six digits in both password views.
     * The H5 test and the native chain test both expect u.tradePwd to end up as "135790".
     */
    private static void setTradePwd(Host host) {
        SettingTradePwdActivity set = host.waitFor(SettingTradePwdActivity.class);
        grid(set, R.id.gpv_password, "135790");
        grid(set, R.id.gpv_confrim_password, "135790");
        click(set, R.id.tv_open_account_finish);
    }

    @Test
    public void userOpensAnAccountOnTheH5PageAndSetsATradePassword() {
        State.User u = user("13700000001");
        Host host = new Host();
        MyFacadeFragment me = meTab(host, u.name);
        // The empty-money area is shown because the new user has no account, and it leads to the
        // open account home screen.
        click(me.getView().findViewById(R.id.money_empty_layout));
        OpenAccountActivity home = host.waitFor(OpenAccountActivity.class);
        click(home, R.id.tv_just_open_account);

        Web page = Web.of(host.waitFor(OpenAccountSessionBrowserActivity.class).findViewById(R.id.webview));
        Ui.waitFor("real-name page", () -> page.text().contains("服务协议"));
        page.submit("realname", "张三", "idcard", ID, "pid", "1001", "agree", "1");
        Ui.waitFor("account opened", () -> page.text().contains("开户成功"));
        // The finish button on the page leads to setting the trade password.
        page.click("完成");
        setTradePwd(host);
        // Home finishing marks the end of the flow, which re-logs in after the password is set.
        Ui.waitFor("home closes after the new login", home::isFinishing);

        assertEquals("135790", u.tradePwd);
        assertEquals("张三", u.realName);
        assertEquals(1001, server.state.accountsOf(u.uid).get(0).pid);
        // After the new login the session is ready and knows the user's pid 1001 account.
        assertTrue(AuthManager.isLoginReady());
        assertTrue(AuthManager.hasPid1001());
    }

    @Test
    public void realNameRefusesAnEmptyOrWrongLengthIdNumber() {
        State.User u = user("13700000002");
        Host host = new Host();
        // The real-name screen is reached through the user icon and the personal info screen.
        click(meTab(host, u.name).getView().findViewById(R.id.user_sign_icon));
        click(host.waitFor(MyInfoActivity.class), R.id.real_name_layout);
        RealNameActivity realName = host.waitFor(RealNameActivity.class);
        type(realName, R.id.et_name, "李四");
        // No ID number typed yet, so the input_dot_null toast is expected.
        click(realName, R.id.tv_to_forget_pwd_verify);
        assertEquals(realName.getString(R.string.input_dot_null), toast());
        // Seventeen characters: the length check refuses it with id_card_num_error.
        type(realName, R.id.et_id_card, ID.substring(1));
        click(realName, R.id.tv_to_forget_pwd_verify);
        assertEquals(realName.getString(R.string.id_card_num_error), toast());
        assertNull(u.realName);

        type(realName, R.id.et_id_card, ID);
        click(realName, R.id.tv_to_forget_pwd_verify);
        Ui.waitFor("real name done", realName::isFinishing);
        assertEquals(ID, u.idCard);
    }

    /** Nothing in the app starts the native chain (OpenAccountActivity.setPayType has no caller): it starts at its first screen. */
    @Test
    public void nativeChainRunsToTheAccountSubmit() {
        State.User u = user("13700000003");
        Host host = new Host();
        OaSteps.login(host, u.name);
        OaSteps.main(host);
        // Launched directly, because nothing in the app opens this first screen.
        ChoosePayCanalActivity canal = host.launch(ChoosePayCanalActivity.class);
        click(canal, R.id.tv_confirm);
        RealNameActivity realName = host.waitFor(RealNameActivity.class);
        assertEquals(2, u.payType);
        type(realName, R.id.et_name, "王五");
        type(realName, R.id.et_id_card, ID);
        click(realName, R.id.tv_to_forget_pwd_verify);

        // Two of the three boxes are checked first, so going on must still be refused with
        // choose_agreement.
        OpenAccountAgreementActivity agreement = host.waitFor(OpenAccountAgreementActivity.class);
        ((CheckBox) agreement.findViewById(R.id.cb_risk_warning)).setChecked(true);
        ((CheckBox) agreement.findViewById(R.id.cb_service)).setChecked(true);
        click(agreement, R.id.tv_to_write_infomation);
        assertEquals(agreement.getString(R.string.choose_agreement), toast());
        ((CheckBox) agreement.findViewById(R.id.cb_exeception_clause)).setChecked(true);
        // With all three boxes checked the chain moves on to the trade password.
        click(agreement, R.id.tv_to_write_infomation);
        setTradePwd(host);

        OpenAccountChooseAccActivity choose = host.waitFor(OpenAccountChooseAccActivity.class);
        // With no account type checked the submit is refused with least_one_account.
        click(choose, R.id.tv_open_acc_finish);
        assertEquals(choose.getString(R.string.least_one_account), toast());
        ((CheckBox) choose.findViewById(R.id.cb_fe_vip)).setChecked(true);
        click(choose, R.id.tv_open_acc_finish);
        // the submit only shows the loading state: it sends no request
        Ui.waitFor("loading", () -> choose.getSupportFragmentManager().findFragmentByTag("loading") != null);
        assertTrue(server.state.accountsOf(u.uid).isEmpty());
        assertEquals("135790", u.tradePwd);
    }
}
