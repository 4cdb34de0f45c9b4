/*
 * Holds one trade record with ids, side, volumes, price, a long dt, commission, currency, prot and
 * a list of openIds maps, built either empty or from all twelve values. Its own SimpleDateFormat
 * turns dt into yyyy-MM-dd HH:mm:ss text when toString runs.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public class TradeInfo {
    /**
     * Each TradeInfo creates its own formatter; toString passes dt to it as a Number, which
     * DateFormat reads as epoch milliseconds in the default time zone, so dt 0 prints 1970-01-01
     * 00:00:00 only when that zone is UTC, and milliseconds are dropped.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private String iid;
    private String pid;
    private double cvol;
    private String side;
    private double vol;
    private double pr;
    private long dt;
    private double comm;
    private String currency;
    private String tid;
    private double prot;
    private List<Map<String, Object>> openIds;

    /**
     * Parameter order mixes types, and neighbours of one type swap silently: iid and pid, vol and
     * pr, currency and tid; openIds is kept as the given list, not copied.
     */
    public TradeInfo(String iid, String pid, double cvol, String side, double vol, double pr, long dt, double comm, String currency, String tid, double prot, List<Map<String, Object>> openIds) {
        this.iid = iid;
        this.pid = pid;
        this.cvol = cvol;
        this.side = side;
        this.vol = vol;
        this.pr = pr;
        this.dt = dt;
        this.comm = comm;
        this.currency = currency;
        this.tid = tid;
        this.prot = prot;
        this.openIds = openIds;
    }

    /**
     * Leaves every field at its default, so dt is 0 and toString prints the epoch start, while the
     * strings and openIds are null.
     */
    public TradeInfo() {
    }


    @Override
    public String toString() {
        // openIds prints through its own toString and any null field prints as null, but dt is
        // always formatted, never shown as the raw long.
        return "TradeInfo{" +
                "iid='" + iid + '\'' +
                ", pid='" + pid + '\'' +
                ", cvol=" + cvol +
                ", side='" + side + '\'' +
                ", vol=" + vol +
                ", pr=" + pr +
                ", dt=" + format.format(dt) +
                ", comm=" + comm +
                ", currency='" + currency + '\'' +
                ", tid='" + tid + '\'' +
                ", prot=" + prot +
                ", openIds=" + openIds +

                '}';
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public double getCvol() {
        return cvol;
    }

    public void setCvol(double cvol) {
        this.cvol = cvol;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public double getVol() {
        return vol;
    }

    public void setVol(double vol) {
        this.vol = vol;
    }

    public double getPr() {
        return pr;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

    public long getDt() {
        return dt;
    }

    public void setDt(long dt) {
        this.dt = dt;
    }

    public double getComm() {
        return comm;
    }

    public void setComm(double comm) {
        this.comm = comm;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public double getProt() {
        return prot;
    }

    public void setProt(double prot) {
        this.prot = prot;
    }

    public List<Map<String, Object>> getOpenIds() {
        return openIds;
    }

    public void setOpenIds(List<Map<String, Object>> openIds) {
        this.openIds = openIds;
    }

}
