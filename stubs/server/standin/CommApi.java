// Stand-in handlers for data/service/CommService and ServerService (version, H5 paths, share words,
// push relation, phone settings, server status) and the H5 pages and images the stand-in serves itself.
package standin;

import com.zlw.superbroker.fe.data.api.model.ServerStatus;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.data.comm.model.SetRelationModel;
import com.zlw.superbroker.fe.data.comm.model.ShareWordModel;
import com.zlw.superbroker.fe.data.comm.model.VersionModel;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.State.Account;
import standin.State.User;

class CommApi {
    /** H5 page key -> title (pages under /h5/) */
    static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        String[] p = {"m-notice-service-term", "服务条款", "m-notice-risk-warn", "风险提示", "m-notice-escape-clause", "免责条款",
                "m-notice-quick-payment", "快捷支付协议", "trader-info-dynamic", "资讯动态", "trader-outer-share", "分享",
                "trader-outer-adv", "活动", "trader-trade-establish-account", "开户", "trader-api-userapi-realname", "实名开户",
                "trader-userapi-crj", "出入金记录", "trader-userapi-guide", "新手指引", "trader-userapi-experience", "体验",
                "trader-userapi-history", "交易历史", "trader-userapi-summary", "账户概要", "trader-api-payment-pay", "入金",
                "trader-api-payment-out", "出金", "trader-api-payment-addcard", "添加银行卡", "trader-api-payment-modcard", "修改银行卡"};
        for (int i = 0; i < p.length; i += 2) PAGES.put(p[i], p[i + 1]);
    }

    static byte[] png(int rgb) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            return b.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    static void register(BackendStandIn s) {
        State st = s.state;
        st.shareWords.put("position-profit", new ArrayList<>(Arrays.asList("小赚一笔，分享喜悦！", "行情在手，收益我有。")));
        st.shareWords.put("position-lose", new ArrayList<>(Arrays.asList("胜败乃兵家常事，下次再战！", "控制风险，稳健前行。")));
        s.handle("ServerService.getServerStatus", r -> s.make(ServerStatus.class, "status", st.serverStatus,
                "message", st.serverStatus == 0 ? "ok" : st.serverStatus == 1 ? "系统维护中" : "服务未上线",
                // the window in epoch ms: ServerErrorActivity shows it as the device's time of day
                "version", String.valueOf(st.latestVersion), "startTime", st.maintenanceStart, "endTime", st.maintenanceEnd));
        s.file("/files/app/latest.apk", "application/vnd.android.package-archive", new byte[]{'P', 'K', 3, 4});
        s.handle("CommService.getVersion", r -> {
            int current = r.i("version");
            int status = current >= st.latestVersion ? (st.versionNotice == null ? 0 : 3) : current < st.minVersion ? 2 : 1;
            return s.make(VersionModel.class, "status", status, "message", status == 0 ? "已是最新版本" : status == 3 ? st.versionNotice : "发现新版本 " + st.latestVersion,
                    "downloadPath", status == 0 || status == 3 ? null : s.url("/files/app/latest.apk"));
        });
        s.handle("CommService.updatePhoneSetting", r -> {
            User u = st.user(r.l("uid"));
            u.settings.put("phone", r.json.deepCopy());
            return TradeApi.phoneSetting(s, u);
        });
        s.handle("CommService.getH5ServerPath", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String k : PAGES.keySet()) data.put(k, Map.of("url", s.url("/h5/" + k)));
            data.put("trader-webapi-user-login", Map.of("url", s.url("/h5-login")));
            data.put("main-upload-head-picture", Map.of("url", s.url("/upload/avatar")));
            data.put("trader-upload-picture", Map.of("url", s.url("/upload/idcard")));
            data.put("load-head-picture", Map.of("url", s.url("/files/head")));
            return s.make(H5ApiModel.class, "data", data);
        });
        s.handle("CommService.getShareWord", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : st.shareWords.entrySet()) {
                List<Object> l = new ArrayList<>();
                for (String w : e.getValue()) l.add(Map.of("content", w));
                data.put(e.getKey(), l);
            }
            return s.make(ShareWordModel.class, "data", data);
        });
        s.handle("CommService.postJPushInfo", r -> {
            st.user(r.l("uid"));
            st.pushClients.put(r.l("uid"), r.s("clientId"));
            return s.make(SetRelationModel.class, "rc", "200");
        });
        // images the app loads from its CDN paths (flags, bank logos, icons): a colour per name
        s.raw("/all/", r -> png(0x404040 | (r.path.hashCode() & 0x7f7f7f)));
        // the avatar of a user: the image its profile points at
        s.raw("/files/head/", r -> {
            User u = st.user(Long.parseLong(r.path.substring("/files/head/".length())));
            String path = u.avatar == null ? null : u.avatar.replaceFirst("^https?://[^/]+", "");
            byte[] b = path == null ? null : s.fileBytes(path);
            if (b == null) throw new BackendStandIn.Fail(404, 404, "no avatar");
            return b;
        });
        // the H5 session login: the app posts {uid, lc, aid}; the page body is the H5LoginResult
        s.raw("/h5-login", r -> {
            User u = st.users.get(r.l("uid"));
            boolean ok = u != null && u.lc != null && u.lc.equals(r.s("lc"));
            if (ok) r.setCookie = "standin=" + u.uid + "_" + r.i("aid");
            return "<html><body>{\"status\":" + (ok ? 1 : 0) + "}</body></html>";
        });
        s.raw("/h5/", r -> {
            String key = r.path.substring("/h5/".length());
            String title = PAGES.get(key);
            if (title == null) throw new BackendStandIn.Fail(404, 404, "no page " + key);
            String[] sess = r.cookies.getOrDefault("standin", "0_0").split("_");
            User u = st.users.get(Long.parseLong(sess[0]));
            Account a = st.accounts.get(Integer.parseInt(sess[1]));
            if (key.equals("trader-info-dynamic")) return news(s, title, st.users.get(r.l("uid")));
            if (key.endsWith("-addcard") || key.endsWith("-modcard")) return card(s, r, title, u);
            boolean money = key.equals("trader-api-payment-pay") || key.equals("trader-api-payment-out");
            if (!money || u == null || a == null || a.uid != u.uid) return html(title, "<p>" + title + "</p>");
            if (u.realName == null) return page(title, "<p>请先完成实名认证</p>" + cmd("supplementinfo", "补充实名信息"));
            String msg = "";
            if (r.verb.equals("POST")) {
                double amount = r.d("amount");
                if (amount <= 0) msg = "金额错误";
                else if (key.endsWith("-out") && amount > st.available(a)) msg = "可用资金不足";
                else {
                    a.bal = Math.round((a.bal + (key.endsWith("-out") ? -amount : amount)) * 100) / 100.0;
                    st.events.on(a, "getbalance", null);
                    msg = "成功" + cmd("closepayoutpage", "完成");
                }
            }
            return page(title, "<p>" + msg + "</p><p>账户 " + a.aid + " 余额 " + a.bal + "</p><form method=\"post\">"
                    + "<input name=\"amount\"><button type=\"submit\">" + title + "</button></form>");
        });
    }

    /** A link to one of the app's URL commands (superbroker://header=NAME&...), which the H5 screens act on. */
    static String cmd(String command, String text) {
        return "<a href=\"superbroker://header=" + command + "\">" + text + "</a>";
    }

    /** A page of the H5 screens with commands: on load it sets the screen's title (setTitle command). */
    static String page(String title, String body) {
        return html(title, body).replace("</title>", "</title><meta http-equiv=\"refresh\" content=\"0;url=superbroker://header=setTitle&title="
                + title + "\">");
    }

    /** The news tab's page: the instruments with their current prices. */
    static String news(BackendStandIn s, String title, User u) {
        StringBuilder b = new StringBuilder(u == null ? "" : "<p>" + u.nick + "</p>");
        for (Prices.Instrument i : s.prices.instruments.values()) b.append("<p>").append(i.cn).append(" ").append(s.prices.bid(i.code)).append("</p>");
        return html(title, b.toString());
    }

    /** Adding a bank card, or changing one (?cardno=), on the H5 page; done goes back to the card list. */
    static String card(BackendStandIn s, BackendStandIn.Req r, String title, User u) {
        if (u == null) return page(title, "<p>请先登录</p>");
        String no = r.s("cardno", r.s("bankcard", ""));
        Map<String, Object> c = PayApi.card(u, no);
        String msg = "";
        if (r.verb.equals("POST")) {
            String bank = r.s("bankname", c == null ? "" : (String) c.get("bankname"));
            if (u.realName == null) msg = "请先完成实名认证";
            else if (!no.matches("\\d{16,19}")) msg = "银行卡号格式错误";
            else if (!PayApi.BANKS.containsKey(bank)) msg = "不支持该银行";
            else if (title.startsWith("添加") && c != null) msg = "该银行卡已绑定";
            else if (title.startsWith("修改") && c == null) msg = "银行卡不存在";
            else {
                if (c == null) {
                    c = new LinkedHashMap<>();
                    c.put("bankcard", no);
                    c.put("bankcardtype", "借记卡");
                    c.put("state", "00");
                    c.put("time", TradeApi.fmt(s.prices.now() * 1000));
                    c.put("fast", u.cards.isEmpty() ? "1" : "0");
                    c.put("province", "");
                    c.put("city", "");
                    u.cards.add(c);
                }
                c.put("bankname", bank);
                c.put("bankcode", PayApi.BANKS.get(bank));
                c.put("branchname", r.s("bankbranchname", ""));
                c.put("mobile", r.s("bankmoble", ""));
                return page(title, "<p>" + title + "成功 " + no + "</p>" + cmd("banklistpage", "完成"));
            }
        }
        return page(title, "<p>" + msg + "</p><form method=\"post\"><input name=\"bankcard\" value=\"" + no + "\"><input name=\"bankname\" value=\"" + (c == null ? "" : c.get("bankname")) + "\">"
                + "<input name=\"bankbranchname\"><input name=\"bankmoble\"><button type=\"submit\">" + title + "</button></form>");
    }
}
