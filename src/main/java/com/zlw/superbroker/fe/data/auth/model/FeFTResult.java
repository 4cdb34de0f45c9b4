/*
 * Holds bc, a long-free int uid, a double hand and five int values: has_open, has_win, stop_win,
 * has_lose and stop_lose. It does not extend ServiceResult, so toString is Object's default rather
 * than JSON.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class FeFTResult {

    private String bc;
    private int uid;
    /**
     * hand is a double, so fractional values are kept as given.
     */
    private double hand;
    /**
     * The underscore names also appear in the accessors, for example getHas_open.
     */
    private int has_open;
    private int has_win;
    private int stop_win;
    private int has_lose;
    private int stop_lose;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public int getHas_win() {
        return has_win;
    }

    public void setHas_win(int has_win) {
        this.has_win = has_win;
    }

    public int getStop_win() {
        return stop_win;
    }

    public void setStop_win(int stop_win) {
        this.stop_win = stop_win;
    }

    public int getHas_lose() {
        return has_lose;
    }

    public void setHas_lose(int has_lose) {
        this.has_lose = has_lose;
    }

    public int getStop_lose() {
        return stop_lose;
    }

    public void setStop_lose(int stop_lose) {
        this.stop_lose = stop_lose;
    }
}
