/*
 * Holds new values for the order named by ord: price, prov, stopv, exp and zone, with uid, aid and
 * lc. The constructor sets those nine fields, and rmk starts null and is set only through setRmk.
 * imei and mac are read from AppConfig.SymbolHolder at construction and have no accessors. Unlike
 * ForeignOrderBodyModel, it has no side, order type or volume fields.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class ForeignUpdateOrderBodyModel extends BasePostModel {

    private int uid;
    private int aid;
    private String lc;
    private String ord;
    /**
     * Named price here rather than pr as in the order bodies, so code that maps between the two
     * has to rename the field.
     */
    private double price;
    private double prov;
    private double stopv;
    private long exp;
    private int zone;
    private String rmk;

    private String imei = AppConfig.SymbolHolder.getSymbolName();
    private String mac = AppConfig.SymbolHolder.getSymbolCode();

    /**
     * Takes price, prov and stopv as three doubles in a row, followed by exp and zone. All are
     * stored as passed, with no check on how the levels relate to one another.
     */
    public ForeignUpdateOrderBodyModel(int uid, int aid, String lc, String ord, double price, double prov, double stopv, long exp, int zone) {
        this.uid = uid;
        this.aid = aid;
        this.lc = lc;
        this.ord = ord;
        this.price = price;
        this.prov = prov;
        this.stopv = stopv;
        this.exp = exp;
        this.zone = zone;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public int getZone() {
        return zone;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
}
