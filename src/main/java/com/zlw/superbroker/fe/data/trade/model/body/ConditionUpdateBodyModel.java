/*
 * Carries the same condition-order parameters as ConditionOrderBodyModel plus a cord string, all
 * set once through the constructor. Only cord has a getter and setter. The other fields, including
 * imei and mac taken from AppConfig.SymbolHolder, can be reached only by code that reads fields
 * directly.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class ConditionUpdateBodyModel extends BasePostModel {

    private int uid;
    private int aid;
    private String lc;

    private String cord;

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

    private String imei = AppConfig.SymbolHolder.getSymbolName();
    private String mac = AppConfig.SymbolHolder.getSymbolCode();

    /**
     * cord is assigned first, but no assignment depends on another, so the order of these
     * statements has no effect. Nulls and zero values are stored unchanged.
     */
    public ConditionUpdateBodyModel(int uid, int aid, String lc, String cord, String iid, String pid, int con, double cpr, int ordtp, double pr, String side, int vol, int valid) {
        this.cord = cord;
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

    public String getCord() {
        return cord;
    }

    public void setCord(String cord) {
        this.cord = cord;
    }
}
