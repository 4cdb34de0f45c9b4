/*
 * Read-only body of a new pending order. Nothing in the class writes its fields, so a value the
 * push omits stays 0, 0.0 or null. ForeignUpdPendingModel carries the same fields minus sym and
 * vol, and ForeignDelPendingModel carries only aid and ord, so aid with ord is what the later
 * pushes share with this one.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * "addlimord" push: a new pending order.
 */
public class ForeignAddPendingModel {

    private int aid;
    private String ord;
    private String sym;
    private int tp;
    private double vol;
    private double opr;
    private double pr;
    private double apr;
    private double lim;
    private double stop;
    private int tvol;
    private String exp;
    private String time;

    public int getAid() {
        return aid;
    }

    public String getOrd() {
        return ord;
    }

    public String getSym() {
        return sym;
    }

    public int getTp() {
        return tp;
    }

    public double getVol() {
        return vol;
    }

    public double getOpr() {
        return opr;
    }

    public double getPr() {
        return pr;
    }

    public double getApr() {
        return apr;
    }

    public double getLim() {
        return lim;
    }

    public double getStop() {
        return stop;
    }

    public int getTvol() {
        return tvol;
    }

    public String getExp() {
        return exp;
    }

    public String getTime() {
        return time;
    }
}
