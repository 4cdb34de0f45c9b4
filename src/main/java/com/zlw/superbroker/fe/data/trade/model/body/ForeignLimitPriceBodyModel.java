/*
 * Carries the two price levels prov and stopv for the order named by ord, along with uid, aid and
 * lc. The constructor fills those six fields, and rmk stays null until setRmk is called. imei and
 * mac are read from AppConfig.SymbolHolder when the instance is created and have no accessors.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class ForeignLimitPriceBodyModel extends BasePostModel {

    private int uid;

    private int aid;

    private String lc;

    private String ord;

    /**
     * Stored as a double exactly as passed. Zero or negative values are not rejected here.
     */
    private double prov;

    private double stopv;

    private String rmk;

    private String imei = AppConfig.SymbolHolder.getSymbolName();
    private String mac = AppConfig.SymbolHolder.getSymbolCode();

    /**
     * prov and stopv are adjacent doubles, so swapping them compiles and goes undetected. Every
     * argument is stored without checks.
     */
    public ForeignLimitPriceBodyModel(int uid, int aid, String lc, String ord, double prov, double stopv) {
        this.uid = uid;
        this.aid = aid;
        this.lc = lc;
        this.ord = ord;
        this.prov = prov;
        this.stopv = stopv;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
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

    public String getOrd() {
        return ord;
    }

    public void setOrd(String ord) {
        this.ord = ord;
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

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
}
