/*
 * Carries take-profit and stop-loss settings for an instrument. Each side has a sign flag and a
 * price (prosign/prov, stopsign/stopv), plus a second price (lprov, lstopv) and a flag (protp,
 * stoptp). It also holds a volume cvol and the aid, lc, uid and iid identifiers. The constructor
 * sets all thirteen caller fields, while imei and mac are read from AppConfig.SymbolHolder at
 * construction and can be replaced through setters. prov and stopv are exposed through boxed
 * Double accessors plus extra primitive setters, and toString prints every field.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class StopLossAndStopProfitBodyModel extends BasePostModel {

    private int aid;

    private String lc;

    private int uid;
    /**
     * 产品ID
     */
    private String iid;
    private int prosign;
    /**
     * 止盈价(1)
     */
    private double prov;

    /**
     * The second profit-side price, set only through the constructor or setLprov. Unlike prov, it
     * has only a primitive getter and setter.
     */
    private double lprov;

    /**
     * 1  否
     * 0  是
     */
    private int protp;
    private int stopsign;
    /**
     * 止损价(2)
     */
    private double stopv;

    private double lstopv;

    /**
     * 1  否
     * 0  是
     */
    private int stoptp;
    /**
     * 成交量
     */
    private int cvol;

    private String imei = AppConfig.SymbolHolder.getSymbolName();
    private String mac = AppConfig.SymbolHolder.getSymbolCode();

    /**
     * Parameters are grouped differently from the fields. prosign, prov, stopsign and stopv come
     * first, then cvol, and only after that protp, lprov, stoptp and lstopv. Each argument is
     * stored unchanged.
     */
    public StopLossAndStopProfitBodyModel(int aid, String lc, int uid, String iid, int prosign, double prov, int stopsign, double stopv, int cvol, int protp, double lprov, int stoptp, double lstopv) {
        this.aid = aid;
        this.lc = lc;
        this.uid = uid;
        this.iid = iid;
        this.prosign = prosign;
        this.prov = prov;
        this.stopsign = stopsign;
        this.stopv = stopv;
        this.cvol = cvol;
        this.protp = protp;
        this.lprov = lprov;
        this.stoptp = stoptp;
        this.lstopv = lstopv;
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

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public int getProsign() {
        return prosign;
    }

    public void setProsign(int prosign) {
        this.prosign = prosign;
    }

    /**
     * Returns the primitive field boxed into a Double, so the result is never null.
     */
    public Double getProv() {
        return prov;
    }

    /**
     * The Double is unboxed into the primitive field, so passing null throws NullPointerException.
     * A call with a plain double resolves to the setProv(double) overload instead.
     */
    public void setProv(Double prov) {
        this.prov = prov;
    }

    public int getStopsign() {
        return stopsign;
    }

    public void setStopsign(int stopsign) {
        this.stopsign = stopsign;
    }

    /**
     * Boxed like getProv, so it also never returns null.
     */
    public Double getStopv() {
        return stopv;
    }

    /**
     * Unboxes like setProv(Double), so a null argument throws NullPointerException. Primitive
     * double arguments resolve to setStopv(double).
     */
    public void setStopv(Double stopv) {
        this.stopv = stopv;
    }

    public int getCvol() {
        return cvol;
    }

    public void setCvol(int cvol) {
        this.cvol = cvol;
    }

    /**
     * Java picks this primitive overload for double arguments. For any non-null value it has the
     * same effect as setProv(Double), since both write the same field.
     */
    public void setProv(double prov) {
        this.prov = prov;
    }

    /**
     * Pairs with setStopv(Double) the same way: both overloads assign stopv.
     */
    public void setStopv(double stopv) {
        this.stopv = stopv;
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

    public int getProtp() {
        return protp;
    }

    public void setProtp(int protp) {
        this.protp = protp;
    }

    public double getLprov() {
        return lprov;
    }

    public void setLprov(double lprov) {
        this.lprov = lprov;
    }

    public int getStoptp() {
        return stoptp;
    }

    public void setStoptp(int stoptp) {
        this.stoptp = stoptp;
    }

    public double getLstopv() {
        return lstopv;
    }

    public void setLstopv(double lstopv) {
        this.lstopv = lstopv;
    }

    @Override
    public String toString() {
        // Lists fields in a fixed order that differs from declaration order, with cvol before imei
        // and mac, and protp, lprov, stoptp and lstopv last. String fields are wrapped in single
        // quotes, and a null string prints as null.
        return "StopLossAndStopProfitBodyModel{" +
                "aid=" + aid +
                ", lc='" + lc + '\'' +
                ", uid=" + uid +
                ", iid='" + iid + '\'' +
                ", prosign=" + prosign +
                ", prov=" + prov +
                ", stopsign=" + stopsign +
                ", stopv=" + stopv +
                ", cvol=" + cvol +
                ", imei='" + imei + '\'' +
                ", mac='" + mac + '\'' +
                ", protp=" + protp +
                ", lprov=" + lprov +
                ", stoptp=" + stoptp +
                ", lstopv=" + lstopv +
                '}';
    }
}
