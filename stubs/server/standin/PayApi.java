// Stand-in handlers for data/service/PayService: supported banks, the user's bank cards (add, update,
// unbind, delete), branch lookup and the pay password.
package standin;

import com.zlw.superbroker.fe.data.pay.model.CheckPayPwdResult;
import com.zlw.superbroker.fe.data.pay.model.DeleteBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.PayPwdBaseResult;
import com.zlw.superbroker.fe.data.pay.model.QueryBankPCResult;
import com.zlw.superbroker.fe.data.pay.model.UnBindBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.UpdateBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.addbankcardresult.AddBankCardsResult;
import com.zlw.superbroker.fe.data.pay.model.authbank.AuthBanks;
import com.zlw.superbroker.fe.data.pay.model.authbankinfo.AuthBanksInfoResult;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.State.User;

class PayApi {
    /** bank name -> bank code */
    static final Map<String, String> BANKS = new LinkedHashMap<>();

    static {
        BANKS.put("中国工商银行", "ICBC");
        BANKS.put("中国建设银行", "CCB");
        BANKS.put("中国农业银行", "ABC");
        BANKS.put("中国银行", "BOC");
        BANKS.put("招商银行", "CMB");
        BANKS.put("交通银行", "BCM");
    }

    static Map<String, Object> card(User u, String no) {
        for (Map<String, Object> c : u.cards) if (c.get("bankcard").equals(no)) return c;
        return null;
    }

    static Map<String, Object> status(int rc, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rc", String.valueOf(rc));
        m.put("msg", msg);
        return m;
    }

    static PayPwdBaseResult pwd(BackendStandIn s, boolean ok) { return s.make(PayPwdBaseResult.class, "rc", ok ? PayPwdBaseResult.SUCCESS : "404"); }

    static void register(BackendStandIn s) {
        State st = s.state;
        s.handle("PayService.authBank", r -> {
            List<Object> data = new ArrayList<>();
            for (String n : BANKS.keySet()) data.add(Map.of("bankname", n));
            return s.make(AuthBanks.class, "rc", 200, "msg", "ok", "data", data);
        });
        s.handle("PayService.getAuthBankInfo", r -> {
            User u = st.user(r.l("uid"));
            return s.make(AuthBanksInfoResult.class, "msg", "ok", "data", Map.of("banks", u.cards));
        });
        s.handle("PayService.addBankCard", r -> {
            User u = st.user(r.l("uid"));
            List<Object> results = new ArrayList<>();
            for (JsonElement e : r.json.getAsJsonArray("bankcards")) {
                JsonObject b = e.getAsJsonObject();
                String no = b.has("bankcard") ? b.get("bankcard").getAsString() : "", name = b.has("bankname") ? b.get("bankname").getAsString() : "";
                Map<String, Object> res;
                if (u.realName == null) res = status(401, "请先完成实名认证");
                else if (!no.matches("\\d{16,19}")) res = status(400, "银行卡号格式错误");
                else if (!BANKS.containsKey(name)) res = status(400, "不支持该银行");
                else if (card(u, no) != null) res = status(409, "该银行卡已绑定");
                else {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("bankcard", no);
                    c.put("bankname", name);
                    c.put("bankcode", BANKS.get(name));
                    c.put("bankcardtype", "借记卡");
                    c.put("branchname", b.has("bankbranchname") ? b.get("bankbranchname").getAsString() : "");
                    c.put("province", b.has("province") ? b.get("province").getAsString() : "");
                    c.put("city", b.has("city") ? b.get("city").getAsString() : "");
                    c.put("mobile", b.has("bankmoble") ? b.get("bankmoble").getAsString() : "");
                    c.put("state", "00");
                    c.put("time", TradeApi.fmt(s.prices.now() * 1000));
                    c.put("fast", u.cards.isEmpty() ? "1" : "0");
                    u.cards.add(c);
                    res = status(200, "ok");
                }
                res.put("state", "200".equals(res.get("rc")) ? "00" : "01");
                res.put("rc", Integer.parseInt((String) res.get("rc")));
                results.add(res);
            }
            return s.make(AddBankCardsResult.class, "rc", 200, "msg", "ok", "data", Map.of("banks", results));
        });
        s.handle("PayService.updateBankCard", r -> {
            User u = st.user(r.l("uid"));
            Map<String, Object> c = card(u, r.s("bankcard"));
            Map<String, Object> res = status(200, "ok");
            if (c == null) res = status(404, "银行卡不存在");
            else {
                if (r.has("bankmoble")) c.put("mobile", r.s("bankmoble"));
                if (r.has("bankbranchname")) c.put("branchname", r.s("bankbranchname"));
                if (r.has("province")) c.put("province", r.s("province"));
                if (r.has("city")) c.put("city", r.s("city"));
            }
            return s.make(UpdateBankCardResult.class, "rc", 200, "msg", "ok", "data", res);
        });
        s.handle("PayService.unBindBankCard", r -> {
            Map<String, Object> c = card(st.user(r.l("uid")), r.s("bankcard"));
            if (c == null) return s.make(UnBindBankCardResult.class, "rc", 404, "msg", "银行卡不存在");
            c.put("state", "02");
            return s.make(UnBindBankCardResult.class, "rc", 200, "msg", "解绑成功");
        });
        s.handle("PayService.deleteBankCard", r -> {
            User u = st.user(r.l("uid"));
            Map<String, Object> c = card(u, r.s("bankcard"));
            if (c != null) u.cards.remove(c);
            return s.make(DeleteBankCardResult.class, "rc", 200, "msg", "ok", "data", c == null ? status(404, "银行卡不存在") : status(200, "ok"));
        });
        s.handle("PayService.queryBankPC", r -> {
            String bank = r.s("bankName", ""), prov = r.s("province", ""), city = r.s("city", "");
            if (!BANKS.containsKey(bank)) throw BackendStandIn.fail(400, "不支持该银行");
            List<Object> list = new ArrayList<>();
            for (String n : new String[]{prov + "分行", city + "分行", city + "营业部", city + "城区支行"}) {
                list.add(Map.of("bankbranchname", bank + n));
            }
            return s.make(QueryBankPCResult.class, "data", Map.of("bankbranch", list));
        });
        s.handle("PayService.addPayPwd", r -> {
            User u = st.user(r.l("userId"));
            if (u.payPwd != null) throw BackendStandIn.fail(1014, "支付密码已设置");
            u.payPwd = r.s("pwd");
            return pwd(s, true);
        });
        s.handle("PayService.updatePayPwd", r -> {
            User u = st.user(r.l("userId"));
            if (u.payPwd == null || !u.payPwd.equals(r.s("oldPwd"))) throw BackendStandIn.fail(1013, "原支付密码错误");
            u.payPwd = r.s("pwd");
            return pwd(s, true);
        });
        s.handle("PayService.resetPayPwd", r -> {
            st.user(r.l("userId")).payPwd = r.s("pwd");
            return pwd(s, true);
        });
        s.handle("PayService.checkPayPwd", r -> {
            User u = st.user(r.l("userId"));
            if (u.payPwd == null || !u.payPwd.equals(r.s("pwd"))) throw BackendStandIn.fail(1013, "支付密码错误");
            return new CheckPayPwdResult();
        });
        s.handle("PayService.queryPayPwd", r -> pwd(s, st.user(r.l("uid")).payPwd != null));
    }
}
