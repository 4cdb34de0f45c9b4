// Stand-in handlers for data/trade/TradeService (orders, positions, pending orders, history, balance,
// leverage, varieties, account infos) and the account pushes on MQTT topic "FX<uid>".
package standin;

import com.google.gson.JsonObject;
import com.zlw.superbroker.fe.data.auth.model.AidResult;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.auth.model.FEResult;
import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.auth.model.TradeInfoForNoAccResult;
import com.zlw.superbroker.fe.data.auth.model.VarietyBeanModel;
import com.zlw.superbroker.fe.data.comm.model.SettingPhoneModel;
import com.zlw.superbroker.fe.data.setting.model.FEKlineSettingModel;
import com.zlw.superbroker.fe.data.setting.model.OffsetBean;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignUpdateLeverModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignVarieyBeanListModel;
import com.zlw.superbroker.fe.data.trade.model.GetPointValResultModel;
import com.zlw.superbroker.fe.data.trade.model.HeartBeatReturnModel;
import com.zlw.superbroker.fe.data.trade.model.OpenAccountModel;
import com.zlw.superbroker.fe.data.trade.model.QueryFeAccountInfoModel;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;
import com.zlw.superbroker.fe.data.trade.model.TradeMqAddress;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddTradeModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignBalanceMqModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignDelPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignDelPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignMsgModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.State.Account;
import standin.State.Order;
import standin.State.User;

class TradeApi {
    /** the least order and lot step (lots) */
    static final double MIN_LOT = 0.01;

    static String fmt(long ms) { return BackendStandIn.text(ms); }

    static long epoch(long wallMs) { return wallMs <= 0 ? 0 : wallMs - BackendStandIn.WALL; }

    /** A time text from the device, in its zone (hours from UTC, as the request's "zone" says). */
    static long parse(String s, BackendStandIn.Req r) {
        try {
            java.util.TimeZone z = r.has("zone") ? java.util.TimeZone.getTimeZone(String.format("GMT%+d", r.i("zone"))) : java.util.TimeZone.getDefault();
            return s == null || s.isEmpty() ? 0 : BackendStandIn.format(z).parse(s).getTime();
        } catch (java.text.ParseException e) {
            throw BackendStandIn.fail(400, "bad time: " + s);
        }
    }

    /** The account named by the request, owned by the request's user. */
    static Account account(BackendStandIn s, BackendStandIn.Req r) {
        Account a = s.state.account(r.i("aid"));
        if (r.has("uid") && r.l("uid") != a.uid) throw BackendStandIn.fail(403, "账户不属于该用户");
        return a;
    }

