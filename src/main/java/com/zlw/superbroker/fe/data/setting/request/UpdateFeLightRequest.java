/*
 * Quick-order body for updateFeLight. The constructor fills the six order fields, while uid and lc
 * stay 0 and null until their setters run. Each has_ flag sits beside the value it switches:
 * has_win with stop_win and has_lose with stop_lose. Nothing here requires a stop value to be set
 * when its flag is on.
 */
package com.zlw.superbroker.fe.data.setting.request;

/**
 * Quick ("light") order settings: lot size and the open / take-profit / stop-loss switches and points.
 */
public class UpdateFeLightRequest {
    /**
     * hand is a double, so fractional values pass through; the two stop values are ints.
     */
    private double hand;
    private int has_open;
    private int has_win;
    private int stop_win;
    private int has_lose;
    private int stop_lose;
    private int uid;
    private String lc;

    public UpdateFeLightRequest(double hand, int has_open, int has_win, int stop_win, int has_lose, int stop_lose) {
        this.hand = hand;
        this.has_open = has_open;
        this.has_win = has_win;
        this.stop_win = stop_win;
        this.has_lose = has_lose;
        this.stop_lose = stop_lose;
    }

    public void setHand(double hand) {
        this.hand = hand;
    }

    public void setHas_open(int has_open) {
        this.has_open = has_open;
    }

    public void setHas_win(int has_win) {
        this.has_win = has_win;
    }

    public void setStop_win(int stop_win) {
        this.stop_win = stop_win;
    }

    public void setHas_lose(int has_lose) {
        this.has_lose = has_lose;
    }

    public void setStop_lose(int stop_lose) {
        this.stop_lose = stop_lose;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }
}
