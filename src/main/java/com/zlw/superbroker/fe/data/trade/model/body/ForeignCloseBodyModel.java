/*
 * Holds the values of a close request keyed by an ord string: price, a fractional volume vol_d,
 * zone and tradeTime, together with uid, aid and lc. The constructor sets everything except two
 * groups. rmk stays null until setRmk is called, and imei and mac come from AppConfig.SymbolHolder
 * at construction. zone, imei and mac have no accessors, so once the object is built they can be
 * read or changed only through direct field access.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class ForeignCloseBodyModel extends BasePostModel {

    private int uid;
    private int aid;
    private String lc;
    private String ord;
    private double price;
    /**
     * A double, so volumes such as 0.5 are kept exactly as passed rather than cut to whole units.
     */
    private double vol_d;
    private int zone;
    /**
     * A long, so values beyond the int range, such as a count of milliseconds, fit without
     * overflow. Nothing here converts or checks it.
     */
    private long tradeTime;
    private String rmk;

    private String imei = AppConfig.SymbolHolder.getSymbolName();
    private String mac = AppConfig.SymbolHolder.getSymbolCode();

    /**
     * zone is the only constructor argument without a getter or setter.
     */
    public ForeignCloseBodyModel(int uid, int aid, String lc, String ord, double price, double vol_d, int zone, long tradeTime) {
        this.uid = uid;
        this.aid = aid;
        this.lc = lc;
        this.ord = ord;
        this.price = price;
        this.vol_d = vol_d;
        this.zone = zone;
        this.tradeTime = tradeTime;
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

    public double getVol_d() {
        return vol_d;
    }

    public void setVol_d(double vol_d) {
        this.vol_d = vol_d;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
}