    static void register(BackendStandIn s) {
        State st = s.state;
        st.events = (a, op, o) -> push(s, a, op, o);
        s.handle("TradeService.foreignOrder", r -> {
            Account a = account(s, r);
            String iid = r.s("iid"), side = r.s("side");
            if ("1".equals(r.s("ordtp"))) st.pendingOrder(a, iid, side, r.d("vol_d"), r.d("pr"), r.d("stopv"), r.d("prov"), epoch(r.l("exp")));
            else st.marketOrder(a, iid, side, r.d("vol_d"), r.d("stopv"), r.d("prov"));
            return new ReturnModel();
        });
        s.handle("TradeService.foreignClose", r -> {
            st.close(account(s, r), r.s("ord"), r.d("vol_d"));
            return new ReturnModel();
        });
        s.handle("TradeService.foreignSetLimitPrice", r -> {
            st.setStops(account(s, r), r.s("ord"), r.d("stopv"), r.d("prov"));
            return new ReturnModel();
        });
        s.handle("TradeService.foreignCancelPending", r -> {
            st.cancelPending(account(s, r), r.s("ord"));
            return new ReturnModel();
        });
        s.handle("TradeService.foreignUpdateOrder", r -> {
            st.updatePending(account(s, r), r.s("ord"), r.d("price"), r.d("stopv"), r.d("prov"), epoch(r.l("exp")));
            return new ReturnModel();
        });
        s.handle("TradeService.foreignPosition", r -> {
            Account a = account(s, r);
            ForeignPositionListModel m = new ForeignPositionListModel();
            List<ForeignPositionModel> list = new ArrayList<>();
            for (Order o : a.positions) list.add(position(st, o));
            m.setData(list);
            return m;
        });
        s.handle("TradeService.foreignPending", r -> {
            Account a = account(s, r);
            ForeignPendingListModel m = new ForeignPendingListModel();
            List<ForeignPendingModel> list = new ArrayList<>();
            for (Order o : a.pendings) list.add(pending(st, a, o));
            m.setData(list);
            return m;
        });
        s.handle("TradeService.foreignTransition", r -> transitions(s, account(s, r), s.prices.dayStart(s.prices.now()) * 1000, Long.MAX_VALUE, 1, Integer.MAX_VALUE));
        s.handle("TradeService.foreignHistoryTransition", r -> transitions(s, account(s, r), parse(r.s("dt1"), r),
                r.has("dt2") ? parse(r.s("dt2"), r) + 999 : Long.MAX_VALUE, Math.max(1, r.i("pageno")), r.has("pagesize") ? r.i("pagesize") : 500));
        s.handle("TradeService.foreignBalance", r -> balance(st, account(s, r)));
        s.handle("TradeService.foreignUpdateLever", r -> {
            Account a = account(s, r);
            int lever = r.i("lever");
            int old = a.lever, rc = 0;
            String msg = "";
            a.lever = lever;
            if (lever < 1 || lever > 500 || st.deposit(a) + st.frozen(a) > a.bal + st.floating(a)) {
                a.lever = old;
                rc = 1;
                msg = lever < 1 || lever > 500 ? "杠杆倍数无效" : "保证金不足，无法调整杠杆";
            } else {
                st.events.on(a, "getbalance", null);
            }
            return s.make(ForeignUpdateLeverModel.class, "rc", rc, "message", msg, "lever", a.lever);
        });
        s.handle("TradeService.foreignUpdateVariety", r -> {
            ForeignVarieyBeanListModel m = new ForeignVarieyBeanListModel();
            m.setData(varieties(s));
            return m;
        });
        s.handle("TradeService.getPointVal", r -> {
            Account a = account(s, r);
            Prices.Instrument i = s.prices.get(r.s("sym"));
            GetPointValResultModel m = new GetPointValResultModel();
            m.setAid(a.aid);
            m.setValue(Math.round(i.toUsd(i.point() * i.contract, s.prices.bid(i.code)) * 10000) / 10000.0);
            return m;
        });
        s.handle("TradeService.sendHeartBeat", r -> {
            st.heartbeats.add(new long[]{st.user(r.l("uid")).uid, System.currentTimeMillis()});
            return new HeartBeatReturnModel();
        });
        s.handle("TradeService.openFeAccount", r -> {
            User u = st.user(r.l("uid"));
            if (u.visitor) throw BackendStandIn.fail(2007, "游客不能开户");
            return s.make(OpenAccountModel.class, "aid", st.openAccount(u.uid).aid);
        });
        s.handle("TradeService.queryFeAccountInfo", r -> aids(s, r.l("uid")));
        s.handle("TradeService.getInfos", r -> {
            User u = st.user(r.l("uid"));
            Account a = st.account(r.i("aid"));
            if (a.uid != u.uid) throw BackendStandIn.fail(403, "账户不属于该用户");
            FEResult m = new FEResult();
            m.setQuotationMqAddress(s.mqttAddress());
            TradeMqAddress net = new TradeMqAddress();
            net.setTradeMqAddr(s.mqttAddress());
            net.setHeart(st.heartSeconds);
            net.setAid(a.aid);
            m.setNetInfo(net);
            m.setBalance(balance(st, a));
            m.setProducts(products(s));
            m.setVariety(varieties(s));
            m.setSystemSetting(phoneSetting(s, u));
            m.setSetting(klineSetting(s, u));
            m.setFtSetting(lightSetting(s, u));
            m.setAccparam(offset(s, u, a));
            return m;
        });
        s.handle("KlineSettingService.updateFESetting", r -> {
            User u = st.user(r.l("uid"));
            u.settings.put("kline", r.json.deepCopy());
            return klineSetting(s, u);
        });
        s.handle("KlineSettingService.resetFESetting", r -> {
            User u = st.user(r.l("uid"));
            u.settings.remove("kline");
            return klineSetting(s, u);
        });
        s.handle("KlineSettingService.queryFeLight", r -> lightSetting(s, st.user(r.l("uid"))));
        s.handle("KlineSettingService.updateFeLight", r -> {
            User u = st.user(r.l("uid"));
            if (r.d("hand") <= 0) throw BackendStandIn.fail(2003, "手数错误");
            u.settings.put("light", r.json.deepCopy());
            return lightSetting(s, u);
        });
        s.handle("TradeService.getNoAccTradeInfo", r -> {
            User u = st.user(r.l("uid"));
            TradeInfoForNoAccResult m = new TradeInfoForNoAccResult();
            m.setQuotationMqAddress(s.mqttAddress());
            m.setProducts(products(s));
            m.setSystemSetting(phoneSetting(s, u));
            m.setSetting(klineSetting(s, u));
            return m;
        });
    }

