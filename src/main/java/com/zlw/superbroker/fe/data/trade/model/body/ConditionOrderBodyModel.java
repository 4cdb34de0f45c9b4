/*
 * Carries the parameters of a conditional order: the uid, aid and lc identifiers, the iid and pid
 * of the instrument, and a comparison flag con with a condition price cpr. It also carries the
 * order fields ordtp, pr, side and vol, plus the validity setting valid. All twelve constructor
 * arguments map one-to-one onto fields, and the only other state, imei and mac, comes from
 * AppConfig.SymbolHolder when the object is built. Nothing is computed or validated here; the
 * getters and setters just read and write the fields.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class ConditionOrderBodyModel extends BasePostModel {

    private int uid;
    private int aid;
    private String lc;
    private String iid;
    private String pid;
    /**
     * 大于还是小于
     */
    private int con;
    /**
     * 条件成交价
     */
    private double cpr;
    /**
     * 订单类型
     */
    private int ordtp;
    /**
     * 价格
     */
    private double pr;
    /**
     * B / S
     */
    private String side;
    /**
     * 数量
     */
    private int vol;

    /**
     * 失效设置
     */
    private int valid;

    /**
     * Both values are taken from AppConfig.SymbolHolder at construction, and no getters exist for
     * them, so only field-based serialization can pick them up.
     */
    private String imei = AppConfig.SymbolHolder.getSymbolName();
    private String mac = AppConfig.SymbolHolder.getSymbolCode();

    /**
     * The parameter list puts several ints and doubles next to each other (con, cpr, ordtp, pr),
     * so arguments in the wrong position still compile. Each argument goes straight into the field
     * of the same name.
     */
    public ConditionOrderBodyModel(int uid, int aid, String lc, String iid, String pid, int con, double cpr, int ordtp, double pr, String side, int vol, int valid) {
        this.uid = uid;
        this.aid = aid;
        this.lc = lc;
        this.iid = iid;
        this.pid = pid;
        this.con = con;
        this.cpr = cpr;
        this.ordtp = ordtp;
        this.pr = pr;
        this.side = side;
        this.vol = vol;
        this.valid = valid;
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

    public int getCon() {
        return con;
    }

    public void setCon(int con) {
        this.con = con;
    }

    public double getCpr() {
        return cpr;
    }

    public void setCpr(double cpr) {
        this.cpr = cpr;
    }

    public int getOrdtp() {
        return ordtp;
    }

    public void setOrdtp(int ordtp) {
        this.ordtp = ordtp;
    }

    public double getPr() {
        return pr;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public int getVol() {
        return vol;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

}
