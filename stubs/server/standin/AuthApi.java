// Stand-in handlers for data/service/AuthService (register, logins, passwords, trade password,
// profile, phone, real name, ID-card images, account opening) and the avatar / ID-card upload hosts
// and the H5 real-name account opening page.
package standin;

import com.google.gson.JsonObject;
import com.zlw.superbroker.fe.data.auth.model.CheckPhoneResult;
import com.zlw.superbroker.fe.data.auth.model.GetCodeScanResult;
import com.zlw.superbroker.fe.data.auth.model.GetIdCardImgInfoResult;
import com.zlw.superbroker.fe.data.auth.model.GetMobileResult;
import com.zlw.superbroker.fe.data.auth.model.IdCardResult;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.auth.model.PayTypeResult;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.auth.model.RegisterResult;
import com.zlw.superbroker.fe.data.auth.model.ScanLoginResult;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;
import com.zlw.superbroker.fe.data.auth.model.UpdateUserInfoResult;
import com.zlw.superbroker.fe.data.auth.model.UploadAvatarResult;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;
import com.zlw.superbroker.fe.data.auth.model.UserInfoResult;
import com.zlw.superbroker.fe.data.auth.model.VerifyPwdResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.State.User;

class AuthApi {
    /** ID-card review codes the Me screens show: 99 incomplete, 3 in review, 1 approved */
    static final int ID_INCOMPLETE = 99, ID_REVIEW = 3, ID_OK = 1;

    static LoginResult login(BackendStandIn s, User u) {
        return s.make(LoginResult.class, "uname", u.name, "nname", u.nick, "uid", u.uid, "lc", u.lc,
                "realName", u.realName, "tardeAuth", u.tradePwd == null ? 0 : 1);
    }

    static Map<String, String> ok(String msg) {
        Map<String, String> m = new HashMap<>();
        m.put("rc", "200");
        m.put("msg", msg);
        return m;
    }

    static void check(boolean ok, int status, String error) { if (!ok) throw BackendStandIn.fail(status, error); }

    static int idState(User u) {
        if (u.idImages.size() < 3) return ID_INCOMPLETE;
        return u.realName == null ? ID_REVIEW : ID_OK;
    }