    static QueryFeAccountInfoModel aids(BackendStandIn s, long uid) {
        State st = s.state;
        st.user(uid);
        QueryFeAccountInfoModel m = new QueryFeAccountInfoModel();
        List<AidResult> list = new ArrayList<>();
        for (Account a : st.accountsOf(uid)) {
            list.add(s.make(AidResult.class, "aid", a.aid, "pid", a.pid, "bal", a.bal, "level", a.lever));
        }
        m.setData(list);
        return m;
    }

    static ForeignBalanceModel balance(State st, Account a) {
        ForeignBalanceModel m = new ForeignBalanceModel();
        double dep = st.deposit(a), prot = st.floating(a);
        m.setLever(a.lever);
        m.setBal(a.bal);
        m.setProt(prot);
        m.setFbal(Math.round((a.bal + prot) * 100) / 100.0);
        m.setDeposit(dep);
        m.setAvai(st.available(a));
        m.setRatio(dep == 0 ? 0 : Math.round(dep / (a.bal + prot) * 10000) / 10000.0);
        return m;
    }

    static ForeignPositionModel position(State st, Order o) {
        ForeignPositionModel m = new ForeignPositionModel();
        m.setOrd(o.ord);
        m.setIid(o.iid);
        m.setSide(o.side);
        m.setVol_d(o.vol);
        m.setPr(o.price);
        m.setProt(st.floating(o));
        m.setProv(o.tp);
        m.setStopv(o.sl);
        m.setCurPrice(st.closePrice(o.iid, o.side));
        m.setHoldCost(st.holdCost(o));
        m.setPoundage(o.commission);
        m.setDeputeTime(BackendStandIn.wall(o.time));
        return m;
    }

    static ForeignPendingModel pending(State st, Account a, Order o) {
        ForeignPendingModel m = new ForeignPendingModel();
        m.setOrderId(o.ord);
        m.setAccountId(a.aid);
        m.setPrice(o.price);
        m.setCurPrice(st.openPrice(o.iid, o.side));
        m.setExp(BackendStandIn.wall(o.exp));
        m.setDeposit(st.margin(a, o));
        m.setProv(o.tp);
        m.setStopv(o.sl);
        m.setInstrumentId(o.iid);
        m.setDirect(o.side);
        m.setDeputeTime(BackendStandIn.wall(o.time));
        m.setVolume_d(o.vol);
        return m;
    }

