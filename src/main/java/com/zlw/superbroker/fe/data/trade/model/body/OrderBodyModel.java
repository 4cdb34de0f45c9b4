/*
 * Holds the fields of an order: user, account, lc, pid, iid, side, ordtp, an integer volume and a
 * price. It also holds three values filled in at construction: zone from the default time zone,
 * and imei and mac from AppConfig.SymbolHolder. The constructor sets the nine caller-supplied
 * fields, and zone, imei and mac have no accessors.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.model.BasePostModel;

import java.util.TimeZone;

public class OrderBodyModel extends BasePostModel {

    private int uid;
    private int aid;
    private String lc;
    private String pid;
    /**
     * 产品ID
     */
    private String iid;
    /**
     * B / S
     */
    private String side;
    private String ordtp;
    /**
     * An int, unlike the double vol_d of ForeignOrderBodyModel, so fractional volumes cannot be
     * carried here.
     */
    private int vol;
    private double pr;

    /**
     * Whole hours of the JVM default zone's standard offset. getRawOffset ignores daylight saving,
     * and integer division truncates toward zero. For example, +8:00 gives 28800000/3600000 = 8,
     * +5:30 gives 19800000/3600000 = 5, and -3:30 gives -3. The value is computed once per
     * instance, when the object is created.
     */
    private int zone = TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
    private String imei = AppConfig.SymbolHolder.getSymbolName();
    private String mac = AppConfig.SymbolHolder.getSymbolCode();

    /**
     * Stores each argument unchanged. Nulls and zero or negative volume and price are accepted.
     */
    public OrderBodyModel(int uid, int aid, String lc, String pid, String iid, String side, String ordtp, int vol, double pr) {
        this.aid = aid;
        this.lc = lc;
        this.uid = uid;
        this.pid = pid;
        this.iid = iid;
        this.side = side;
        this.ordtp = ordtp;
        this.vol = vol;
        this.pr = pr;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getOrdtp() {
        return ordtp;
    }

    public void setOrdtp(String ordtp) {
        this.ordtp = ordtp;
    }

    public int getVol() {
        return vol;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    public double getPr() {
        return pr;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

}
