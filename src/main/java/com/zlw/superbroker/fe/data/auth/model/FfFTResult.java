/*
 * Holds bc, uid, hand and has_open, the same first four fields as FeFTResult, but extends
 * ServiceResult so toString yields JSON.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class FfFTResult extends ServiceResult {

    private String bc;
    private int uid;
    private double hand;
    private int has_open;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public double getHand() {
        return hand;
    }

    public void setHand(double hand) {
        this.hand = hand;
    }

    public int getHas_open() {
        return has_open;
    }

    public void setHas_open(int has_open) {
        this.has_open = has_open;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
