package com.zlw.superbroker.fe.livenews;

import static com.zlw.superbroker.fe.livenews.LnSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.videolist.VideoPlayerView;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.live.player.LivePlayerController;
import com.zlw.superbroker.fe.live.view.LiveDetailActivity;
import com.zlw.superbroker.fe.live.view.LiveEntry;
import com.zlw.superbroker.fe.live.view.LiveGuideActivity;
import com.zlw.superbroker.fe.live.view.LiveListActivity;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.main.MainTab;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.BackendStandIn;

/** The live list from the News tab, its disclaimer, a channel's detail with guide, intro and player. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * Shared by both tests; set in startServer and read for the disclaimer text and the stream
     * URL.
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

    @Before
    public void freshInstall() {
        // The field is static, so a value set during one test would otherwise carry into the next
        // test in the same process.
        AppConfig.chartLandscape = false;
    }

    private static LiveListActivity openList(Host host, String phone) {
        View news = LnSteps.tab(LnSteps.login(host, StandIn.userWithAccount(server, phone)), MainTab.NEWS).getView();
        click(news.findViewById(R.id.live_button));
        LiveListActivity list = host.waitFor(LiveListActivity.class);
        // Returns only once the list shows the text 我的关注(2), which the tests treat as the channels
        // having loaded.
        Ui.waitFor("channels", () -> Host.visibleTexts(list).contains("我的关注(2)"));
        return list;
    }

    /** Taps the channel's row; the first visit shows the guide, which a tap closes. */
    private static LiveDetailActivity openChannel(Host host, LiveListActivity list, int row) {
        LnSteps.tap(list.findViewById(R.id.rv_live), row);
        click(host.waitFor(LiveGuideActivity.class).findViewById(R.id.main_layout));
        return host.waitFor(LiveDetailActivity.class);
    }

    private static DialogFragment disclaimer(LiveListActivity list) {
        // Looked up by tag each time rather than kept, so a dismissed dialog reads as null; the
        // assertion after the dismiss relies on this.
        return (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("LiveReliefDialogFragment");
    }

    @Test
    public void aLiveChannelOpensItsDetailAndPlaysItsStream() {
        Host host = new Host();
        LiveListActivity list = openList(host, "13900000301");
        List<String> texts = Host.visibleTexts(list);
        // The first channel shows 直播中 and the second 未开播; the first test opens row 0 and the
        // second opens row 1.
        assertTrue(texts.containsAll(List.of("早间策略", "分析师A", "每日早盘行情解读", "直播中", "黄金专场", "未开播")));
        Ui.waitFor("disclaimer", () -> disclaimer(list) != null && server.state.disclaimer.equals(
                ((TextView) disclaimer(list).getDialog().findViewById(R.id.tv_relief)).getText().toString()));
        click(disclaimer(list).getDialog().findViewById(R.id.bt_know));
        assertNull(disclaimer(list));

        LiveDetailActivity detail = openChannel(host, list, 0);
        // The first visit through the guide leaves the boolean preference "live" set to true.
        assertTrue(PreferenceUtils.getBoolean(detail, "live"));
        LiveEntry entry = detail.getIntent().getParcelableExtra(AppConfig.ParamKeys.liveInfoKey);
        Ui.waitFor("playing", () -> LivePlayerController.isPlaying);
        assertEquals(server.url("/live/301.flv"), entry.getLiveUrl());
        assertTrue(((ViewGroup) detail.findViewById(R.id.video_holder)).getChildAt(0) instanceof VideoPlayerView);
        // iv_play is expected to be GONE while the player runs.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_play).getVisibility());
        Ui.waitFor("intro", () -> Host.visibleTexts(detail).containsAll(List.of("分析师A", "早间策略", "交易伙伴")));

        detail.onBackPressed();
        // A back press must both stop the stream and finish the screen.
        Ui.waitFor("player stopped", () -> !LivePlayerController.isPlaying);
        assertTrue(detail.isFinishing());

        // closed without back (the system finishes it): its destroy stops the stream
        LiveDetailActivity second = host.launch(LiveDetailActivity.class, LiveDetailActivity.createIntent(list, entry, 1));
        Ui.waitFor("playing again", () -> LivePlayerController.isPlaying);
        // finish() only asks for the close; host.follow() then lets the lifecycle run, so the
        // destroy has happened before isPlaying is read.
        second.finish();
        host.follow();
        assertFalse(LivePlayerController.isPlaying);
    }

    @Test
    public void aChannelNotOnAirShowsItsPanelAndTheDisclaimerCanBeTurnedOff() {
        Host host = new Host();
        LiveListActivity list = openList(host, "13900000302");
        Ui.waitFor("disclaimer", () -> disclaimer(list) != null);
        // iv_hint_state is tapped before bt_know, so the dialog closes with that state set; the
        // test name calls this turning the disclaimer off.
        click(disclaimer(list).getDialog().findViewById(R.id.iv_hint_state));
        click(disclaimer(list).getDialog().findViewById(R.id.bt_know));

        LiveDetailActivity detail = openChannel(host, list, 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_no_live).getVisibility());
        LiveEntry entry = detail.getIntent().getParcelableExtra(AppConfig.ParamKeys.liveInfoKey);
        assertNull(entry.getLiveUrl());
        assertFalse(LivePlayerController.isPlaying);

        // A new list screen checks whether the disclaimer comes back.
        LiveListActivity again = host.launch(LiveListActivity.class);
        Ui.waitFor("channels", () -> Host.visibleTexts(again).contains("我的关注(2)"));
        // The absence of a dialog cannot be waited for directly, so the wait lets 500 ms pass
        // after the channels load before asserting.
        long settled = System.currentTimeMillis() + 500;
        Ui.waitFor("the disclaimer's answer", () -> System.currentTimeMillis() > settled);
        assertNull(disclaimer(again));
    }
}
