/*
 * Plain holder for a string bc, a string lc and an int aid, each read and written through its own
 * getter and setter.
 */
package com.zlw.superbroker.fe.data.trade.model;

public class CancelOrderReturnModel {

    private String bc;
    private String lc;
    private int aid;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }
}
