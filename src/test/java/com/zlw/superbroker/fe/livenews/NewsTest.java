/*
 * Robolectric test that logs in against the BackendStandIn server and opens the News tab. It
 * checks the tab's web page for the user's and a quote's data and checks its address, then does
 * the same after leaving the tab and coming back. It then opens the advertise carousel from that
 * tab and follows its first image into the in-app browser. The server starts once for the class,
 * and the Web shadow lets the test read each WebView's text and URL.
 */
package com.zlw.superbroker.fe.livenews;

import static com.zlw.superbroker.fe.livenews.LnSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.testsupport.Web;
import com.zlw.superbroker.fe.view.comm.activity.browser.BrowserActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.main.MainTab;
import com.zlw.superbroker.fe.view.news.view.advertise.AdvertiseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BackendStandIn;
import standin.State;

/** The News tab's H5 page and the advertise carousel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Web.class)
public class NewsTest {
    /**
     * Set once in startServer and shared by every test of the class.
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

    @Test
    public void newsTabShowsItsPageAndTheCarouselOpensAnAd() {
        Host host = new Host();
        State.User u = StandIn.userWithAccount(server, "13900000401");
        MainActivity main = LnSteps.login(host, u);
        View first = LnSteps.tab(main, MainTab.NEWS).getView();
        Web firstPage = Web.of(first.findViewById(R.id.webview));
        // The user's nick on the page shows it was loaded for the logged-in user.
        Ui.waitFor("news page", () -> firstPage.text().contains(u.nick));
        // back to the News tab from another: the same address again
        LnSteps.tab(main, MainTab.PRICE);
        // The tab's view and WebView are looked up again after the switch rather than reused from
        // the first visit.
        View news = LnSteps.tab(main, MainTab.NEWS).getView();
        Web page = Web.of(news.findViewById(R.id.webview));
        Ui.waitFor("news page again", () -> page.text().contains(u.nick));
        // The page must also carry the Chinese name of the first instrument in the server's price
        // map, so it holds quote data as well as user data.
        assertTrue(page.text().contains(server.prices.instruments.values().iterator().next().cn));
        // The address carries uid, lc and AuthManager's account type as query parameters; for uid
        // 7 and lc 1 it ends in ?uid=7&lc=1&fid= and the type.
        assertEquals(server.url("/h5/trader-info-dynamic?uid=" + u.uid + "&lc=" + u.lc + "&fid=" + AuthManager.getAccountType()), page.url());

        click(news.findViewById(R.id.advertise_button));
        AdvertiseActivity ad = host.waitFor(AdvertiseActivity.class);
        ViewPager pager = ad.findViewById(R.id.viewpager);
        // Waits until the pager has an adapter and two page views that both hold a drawable, so
        // the images have loaded; the next check compares the adapter's count with the server's ad
        // list.
        Ui.waitFor("ad images", () -> pager.getAdapter() != null && pager.getChildCount() == 2
                && ((ImageView) pager.getChildAt(0)).getDrawable() != null && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
        assertEquals(server.state.ads.size(), pager.getAdapter().getCount());

        // Tapping the first page must open BrowserActivity, titled and addressed as the first ad
        // the server serves.
        click(pager.getChildAt(0));
        BrowserActivity browser = host.waitFor(BrowserActivity.class);
        assertEquals("新手指引", ((TextView) browser.findViewById(R.id.toolbar_title)).getText().toString());
        Web adPage = Web.of(browser.findViewById(R.id.webview));
        Ui.waitFor("ad page", () -> adPage.text().contains("新手指引"));
        assertEquals(server.url("/h5/trader-userapi-guide"), adPage.url());
    }
}
