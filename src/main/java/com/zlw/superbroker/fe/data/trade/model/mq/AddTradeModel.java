/*
 * Read-only trade record. No setter or constructor writes its fields, so values arrive through
 * reflective parsing, and a missing value keeps 0, 0.0 or null. Unlike the Foreign push models,
 * side here is a String.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

import java.util.List;
import java.util.Map;

/**
 * A trade as the K-line card draws it.
 */
public class AddTradeModel {

    private String iid;
    private String pid;
    private String side;
    private String dt;
    private String currency;
    private String tid;
    private double cvol;
    private double vol;
    private double pr;
    private double comm;
    private double prot;
    /**
     * Each element is an untyped map. getOpenids returns this list itself, which may be null, so a
     * caller that changes the list changes the model.
     */
    private List<Map<String,Object>> openids;

    public String getIid() {
        return iid;
    }

    public String getPid() {
        return pid;
    }

    public String getSide() {
        return side;
    }

    public String getDt() {
        return dt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTid() {
        return tid;
    }

    public double getCvol() {
        return cvol;
    }

    public double getVol() {
        return vol;
    }

    public double getPr() {
        return pr;
    }

    public double getComm() {
        return comm;
    }

    public double getProt() {
        return prot;
    }

    public List<Map<String,Object>> getOpenids() {
        return openids;
    }
}
