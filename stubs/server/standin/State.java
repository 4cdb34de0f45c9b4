// Stand-in server state, in memory: users, sessions, passwords, profiles, watch lists, bank cards,
// trade accounts with positions, pending orders and history. The trade rules live here; the *Api
// files turn them into the app's models.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {
    public static class User {
        public long uid;
        public String name, pwd, lc, nick, tradePwd, payPwd, realName, idCard, avatar, device;
        public boolean visitor;
        public int payType;
        /** further profile fields as the app sends them (UpdateUserInfoRequest) */
        public final Map<String, Object> profile = new LinkedHashMap<>();
        public final List<String> idImages = new ArrayList<>();
        public final List<String> watch = new ArrayList<>();
        public final List<Map<String, Object>> cards = new ArrayList<>();
        /** setting groups (k-line, light order, offsets ...) as last saved */
        public final Map<String, Object> settings = new HashMap<>();
    }

    public static class Order {
        public String ord, iid, side;
        public int aid;
        public double vol, price, sl, tp, closePrice, profit, commission, holdCost;
        public long time, closeTime, exp;
        /** pending orders: true when the trigger is above the market at placement */
        public boolean above;
    }

    public static class Account {
        public int aid;
        public long uid;
        /** product: 1000 vip, 1001 mini, 1002 normal */
        public int pid = 1002;
        public double bal;
        public int lever = 100;
        /** history: closed trades, newest last */
        public final List<Order> positions = new ArrayList<>(), pendings = new ArrayList<>(), history = new ArrayList<>();
    }

    /** Trade events for the account pushes: op is the app's MQTT "op" value. */
    public interface Events { void on(Account a, String op, Order o); }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<String, String> smsSent = new LinkedHashMap<>();
    /** search key -> times searched (hot words) */
    public final Map<String, Integer> searches = new LinkedHashMap<>();
    /** scan-login keys: 0 = scanned, else the uid that confirmed */
    public final Map<String, Long> scans = new LinkedHashMap<>();
    public double initialBalance = 100000;
    /** a position's holding cost: this share a year of its value, for each day start (UTC+8) it is held over */
    public double holdRate = 0.02;
    /** server status as ServerStatusApi reports it: 0 running, 1 maintenance (window below), 3 not online */
    public int serverStatus = 0;
    public long maintenanceStart, maintenanceEnd;
    /** app versions: older than minVersion must update, older than latestVersion may */
    public int latestVersion = 1, minVersion = 1;
    /** a notice for up-to-date apps (version status 3) when set */
    public String versionNotice;
    public String disclaimer = "";
    public final Map<String, List<String>> shareWords = new LinkedHashMap<>();
    public final Map<Long, String> pushClients = new LinkedHashMap<>();
    /** the heartbeat interval the login answer gives (s), and the heartbeats received (uid, epoch ms) */
    public int heartSeconds = 30;
    public final List<long[]> heartbeats = new ArrayList<>();
    /** ad images (title, url, imgurl) and live channels (ChannelsModel fields) */
    public final List<Map<String, Object>> ads = new ArrayList<>(), channels = new ArrayList<>();
    Events events = (a, op, o) -> { };
    private final BackendStandIn s;
    private long nextUid = 10001;
    private int nextAid = 80001, nextOrd = 500001, nextFile = 1;

    State(BackendStandIn s) { this.s = s; }

    int nextFile() { return nextFile++; }

    // ---- users
    public User user(String name) {
        for (User u : users.values()) if (name != null && name.equals(u.name)) return u;
        return null;
    }

    public User user(long uid) {
        User u = users.get(uid);
        if (u == null) throw BackendStandIn.fail(401, "用户不存在");
        return u;
    }

    public User register(String name, String pwd) {
        if (user(name) != null) throw BackendStandIn.fail(1002, "该手机号已注册");
        User u = new User();
        u.uid = nextUid++;
        u.name = name;
        u.nick = name;
        u.pwd = pwd;
        u.lc = UUID.randomUUID().toString().replace("-", "");
        users.put(u.uid, u);
        return u;
    }

    public User login(String name, String pwd) {
        User u = user(name);
        if (u == null || u.visitor) throw BackendStandIn.fail(1001, "用户名或密码错误");
        if (!u.pwd.equals(pwd)) throw BackendStandIn.fail(1001, "用户名或密码错误");
        u.lc = UUID.randomUUID().toString().replace("-", "");
        return u;
    }

    public User visitor(String device) {
        for (User u : users.values()) if (u.visitor && u.device != null && u.device.equals(device)) return u;
        User u = register("visitor" + nextUid, UUID.randomUUID().toString());
        u.visitor = true;
        u.device = device;
        u.nick = "游客" + u.uid;
        return u;
    }

    // ---- accounts
    public Account openAccount(long uid) {
        user(uid);
        Account a = new Account();
        a.aid = nextAid++;
        a.uid = uid;
        a.bal = initialBalance;
        accounts.put(a.aid, a);
        return a;
    }

    public List<Account> accountsOf(long uid) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (a.uid == uid) out.add(a);
        return out;
    }

    public Account account(int aid) {
        Account a = accounts.get(aid);
        if (a == null) throw BackendStandIn.fail(2001, "交易账户不存在");
        return a;
    }

    // ---- prices for a side: buy opens at the service's buy price and closes at bid
    double openPrice(String iid, String side) { return "B".equals(side) ? s.prices.buy(iid) : s.prices.bid(iid); }
    double closePrice(String iid, String side) { return "B".equals(side) ? s.prices.bid(iid) : s.prices.buy(iid); }

    public double profit(Order o, double close) {
        Prices.Instrument i = s.prices.get(o.iid);
        double diff = ("B".equals(o.side) ? close - o.price : o.price - close) * o.vol * i.contract;
        return Math.round(i.toUsd(diff, close) * 100) / 100.0;
    }

    public double floating(Order o) { return profit(o, closePrice(o.iid, o.side)); }

    /** The holding cost a position has run up until now, charged when it is closed. */
    public double holdCost(Order o) {
        Prices.Instrument i = s.prices.get(o.iid);
        long nights = (s.prices.dayStart(s.prices.now()) - s.prices.dayStart(o.time / 1000)) / 86400;
        return Math.round(i.toUsd(o.price * o.vol * i.contract, o.price) * holdRate / 360 * nights * 100) / 100.0;
    }

    public double margin(Account a, Order o) {
        Prices.Instrument i = s.prices.get(o.iid);
        return Math.round(i.toUsd(o.price * o.vol * i.contract, o.price) / a.lever * 100) / 100.0;
    }

    public double deposit(Account a) { double d = 0; for (Order o : a.positions) d += margin(a, o); return d; }
    public double frozen(Account a) { double d = 0; for (Order o : a.pendings) d += margin(a, o); return d; }
    public double floating(Account a) { double d = 0; for (Order o : a.positions) d += floating(o); return Math.round(d * 100) / 100.0; }
    public double available(Account a) { return Math.round((a.bal + floating(a) - deposit(a) - frozen(a)) * 100) / 100.0; }

    // ---- orders
    private Order newOrder(Account a, String iid, String side, double vol, double sl, double tp) {
        s.prices.get(iid);
        if (!"B".equals(side) && !"S".equals(side)) throw BackendStandIn.fail(2002, "买卖方向错误");
        if (vol <= 0) throw BackendStandIn.fail(2003, "手数错误");
        Order o = new Order();
        o.ord = String.valueOf(nextOrd++);
        o.aid = a.aid;
        o.iid = iid;
        o.side = side;
        o.vol = vol;
        o.sl = sl;
        o.tp = tp;
        o.time = s.prices.now() * 1000;
        return o;
    }

    /** Market order: opens a position at the current price. */
    public Order marketOrder(Account a, String iid, String side, double vol, double sl, double tp) {
        Order o = newOrder(a, iid, side, vol, sl, tp);
        o.price = openPrice(iid, side);
        if (margin(a, o) > available(a)) throw BackendStandIn.fail(2004, "可用资金不足");
        open(a, o);
        return o;
    }

    private void open(Account a, Order o) {
        a.positions.add(o);
        events.on(a, "addposition", o);
        events.on(a, "getbalance", null);
    }

    /** Pending (limit/stop) order: fills when the market reaches its price. */
    public Order pendingOrder(Account a, String iid, String side, double vol, double price, double sl, double tp, long exp) {
        Order o = newOrder(a, iid, side, vol, sl, tp);
        if (price <= 0) throw BackendStandIn.fail(2005, "挂单价格错误");
        o.price = s.prices.get(iid).round(price);
        o.exp = exp;
        o.above = o.price > openPrice(iid, side);
        if (margin(a, o) > available(a)) throw BackendStandIn.fail(2004, "可用资金不足");
        a.pendings.add(o);
        events.on(a, "addlimord", o);
        events.on(a, "getbalance", null);
        return o;
    }

    public Order find(List<Order> list, String ord) {
        for (Order o : list) if (o.ord.equals(ord)) return o;
        throw BackendStandIn.fail(2006, "订单不存在: " + ord);
    }

    public void cancelPending(Account a, String ord) {
        Order o = find(a.pendings, ord);
        a.pendings.remove(o);
        events.on(a, "dellimord", o);
        events.on(a, "getbalance", null);
    }

    public void updatePending(Account a, String ord, double price, double sl, double tp, long exp) {
        Order o = find(a.pendings, ord);
        if (price > 0) {
            o.price = s.prices.get(o.iid).round(price);
            o.above = o.price > openPrice(o.iid, o.side);
        }
        o.sl = sl;
        o.tp = tp;
        o.exp = exp;
        events.on(a, "updlimord", o);
    }

    public void setStops(Account a, String ord, double sl, double tp) {
        Order o = find(a.positions, ord);
        o.sl = sl;
        o.tp = tp;
        events.on(a, "updposition", o);
    }

    /** Closes vol lots (all when vol <= 0 or more than held) at the market; the profit goes into the balance. */
    public Order close(Account a, String ord, double vol) {
        Order p = find(a.positions, ord);
        Order c = copy(p);
        c.vol = vol <= 0 || vol > p.vol ? p.vol : vol;
        c.closePrice = closePrice(p.iid, p.side);
        c.closeTime = s.prices.now() * 1000;
        c.profit = profit(c, c.closePrice);
        c.holdCost = holdCost(c);
        a.bal = Math.round((a.bal + c.profit - c.commission - c.holdCost) * 100) / 100.0;
        p.vol = Math.round((p.vol - c.vol) * 100) / 100.0;
        if (p.vol <= 0) {
            a.positions.remove(p);
            events.on(a, "delposition", p);
        } else {
            events.on(a, "updposition", p);
        }
        a.history.add(c);
        events.on(a, "addtrade", c);
        events.on(a, "getbalance", null);
        return c;
    }

    static Order copy(Order o) {
        Order c = new Order();
        c.ord = o.ord; c.aid = o.aid; c.iid = o.iid; c.side = o.side; c.vol = o.vol; c.price = o.price;
        c.sl = o.sl; c.tp = o.tp; c.time = o.time; c.exp = o.exp; c.above = o.above;
        return c;
    }

    /** Each tick: expire and fill pending orders, trigger stop-loss/take-profit, push floating values. */
    void onTick() {
        long nowMs = s.prices.now() * 1000;
        for (Account a : new ArrayList<>(accounts.values())) {
            for (Iterator<Order> it = a.pendings.iterator(); it.hasNext(); ) {
                Order o = it.next();
                double m = openPrice(o.iid, o.side);
                if (o.exp > 0 && o.exp < nowMs) {
                    it.remove();
                    events.on(a, "dellimord", o);
                } else if (o.above ? m >= o.price : m <= o.price) {
                    it.remove();
                    events.on(a, "dellimord", o);
                    Order p = copy(o);
                    p.price = m;
                    p.time = nowMs;
                    open(a, p);
                    events.on(a, "msg", p);
                }
            }
            for (Order o : new ArrayList<>(a.positions)) {
                double m = closePrice(o.iid, o.side);
                boolean buy = "B".equals(o.side);
                boolean sl = o.sl > 0 && (buy ? m <= o.sl : m >= o.sl), tp = o.tp > 0 && (buy ? m >= o.tp : m <= o.tp);
                if (sl || tp) events.on(a, "msg", close(a, o.ord, o.vol));
                else events.on(a, "updposition", o);
            }
            if (!a.positions.isEmpty()) events.on(a, "getbalance", null);
        }
    }
}