    static ForeignTransitionListModel transitions(BackendStandIn s, Account a, long from, long to, int page, int size) {
        List<ForeignTransitionModel> all = new ArrayList<>();
        for (int k = a.history.size() - 1; k >= 0; k--) {
            Order o = a.history.get(k);
            if (o.closeTime < from || o.closeTime > to) continue;
            ForeignTransitionModel m = new ForeignTransitionModel();
            m.setInstrumentId(o.iid);
            m.setOrderId(o.ord);
            m.setProt(o.profit);
            m.setStopv(o.sl);
            m.setProv(o.tp);
            m.setVol_d(o.vol);
            m.setDirect(o.side);
            m.setPrice(o.closePrice);
            m.setOrderPrice(o.price);
            m.setTradeTime(BackendStandIn.wall(o.closeTime));
            m.setOpenTime(BackendStandIn.wall(o.time));
            m.setHoldcost(o.holdCost);
            m.setCommission(o.commission);
            all.add(m);
        }
        int fromIdx = (int) Math.min(all.size(), (long) (page - 1) * size);
        return s.make(ForeignTransitionListModel.class, "data", all.subList(fromIdx, (int) Math.min(all.size(), (long) fromIdx + size)),
                "count", all.size());
    }

    static List<VarietyBeanModel> varieties(BackendStandIn s) {
        List<VarietyBeanModel> list = new ArrayList<>();
        for (Prices.Instrument i : s.prices.instruments.values()) {
            VarietyBeanModel v = new VarietyBeanModel();
            v.setSym(i.code);
            v.setCn(i.cn);
            v.setSpread(i.spread);
            v.setEnable(1);
            // least distances in points: pending price from the market, take-profit and stop-loss from the price
            v.setOrder(20);
            v.setLimit(20);
            v.setStop(20);
            v.setLevel(-1);
            v.setDigits(i.digits);
            v.setStep(i.point());
            v.setVolumeMultiple(i.contract);
            // an instrument that is no currency pair is a CFD (its margin: contract x lots x price / lever)
            v.setPid(i.code.contains("/") ? "1002" : "CFD");
            v.setCurrency("USD");
            v.setMaxholdvol(100);
            v.setMinorder(MIN_LOT);
            v.setMaxorder(50);
            list.add(v);
        }
        return list;
    }

    static HashMap<String, FEProductModel> products(BackendStandIn s) {
        HashMap<String, FEProductModel> map = new HashMap<>();
        for (Prices.Instrument i : s.prices.instruments.values()) {
            map.put(i.code, s.make(FEProductModel.class, "cn", i.cn, "digits", i.digits, "step", 0.01));
        }
        return map;
    }

    /** Setting groups are kept per user as the JSON the app last saved; these give the defaults. */
    static <T> T setting(BackendStandIn s, User u, String key, Class<T> type, T def) {
        Object v = u.settings.get(key);
        return v instanceof JsonObject ? s.gson.fromJson((JsonObject) v, type) : def;
    }

    static SettingPhoneModel phoneSetting(BackendStandIn s, User u) {
        SettingPhoneModel m = setting(s, u, "phone", SettingPhoneModel.class, new SettingPhoneModel());
        m.setUid((int) u.uid);
        m.setPushRate(1000);
        m.setWifiPushRate(1000);
        return m;
    }

    static FEKlineSettingModel klineSetting(BackendStandIn s, User u) {
        FEKlineSettingModel d = new FEKlineSettingModel();
        d.setUid((int) u.uid);
        d.setMa1(5);
        d.setMa2(10);
        d.setMa3(20);
        d.setHas_ma1(1);
        d.setHas_ma2(1);
        d.setHas_ma3(1);
        d.setBollPeriods(20);
        d.setBollWidth(2);
        return setting(s, u, "kline", FEKlineSettingModel.class, d);
    }

