// Stand-in handlers for data/service/PriceService: plates and their product lists, last ticks,
// K-lines and trade times built from the price engine, search and hot words, the watch list.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zlw.superbroker.fe.data.price.model.AllListOptionalV2Model;
import com.zlw.superbroker.fe.data.price.model.ForeignPlatesModel;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceListModel;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.data.price.model.SearchHotModel;
import com.zlw.superbroker.fe.data.price.model.SearchModel;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Prices.Instrument;
import standin.State.User;

class PriceApi {
    static final String MARKET = "/mobile-fe/fe/v1/price/market";
    /** the exchange rates the order screen converts margins with (FeOrderPresenter.loadForeignMarket) */
    static final String DIRECT_CROSS = "/mobile-fe/fe/v1/market/direct-cross";

    static Map<String, Object> quote(BackendStandIn s, Instrument i) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", i.code);
        m.put("buyPrice", s.prices.ask(i.code));
        m.put("sellPrice", s.prices.bid(i.code));
        m.put("yClose", s.prices.yClose(i));
        return m;
    }

    static List<Object> list(Object... o) { List<Object> l = new ArrayList<>(); Collections.addAll(l, o); return l; }

    static AllListOptionalV2Model optionals(BackendStandIn s, User u) {
        List<Object> data = new ArrayList<>();
        for (int k = 0; k < u.watch.size(); k++) {
            Instrument i = s.prices.get(u.watch.get(k));
            Map<String, Object> m = quote(s, i);
            double bid = s.prices.bid(i.code), y = s.prices.yClose(i);
            m.put("bc", "fe");
            m.put("cn", i.cn);
            m.put("productName", i.product);
            m.put("newPrice", bid);
            m.put("netChg", i.round(bid - y));
            m.put("markup", Math.round((bid - y) / y * 10000) / 100.0);
            m.put("ySettle", y);
            m.put("order", k);
            data.add(m);
        }
        return s.make(AllListOptionalV2Model.class, "data", data);
    }

    /** periodSec bars as the app's K-line model (times on the service's wall clock) */
    static PriceKLinesModel klines(BackendStandIn s, Instrument i, long period, long endSec, int count) {
        List<Object> data = new ArrayList<>();
        for (double[] b : s.prices.bars(i, period, endSec, count)) {
            long t = (long) b[0];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", i.code);
            m.put("interval", (int) period);
            m.put("open", b[1]);
            m.put("high", b[2]);
            m.put("low", b[3]);
            m.put("close", b[4]);
            m.put("volume", (int) (Math.abs(b[4] - b[1]) / i.point()) + 1);
            m.put("date", BackendStandIn.wall(t));
            m.put("tradingDay", BackendStandIn.wall(s.prices.dayStart(t / 1000) * 1000));
            data.add(m);
        }
        return s.make(PriceKLinesModel.class, "data", data, "updateTime", BackendStandIn.wall(s.prices.now() * 1000));
    }

    static long period(String p) {
        long v = Long.parseLong(p);
        if (v <= 0) throw BackendStandIn.fail(400, "bad period: " + p);
        return v;
    }

    static void register(BackendStandIn s) {
        State st = s.state;
        Prices pr = s.prices;
        s.handle("PriceService.getForeignPlates", r -> {
            List<Object> data = new ArrayList<>();
            for (Map.Entry<String, String> e : pr.plates.entrySet()) {
                data.add(Map.of("name", e.getValue(), "path", MARKET.substring("/mobile-fe".length()), "param", e.getKey()));
            }
            return s.make(ForeignPlatesModel.class, "data", data);
        });
        s.urlPath("PriceService.getForeignMarket", MARKET);
        s.urlPath("PriceService.getForeignMarket", DIRECT_CROSS);
        s.handle("PriceService.getForeignMarket", r -> {
            // direct-cross: the currency pairs (the fx plate); else the plate that "param" names
            String plate = r.path.startsWith(DIRECT_CROSS) ? "fx" : r.s("param");
            if (!pr.plates.containsKey(plate)) throw BackendStandIn.fail(404, "unknown plate: " + plate);
            List<Object> data = new ArrayList<>();
            for (Instrument i : pr.instruments.values()) if (i.plate.equals(plate)) data.add(quote(s, i));
            return s.make(ForeignPriceListModel.class, "data", data);
        });
        s.handle("PriceService.getFELastTickPrice", r -> {
            List<Object> data = new ArrayList<>();
            for (JsonElement e : r.json.getAsJsonArray("instrumentIds")) data.add(quote(s, pr.get(e.getAsString())));
            return s.make(ForeignTickPriceListModel.class, "data", data);
        });
        s.handle("PriceService.getSearchList", r -> {
            User u = st.user(r.l("uid"));
            String key = r.s("key", "").trim().toUpperCase();
            List<Object> data = new ArrayList<>();
            if (!key.isEmpty()) {
                st.searches.merge(key, 1, Integer::sum);
                for (Instrument i : pr.instruments.values()) {
                    if (!i.code.contains(key) && !i.cn.contains(key) && !i.product.contains(key)) continue;
                    Map<String, Object> m = quote(s, i);
                    m.put("bc", "fe");
                    m.put("instrumentId", i.code);
                    m.put("productName", i.product);
                    m.put("cn", i.cn);
                    m.put("isSelect", u.watch.contains(i.code));
                    m.put("newPrice", pr.bid(i.code));
                    data.add(m);
                }
            }
            return s.make(SearchModel.class, "data", data);
        });
        s.handle("PriceService.searchHot", r -> {
            // the most searched keys, then the most watched instruments
            Map<String, Integer> count = new HashMap<>(st.searches);
            for (User u : st.users.values()) for (String c : u.watch) count.putIfAbsent(c, 0);
            List<String> keys = new ArrayList<>(count.keySet());
            keys.sort((a, b) -> count.get(b) - count.get(a));
            List<Object> data = new ArrayList<>();
            for (String k : keys.subList(0, Math.min(8, keys.size()))) data.add(Map.of("keyWord", k));
            return s.make(SearchHotModel.class, "data", data);
        });
        s.handle("PriceService.addOptional", r -> {
            User u = st.user(r.l("uid"));
            String code = pr.get(r.s("instrumentId")).code;
            if (!u.watch.contains(code)) u.watch.add(code);
            return s.make(OptionalReturnModel.class, "instrumentId", code);
        });
        s.handle("PriceService.deleteOptional", r -> {
            User u = st.user(r.l("uid"));
            if (!u.watch.remove(r.s("instrumentId"))) throw BackendStandIn.fail(3001, "自选中没有该产品");
            return s.make(OptionalReturnModel.class, "instrumentId", r.s("instrumentId"));
        });
        s.handle("PriceService.getAllOptionals", r -> optionals(s, st.user(r.l("uid"))));
        s.handle("PriceService.deleteAllOptionals", r -> {
            User u = st.user(r.l("uid"));
            JsonObject codes = r.json.getAsJsonObject("codes");
            if (codes != null) for (String market : codes.keySet()) for (JsonElement c : codes.getAsJsonArray(market)) u.watch.remove(c.getAsString());
            return optionals(s, u);
        });
        s.handle("PriceService.orderAllOptionals", r -> {
            User u = st.user(r.l("uid"));
            Map<String, Double> order = new HashMap<>();
            for (JsonElement e : r.json.getAsJsonArray("optionalOrders")) {
                order.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject().get("order").getAsDouble());
            }
            List<String> w = new ArrayList<>(u.watch);
            w.sort((a, b) -> Double.compare(order.getOrDefault(a, 1e9 + w.indexOf(a)), order.getOrDefault(b, 1e9 + w.indexOf(b))));
            u.watch.clear();
            u.watch.addAll(w);
            return optionals(s, u);
        });
        s.handle("PriceService.getFEKLines", r -> {
            String[] n = r.s("klname", "").split("_");
            return klines(s, pr.get(n[0]), period(n.length > 1 ? n[1] : "0"), pr.now(), 300);
        });
        s.handle("PriceService.getConditionRecentlyKLines", r -> {
            String[] n = r.s("klname", "").split("_");
            long p = period(n.length > 1 ? n[1] : "0"), from = (r.l("condition") - BackendStandIn.WALL) / 1000;
            int count = (int) Math.max(1, Math.min(1000, (pr.now() - from) / p + 1));
            return klines(s, pr.get(n[0]), p, pr.now(), count);
        });
        s.handle("PriceService.getFEHistoryKLines", r -> {
            long p = period(r.s("interval", "0"));
            long before = BackendStandIn.format(java.util.TimeZone.getTimeZone("UTC")).parse(r.s("startdate")).getTime();
            long end = (before - BackendStandIn.WALL) / 1000 - p;
            return klines(s, pr.get(r.s("code")), p, Math.min(end, pr.now()), Math.max(0, Math.min(1000, r.i("amount"))));
        });
        s.handle("PriceService.getFETradeTimes", r -> {
            pr.get(r.s("code"));
            long day = pr.dayStart(pr.now()) * 1000;
            List<Object> data = new ArrayList<>();
            for (int k = 0; k < 2; k++) {
                long open = day + k * 86400000L;
                data.add(list(Map.of("openTime", BackendStandIn.wall(open), "closeTime", BackendStandIn.wall(open + 86400000L - 1000))));
            }
            return s.make(TradeTimeModel.class, "data", data);
        });
    }
}
