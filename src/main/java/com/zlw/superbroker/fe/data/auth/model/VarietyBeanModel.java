/*
 * Holds one trading variety's settings as received, mostly ints and strings, plus double step,
 * volume multiple and order limits. Two getters substitute defaults when the stored value is zero,
 * so a missing order bound still gives a usable range. For example, if both limits are stored as
 * 0, orders range from 0.01 to 100000. The toString covers the fields from bc through step and
 * shows raw stored values, not the defaulted ones.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class VarietyBeanModel{

    private String bc;
    private String sym;
    private String cn;
    private int spread;
    private int enable;
    private int limit;
    private int stop;
    private int order;
    private int frozen;
    private int commrate;
    private String holdtime;
    private String interval;
    /**
     * digits and step are independent fields; nothing here derives one from the other.
     */
    private int digits;
    private double step;
    private int level;
    private double volumeMultiple;
    private String pid;
    private String currency;
    private double maxholdvol;
    private double minorder;
    private double maxorder;

    public double getMaxorder() {
        // A stored 0 (or -0.0) returns 100000, while any other value, including a negative one,
        // returns as stored. Setting 0 therefore cannot be told apart from never setting it.
        return maxorder == 0 ? (100000) : maxorder;
    }

    public void setMaxorder(double maxorder) {
        this.maxorder = maxorder;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getSym() {
        return sym;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public int getSpread() {
        return spread;
    }

    public void setSpread(int spread) {
        this.spread = spread;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getFrozen() {
        return frozen;
    }

    public void setFrozen(int frozen) {
        this.frozen = frozen;
    }

    public int getCommrate() {
        return commrate;
    }

    public void setCommrate(int commrate) {
        this.commrate = commrate;
    }

    public String getHoldtime() {
        return holdtime;
    }

    public void setHoldtime(String holdtime) {
        this.holdtime = holdtime;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public double getStep() { return step; }

    public void setStep(double step) { this.step = step; }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getVolumeMultiple() {
        return volumeMultiple;
    }

    public void setVolumeMultiple(double volumeMultiple) {
        this.volumeMultiple = volumeMultiple;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getMaxholdvol() {
        return maxholdvol;
    }

    public void setMaxholdvol(double maxholdvol) {
        this.maxholdvol = maxholdvol;
    }

    public double getMinorder() {
        // A stored 0 returns 0.01, so minorder 0 and maxorder 0 give the range 0.01 to 100000.
        return minorder == 0 ? 0.01 : minorder;
    }

    public void setMinorder(double minorder) {
        this.minorder = minorder;
    }

    @Override
    public String toString() {
        // The label reads "VarieyBeanModel". level, volumeMultiple, pid, currency, maxholdvol,
        // minorder and maxorder are not printed.
        return "VarieyBeanModel{" +
                "bc='" + bc + '\'' +
                ", sym='" + sym + '\'' +
                ", cn='" + cn + '\'' +
                ", spread=" + spread +
                ", enable=" + enable +
                ", limit=" + limit +
                ", stop=" + stop +
                ", order=" + order +
                ", frozen=" + frozen +
                ", commrate=" + commrate +
                ", holdtime='" + holdtime + '\'' +
                ", interval='" + interval + '\'' +
                ", digits=" + digits +
                ", step=" + step +
                '}';
    }
}
