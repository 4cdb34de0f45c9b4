// Stand-in handlers for data/service/LiveService and NewsService: live channels, their streams and
// disclaimer, and the advertising images (the stand-in serves the image bytes too).
package standin;

import com.zlw.superbroker.fe.data.live.model.ChannelsResult;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;
import com.zlw.superbroker.fe.data.live.model.PullStreamsResult;
import com.zlw.superbroker.fe.data.news.model.ImageModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LiveNewsApi {
    static Map<String, Object> channel(BackendStandIn s, int uid, String name, String nick, String brief, int status, int free) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("uid", uid);
        c.put("name", name);
        c.put("nickName", nick);
        c.put("brief", brief);
        c.put("status", status);
        c.put("free", free);
        c.put("publish", 1);
        c.put("sharing", 1);
        c.put("pids", new int[]{1002});
        // Channel screenshots and head portraits are single-colour squares, with the colour
        // varying only by the channel's uid.
        c.put("screenShotUrl", s.file("/files/live/" + uid + "_shot.png", "image/png", CommApi.png(0x204060 + uid)));
        c.put("headPortraitUrl", s.file("/files/live/" + uid + "_head.png", "image/png", CommApi.png(0x806040 + uid)));
        return c;
    }

    static void register(BackendStandIn s) {
        State st = s.state;
        st.disclaimer = "直播内容仅供参考，不构成投资建议。投资有风险，入市需谨慎。";
        st.channels.add(channel(s, 301, "早间策略", "分析师A", "每日早盘<br>行情解读", 1, 1));
        st.channels.add(channel(s, 302, "黄金专场", "分析师B", "贵金属走势分析", 0, 1));
        String[][] ads = {{"新手指引", "trader-userapi-guide"}, {"开户有礼", "trader-trade-establish-account"}, {"资讯动态", "trader-info-dynamic"}};
        for (int i = 0; i < ads.length; i++) {
            s.file("/files/ad/" + (i + 1) + ".png", "image/png", CommApi.png(0x3366cc + 0x202000 * i));
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("title", ads[i][0]);
            ad.put("url", s.url("/h5/" + ads[i][1]));
            ad.put("imgurl", "/files/ad/" + (i + 1) + ".png");
            st.ads.add(ad);
        }
        s.handle("LiveService.getChannels", r -> s.make(ChannelsResult.class, "data", st.channels));
        s.handle("LiveService.getDisclaimer", r -> s.make(DisclaimerResult.class, "content", st.disclaimer));
        s.handle("LiveService.pullStreams", r -> {
            for (Map<String, Object> c : st.channels) {
                if (!c.get("uid").equals(r.i("bid"))) continue;
                if (!c.get("status").equals(1)) throw BackendStandIn.fail(4001, "直播未开始");
                String path = "/live/" + r.i("bid") + r.s("suffix", ".flv");
                s.file(path, "video/x-flv", new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0});
                return s.make(PullStreamsResult.class, "url", s.url(path));
            }
            throw BackendStandIn.fail(4002, "直播间不存在");
        });
        s.handle("NewsService.getImageInfo", r -> {
            List<ImageModel> list = new ArrayList<>();
            for (Map<String, Object> ad : st.ads) list.add(s.gson.fromJson(s.gson.toJsonTree(ad), ImageModel.class));
            return list;
        });
    }
}
