/*
 * Holds bc, aid and a double value with plain accessors. Unset fields read as null or 0, so an
 * unset value and a value of 0.0 look the same.
 */
package com.zlw.superbroker.fe.data.trade.model;

public class GetPointValResultModel {
    private String bc;
    private int aid;
    private double value;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
