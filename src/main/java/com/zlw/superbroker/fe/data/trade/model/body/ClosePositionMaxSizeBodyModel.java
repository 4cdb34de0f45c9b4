/*
 * Bundles the inputs of a request about the largest size a position can be closed with. It holds
 * account, user and instrument identifiers, a side, a maxsize figure, a volume and a price, plus
 * the imei and mac strings filled in at construction. The class extends BasePostModel and only
 * holds state: every member is a plain field with a getter and setter, with no checks or derived
 * values.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class ClosePositionMaxSizeBodyModel extends BasePostModel {

    private int aid;

    private String lc;

    private int uid;

    private String pid;

    private String iid;

    private String side;

    /**
     * Held as a whole number, so a caller passing a computed limit has to round or truncate it
     * before construction.
     */
    private int maxsize;

    /**
     * Not a constructor argument, so it stays null until setOrdtp is called.
     */
    private String ordtp;

    private int vol;

    private double pr;

    /**
     * Also left out of the constructor, so it keeps the int default 0 until setZone assigns it.
     */
    private int zone;

    /**
     * imei and mac are read from AppConfig.SymbolHolder when the object is built.
     */
    private String imei = AppConfig.SymbolHolder.getSymbolName();
    private String mac = AppConfig.SymbolHolder.getSymbolCode();

    /**
     * Arguments are stored as given, with no validation. Null strings and zero or negative numbers
     * pass through unchanged, and ordtp and zone keep their defaults.
     */
    public ClosePositionMaxSizeBodyModel(int aid, String lc, int uid, String pid, String iid, String side, int maxsize, int vol, double pr) {
        this.aid = aid;
        this.lc = lc;
        this.uid = uid;
        this.pid = pid;
        this.iid = iid;
        this.side = side;
        this.maxsize = maxsize;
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

    public int getMaxsize() {
        return maxsize;
    }

    public void setMaxsize(int maxsize) {
        this.maxsize = maxsize;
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

    public int getZone() {
        return zone;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

}
