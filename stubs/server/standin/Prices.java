// Stand-in price engine: instruments and a deterministic moving price series (a sum of sine waves
// over a clock that tick() advances one second), from which quotes, day ranges and K-lines are built.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class Prices {
    public static class Instrument {
        public final String code, cn, product, plate;
        /** gap: points between the market's bid and ask (the quotes' sell and buy prices); spread: points the
         *  service adds to that ask for its buy price (the varieties' spread, as ForeignPointUtils.getBuyPrice adds it) */
        public final int digits, gap, spread;
        public final double base, contract;

        Instrument(String code, String cn, String product, String plate, int digits, double base, int gap, int spread, double contract) {
            this.code = code; this.cn = cn; this.product = product; this.plate = plate;
            this.digits = digits; this.base = base; this.gap = gap; this.spread = spread; this.contract = contract;
        }

        public double point() { return Math.pow(10, -digits); }
        public double round(double v) { double f = Math.pow(10, digits); return Math.round(v * f) / f; }
        /** Converts an amount in this instrument's quote currency to USD. */
        public double toUsd(double amount, double price) { return code.startsWith("USD") ? amount / price : amount; }
    }

    /** plate id -> plate name */
    public final Map<String, String> plates = new LinkedHashMap<>();
    public final Map<String, Instrument> instruments = new LinkedHashMap<>();
    private volatile long now = System.currentTimeMillis() / 1000;
    private Timer timer;
    Runnable onTick;

    Prices() {
        plates.put("fx", "外汇");
        plates.put("metal", "贵金属");
        plates.put("energy", "能源");
        add(new Instrument("EUR/USD", "欧元美元", "欧元", "fx", 5, 1.0850, 2, 15, 100000));
        add(new Instrument("GBP/USD", "英镑美元", "英镑", "fx", 5, 1.2700, 3, 20, 100000));
        add(new Instrument("AUD/USD", "澳元美元", "澳元", "fx", 5, 0.6600, 3, 18, 100000));
        add(new Instrument("USD/JPY", "美元日元", "美元", "fx", 3, 148.500, 2, 16, 100000));
        add(new Instrument("USD/CHF", "美元瑞郎", "美元", "fx", 5, 0.8800, 3, 20, 100000));
        add(new Instrument("XAU/USD", "现货黄金", "黄金", "metal", 2, 2030.00, 15, 40, 100));
        add(new Instrument("XAG/USD", "现货白银", "白银", "metal", 3, 23.500, 5, 30, 5000));
        add(new Instrument("USOIL", "美国原油", "原油", "energy", 2, 75.00, 3, 5, 1000));
    }

    private void add(Instrument i) { instruments.put(i.code, i); }

    public Instrument get(String code) {
        Instrument i = code == null ? null : instruments.get(code);
        if (i == null) throw BackendStandIn.fail(404, "unknown instrument: " + code);
        return i;
    }

    /** The stand-in's clock in seconds (starts at the wall clock, advanced by tick()). */
    public long now() { return now; }

    public double bidAt(Instrument i, long sec) {
        double h = (i.code.hashCode() & 0xffff) / 65536.0 * 2 * Math.PI;
        double v = i.base * (1 + 0.0012 * Math.sin(2 * Math.PI * sec / 97 + h)
                + 0.003 * Math.sin(2 * Math.PI * sec / 1800 + 2 * h)
                + 0.006 * Math.sin(2 * Math.PI * sec / 43200 + 3 * h));
        return i.round(v);
    }

    public double bid(String code) { return bidAt(get(code), now); }
    /** The market's ask: the quotes' buy price. */
    public double ask(String code) { Instrument i = get(code); return i.round(bidAt(i, now) + i.gap * i.point()); }
    /** The service's buy price: the bid plus the quote's bid-ask points plus the spread (buys open and sells close at it). */
    public double buyAt(Instrument i, long sec) { return i.round(bidAt(i, sec) + (i.gap + i.spread) * i.point()); }
    public double buy(String code) { return buyAt(get(code), now); }

    /** Start of the current day (UTC+8, the service's zone) in seconds. */
    public long dayStart(long sec) {
        long off = TimeZone.getTimeZone("GMT+8").getRawOffset() / 1000;
        return (sec + off) / 86400 * 86400 - off;
    }

    /** {low, high} of the bid from the start of the day until now, sampled each minute. */
    public double[] dayRange(Instrument i) {
        double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
        for (long t = dayStart(now); t <= now; t += 60) {
            double v = bidAt(i, t);
            lo = Math.min(lo, v);
            hi = Math.max(hi, v);
        }
        double v = bidAt(i, now);
        return new double[]{Math.min(lo, v), Math.max(hi, v)};
    }

    public double yClose(Instrument i) { return bidAt(i, dayStart(now) - 1); }

    /** Bars of periodSec ending at endSec (inclusive of the running bar): each {timeMillis, open, high, low, close}. */
    public List<double[]> bars(Instrument i, long periodSec, long endSec, int count) {
        List<double[]> out = new ArrayList<>();
        long off = TimeZone.getTimeZone("GMT+8").getRawOffset() / 1000;
        long lastStart = periodSec >= 86400 ? dayStart(endSec) : (endSec / periodSec) * periodSec;
        for (int k = count - 1; k >= 0; k--) {
            long s = lastStart - k * periodSec, e = Math.min(s + periodSec - 1, endSec);
            long step = Math.max(1, periodSec / 30);
            double o = bidAt(i, s), c = bidAt(i, e), hi = Math.max(o, c), lo = Math.min(o, c);
            for (long t = s; t <= e; t += step) {
                double v = bidAt(i, t);
                hi = Math.max(hi, v);
                lo = Math.min(lo, v);
            }
            out.add(new double[]{s * 1000.0, o, hi, lo, c});
        }
        return out;
    }

    /** Advances the clock one second, then lets the state react (pending fills, stops, pushes). */
    public void tick() {
        now++;
        if (onTick != null) onTick.run();
    }

    void startTicking(long periodMillis) {
        timer = new Timer("standin-prices", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                try {
                    tick();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, periodMillis, periodMillis);
    }

    /** Stops the wall-clock ticking; tests may then drive tick() themselves. */
    public void stopTicking() {
        if (timer != null) timer.cancel();
        timer = null;
    }
}