    static FeFTResult lightSetting(BackendStandIn s, User u) {
        FeFTResult d = new FeFTResult();
        d.setUid((int) u.uid);
        d.setHand(0.01);
        return setting(s, u, "light", FeFTResult.class, d);
    }

    static OffsetBean offset(BackendStandIn s, User u, Account a) {
        OffsetBean d = new OffsetBean();
        d.setAid(a.aid);
        d.setPid(a.pid);
        d.setLever(a.lever);
        d.setOffset(0);
        d.setWarnv(0.5);
        d.setLimitv(0.8);
        d.setForcev(1.0);
        d.setList("50,100,200");
        return setting(s, u, "offset" + a.aid, OffsetBean.class, d);
    }

    /** Trade pushes in the models MqttTradeService parses, with their "op". */
    static void push(BackendStandIn s, Account a, String op, Order o) {
        State st = s.state;
        Object m;
        int side = o != null && "B".equals(o.side) ? 1 : 2;
        switch (op) {
            case "addposition":
                m = s.make(ForeignAddPositionModel.class, "aid", a.aid, "ord", o.ord, "sym", o.iid, "side", side, "vol", o.vol,
                        "opr", o.price, "pr", st.closePrice(o.iid, o.side), "prot", st.floating(o), "lim", o.tp, "stop", o.sl,
                        "scost", st.holdCost(o), "padg", o.commission, "dt", fmt(o.time));
                break;
            case "updposition":
                // avol: the volume that can be closed, counted in lot steps (the app reads a whole number)
                m = s.make(ForeignUpdPositionModel.class, "aid", a.aid, "ord", o.ord, "avol", Math.round(o.vol / MIN_LOT),
                        "pr", st.closePrice(o.iid, o.side), "prot", st.floating(o), "lim", o.tp, "stop", o.sl,
                        "scost", st.holdCost(o), "padg", o.commission);
                break;
            case "delposition":
                m = s.make(ForeignDelPositionModel.class, "ord", o.ord);
                break;
            case "addtrade":
                m = s.make(ForeignAddTradeModel.class, "aid", a.aid, "ord", o.ord, "sym", o.iid, "side", side, "vol", o.vol,
                        "opr", o.price, "cpr", o.closePrice, "prot", o.profit, "lim", o.tp, "stop", o.sl, "scost", o.holdCost, "padg", o.commission,
                        "dt", fmt(o.time), "cdt", fmt(o.closeTime));
                break;
            case "addlimord":
                m = s.make(ForeignAddPendingModel.class, "aid", a.aid, "ord", o.ord, "sym", o.iid, "tp", side, "vol", o.vol,
                        "opr", o.price, "pr", st.openPrice(o.iid, o.side), "apr", st.margin(a, o), "lim", o.tp, "stop", o.sl,
                        "exp", fmt(o.exp), "time", fmt(o.time));
                break;
            case "updlimord":
                m = s.make(ForeignUpdPendingModel.class, "aid", a.aid, "ord", o.ord, "tp", side, "opr", o.price,
                        "pr", st.openPrice(o.iid, o.side), "apr", st.margin(a, o), "lim", o.tp, "stop", o.sl,
                        "exp", fmt(o.exp), "time", fmt(o.time));
                break;
            case "dellimord":
                m = s.make(ForeignDelPendingModel.class, "aid", a.aid, "ord", o.ord);
                break;
            case "msg":
                m = s.make(ForeignMsgModel.class);
                break;
            case "getbalance":
                ForeignBalanceModel b = balance(st, a);
                m = s.make(ForeignBalanceMqModel.class, "aid", a.aid, "fbal", b.getFbal(), "prot", b.getProt(), "ratio", b.getRatio());
                break;
            default:
                return;
        }
        JsonObject j = s.gson.toJsonTree(m).getAsJsonObject();
        j.addProperty("op", op);
        s.mqtt.publish("FX" + a.uid, j.toString());
    }
}
