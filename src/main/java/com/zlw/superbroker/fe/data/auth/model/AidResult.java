/*
 * Read-only holder of one trade account with getters and no setters, so each getter returns 0 or
 * 0.0 unless the fields are filled from outside.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * One trade account of the user: account id, product id, level and balance.
 */
public class AidResult {
    private int aid;
    private int pid;
    private int level;
    private double bal;

    public int getAid() {
        return aid;
    }

    public int getPid() {
        return pid;
    }

    public int getLevel() {
        return level;
    }

    public double getBal() {
        return bal;
    }
}
