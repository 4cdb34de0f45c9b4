/*
 * Bundles the fields of a new order: side, order type, fractional volume vol_d, price pr, the two
 * levels prov and stopv, a zone and an exp value, along with user, account and lc identifiers.
 * Every field except imei and mac is set by the constructor; those two come from
 * AppConfig.SymbolHolder. zone, imei and mac have no getters or setters, while all other fields
 * have both.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class ForeignOrderBodyModel extends BasePostModel {

    /**
     * Declared long here, while the other bodies in this package use int for uid. Callers holding
     * an int widen it automatically, but a long cannot be passed to those other constructors
     * without a cast.
     */
    private long uid;
    private int aid;
    private String lc;
    /**
     * 产品ID
     */
    private String iid;
    /**
     * B / S
     */
    private String side;
    private String ordtp;
    private double vol_d;
    private double pr;
    private double prov;
    private double stopv;
    private int zone;
    /**
     * A long, so values past the int range fit. The constructor stores it without checks.
     */
    private long exp;

    private String imei = AppConfig.SymbolHolder.getSymbolName();
    private String mac = AppConfig.SymbolHolder.getSymbolCode();

    /**
     * Twelve positional arguments include a run of same-typed doubles (vol_d, pr, prov, stopv), so
     * misordered arguments among them still compile. Each value is stored unchanged.
     */
    public ForeignOrderBodyModel(long uid, int aid, String lc, String iid, String side, String ordtp, double vol_d, double pr, double prov, double stopv, int zone, long exp) {
        this.uid = uid;
        this.aid = aid;
        this.lc = lc;
        this.iid = iid;
        this.side = side;
        this.ordtp = ordtp;
        this.vol_d = vol_d;
        this.pr = pr;
        this.prov = prov;
        this.stopv = stopv;
        this.zone = zone;
        this.exp = exp;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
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

    public double getVol_d() {
        return vol_d;
    }

    public void setVol_d(double vol_d) {
        this.vol_d = vol_d;
    }

    public double getPr() {
        return pr;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

    public double getProv() {
        return prov;
    }

    public void setProv(double prov) {
        this.prov = prov;
    }

    public double getStopv() {
        return stopv;
    }

    public void setStopv(double stopv) {
        this.stopv = stopv;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }
}