    static void register(BackendStandIn s) {
        State st = s.state;
        s.handle("AuthService.checkPhoneNumber", r -> s.make(CheckPhoneResult.class, "tel", r.s("tel"), "rc",
                st.user(r.s("tel")) == null && st.users.values().stream().noneMatch(u -> r.s("tel").equals(tel(u))) ? 3 : 1));
        s.handle("AuthService.sendMessage", r -> {
            check(r.s("p") != null && r.s("p").matches("1\\d{10}"), 1003, "手机号码格式错误");
            st.smsSent.put(r.s("p"), r.s("msg"));
            return new SendMessageResult();
        });
        s.handle("AuthService.register", r -> {
            check(r.s("mobile") != null && r.s("mobile").matches("1\\d{10}"), 1003, "手机号码格式错误");
            check(r.s("passwords") != null && r.s("passwords").length() >= 6, 1004, "密码至少6位");
            User u = st.register(r.s("mobile"), r.s("passwords"));
            return s.make(RegisterResult.class, "lc", u.lc, "userid", u.uid);
        });
        s.handle("AuthService.login", r -> login(s, st.login(r.s("uname"), r.s("pwd"))));
        s.handle("AuthService.visitorLogin", r -> login(s, st.visitor(r.s("pid", r.s("mac")))));
        s.handle("AuthService.thirdogin", r -> {
            String name = r.s("login_type") + ":" + r.s("openid");
            User u = st.user(name);
            if (u == null) {
                u = st.register(name, java.util.UUID.randomUUID().toString());
                u.nick = r.s("nickname", name);
                u.avatar = r.s("avatar");
            }
            return login(s, u);
        });
        s.handle("AuthService.verifyPwd", r -> {
            User u = st.user(r.s("username"));
            check(u != null && u.pwd.equals(r.s("passwords")), 1001, "密码错误");
            return s.make(VerifyPwdResult.class, "msg", "ok");
        });
        s.handle("AuthService.updatePwd", r -> {
            User u = st.user(r.s("username"));
            check(u != null, 1005, "用户不存在");
            check(r.s("passwords") != null && r.s("passwords").length() >= 6, 1004, "密码至少6位");
            u.pwd = r.s("passwords");
            return s.make(UpdatePwdResult.class, "msg", "ok");
        });
        s.handle("AuthService.getMobile", r -> {
            User u = st.user(r.s("username"));
            check(u != null, 1005, "用户不存在");
            check(tel(u) != null, 1015, "该账号未绑定手机号");
            return s.make(GetMobileResult.class, "msg", tel(u));
        });
        s.handle("AuthService.addTradePwd", r -> {
            User u = st.user(r.l("userId"));
            check(u.tradePwd == null, 1006, "交易密码已设置");
            u.tradePwd = r.s("pwd");
            return ok("ok");
        });
        s.handle("AuthService.updateTradePwd", r -> {
            User u = st.user(r.l("userId"));
            check(u.tradePwd != null && u.tradePwd.equals(r.s("oldPwd")), 1007, "原交易密码错误");
            u.tradePwd = r.s("pwd");
            return ok("ok");
        });
        s.handle("AuthService.checkTradePwd", r -> {
            User u = st.user(r.l("userId"));
            check(u.tradePwd != null && u.tradePwd.equals(r.s("pwd")), 1007, "交易密码错误");
            return ok("ok");
        });
        s.handle("AuthService.resetTradePwd", r -> {
            st.user(r.l("userId")).tradePwd = r.s("pwd");
            return ok("ok");
        });
        s.handle("AuthService.loadUserInfo", r -> {
            st.user(r.l("uid"));
            List<UserInfo> list = new ArrayList<>();
            for (com.google.gson.JsonElement e : r.json.getAsJsonArray("ulist")) {
                User u = st.users.get(e.getAsLong());
                if (u != null) list.add(userInfo(s, u));
            }
            return s.make(UserInfoResult.class, "ulist", list);
        });
        s.handle("AuthService.updateUserInfo", r -> {
            JsonObject d = r.json.getAsJsonObject("data");
            check(d != null, 400, "no data");
            User u = st.user(d.get("userid").getAsLong());
            for (String k : d.keySet()) {
                if (k.equals("nickname")) u.nick = d.get(k).getAsString();
                else if (k.equals("avatar")) u.avatar = d.get(k).getAsString();
                else if (!k.equals("userid")) u.profile.put(k, d.get(k).getAsString());
            }
            return new UpdateUserInfoResult();
        });
        s.handle("AuthService.bindPhone", r -> {
            User u = st.user(r.l("uid"));
            check(r.s("tel") != null && r.s("tel").matches("1\\d{10}"), 1003, "手机号码格式错误");
            u.profile.put("tel", r.s("tel"));
            return ok("ok");
        });
        s.handle("AuthService.updatePayType", r -> {
            User u = st.user(r.l("uid"));
            u.payType = r.i("paytype");
            return s.make(PayTypeResult.class, "userid", u.uid, "pay_type", u.payType);
        });
        s.handle("AuthService.getRealNameInfo", r -> realName(s, st.user(r.l("uid"))));
        s.handle("AuthService.realNameAuth", r -> {
            realNameAuth(s, st.user(r.l("uid")), r.s("realname"), r.s("idcard"));
            return ok("ok");
        });
        // the H5 real-name account opening: real name, the agreements and the account to open, then the
        // page hands back to the app through its "openoverclose" link
        s.raw("/h5/trader-api-userapi-realname", r -> {
            User u = st.users.get(Long.parseLong(r.cookies.getOrDefault("standin", "0_0").split("_")[0]));
            if (u == null) return CommApi.html("实名开户", "<p>请先登录</p>");
            String msg = "";
            if (r.verb.equals("POST")) {
                try {
                    check("1".equals(r.s("agree")), 1013, "请阅读并同意开户协议");
                    if (u.realName == null) realNameAuth(s, u, r.s("realname"), r.s("idcard"));
                    check(openAccount(st, u, 2, r.i("pid")) != null, 1014, "该账户无法开立");
                    return CommApi.html("实名开户", "<p>开户成功</p><a href=\"superbroker://header=openoverclose\">完成</a>");
                } catch (BackendStandIn.Fail f) {
                    msg = f.getMessage();
                }
            }
            return CommApi.html("实名开户", "<p>" + msg + "</p><form method=\"post\"><input name=\"realname\">"
                    + "<input name=\"idcard\"><input name=\"pid\" value=\"1002\"><p>风险提示 免责条款 服务协议</p>"
                    + "<input type=\"checkbox\" name=\"agree\" value=\"1\"><button type=\"submit\">开户</button></form>");
        });
        s.handle("AuthService.getIdCardImgInfo", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("rc", idState(st.user(r.l("uid"))));
            JsonObject o = new JsonObject();
            o.add("data", d);
            return s.gson.fromJson(o, GetIdCardImgInfoResult.class);
        });
        s.handle("AuthService.saveIdCardImageInfo", r -> {
            User u = st.user(r.l("uid"));
            u.idImages.clear();
            for (String k : new String[]{"identity1", "identity2", "identityzs"}) {
                check(r.s(k) != null && !r.s(k).isEmpty(), 1011, "请上传完整的证件照片");
                u.idImages.add(r.s(k));
            }
            return ok("ok");
        });
        s.handle("AuthService.getCodeScan", r -> {
            check(r.s("skey") != null && !r.s("skey").isEmpty(), 1012, "二维码无效");
            st.scans.put(r.s("skey"), 0L);
            return s.make(GetCodeScanResult.class, "status", "100", "msg", "确认登录网页版");
        });
        s.handle("AuthService.scanLogin", r -> {
            Long v = st.scans.get(r.s("skey"));
            if (v == null || v != 0L) return s.make(ScanLoginResult.class, "status", "101", "msg", "二维码已失效");
            JsonObject info = r.json.getAsJsonObject("loginInfo");
            st.scans.put(r.s("skey"), st.user(Long.parseLong(info.get("userid").getAsString())).uid);
            return s.make(ScanLoginResult.class, "status", "100", "msg", "登录成功");
        });
        s.urlPath("AvatarService.updateAvatar", "/upload/avatar");
        s.handle("AvatarService.updateAvatar", r -> {
            BackendStandIn.Part p = r.parts.get("picurl");
            if (p == null || p.filename == null) return s.make(UploadAvatarResult.class, "state", 101, "msg", "请选择jpg或png图片");
            return s.make(UploadAvatarResult.class, "state", 100, "msg", s.file("/files/avatar/" + st.nextFile() + "_" + p.filename, p.type, p.data));
        });
        s.urlPath("IdCardService.uploadIdCard", "/upload/idcard");
        s.handle("IdCardService.uploadIdCard", r -> {
            st.user(r.l("uid"));
            List<String> urls = new ArrayList<>();
            for (BackendStandIn.Part p : r.parts.values()) {
                if (p.filename != null) urls.add(s.file("/files/idcard/" + st.nextFile() + "_" + p.filename, p.type, p.data));
            }
            check(urls.size() == 3, 1011, "请上传完整的证件照片");
            JsonObject o = new JsonObject();
            o.addProperty("rc", IdCardResult.UPLOAD_ID_CARD_SUCCESS);
            JsonObject d = new JsonObject();
            d.add("imgurl", s.gson.toJsonTree(urls));
            o.add("data", d);
            return s.gson.fromJson(o, IdCardResult.class);
        });
    }

    static UserInfo userInfo(BackendStandIn s, User u) {
        Map<String, Object> p = u.profile;
        Object g = p.get("gender");
        return s.make(UserInfo.class, "uid", u.uid, "nname", u.nick, "tel", tel(u),
                "avatar", u.avatar == null ? "" : u.avatar, "email", p.getOrDefault("email", ""),
                "introduce", p.getOrDefault("introduce", ""), "sex", "男".equals(g) ? 1 : "女".equals(g) ? 2 : 0,
                "province", Integer.parseInt(String.valueOf(p.getOrDefault("province", "0"))),
                "city", Integer.parseInt(String.valueOf(p.getOrDefault("city", "0"))));
    }

    static void realNameAuth(BackendStandIn s, User u, String realName, String idCard) {
        int tries = tries(s, u) + 1;
        u.profile.put("realNameTries" + s.prices.dayStart(s.prices.now()), tries);
        check(tries <= 3, 1008, "今日认证次数已用完");
        check(realName != null && !realName.trim().isEmpty(), 1009, "请输入真实姓名");
        check(idCard != null && idCard.matches("\\d{17}[\\dXx]"), 1010, "身份证号码格式错误");
        u.realName = realName.trim();
        u.idCard = idCard.toUpperCase();
    }

    /** Opens an FX account (product 2) of the product id for a real-named user without one; null when refused. */
    static State.Account openAccount(State st, User u, int product, int pid) {
        for (State.Account a : st.accountsOf(u.uid)) if (a.pid == pid) return null;
        if (u.visitor || u.realName == null || product != 2 || pid < 1000 || pid > 1002) return null;
        State.Account a = st.openAccount(u.uid);
        a.pid = pid;
        return a;
    }

    static int tries(BackendStandIn s, User u) {
        return (int) u.profile.getOrDefault("realNameTries" + s.prices.dayStart(s.prices.now()), 0);
    }

    /** the bound phone: set by bindPhone, else the name when the user registered with a phone number */
    static String tel(User u) {
        Object t = u.profile.get("tel");
        return t != null ? (String) t : u.name.matches("1\\d{10}") ? u.name : null;
    }

    static RealNameAuthInfoResult realName(BackendStandIn s, User u) {
        return s.make(RealNameAuthInfoResult.class, "done", u.realName != null, "black", false, "curday_times", tries(s, u),
                "day_times", 3, "realname", u.realName, "idcard", u.idCard);
    }
}
