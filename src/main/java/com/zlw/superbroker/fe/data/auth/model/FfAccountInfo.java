/*
 * Pairs a bc string with a single int aid, and both default to null and 0.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class FfAccountInfo {
    private String bc;
    private int aid;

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
}
