/*
 * ServiceResult subclass for real-name status: two flags, two daily counters, and a name and ID
 * string.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class RealNameAuthInfoResult extends ServiceResult {

    private String bc;

    /**
     * Booleans default to false, so a response without black or done reads as false.
     */
    private boolean black;
    private boolean done;

    /**
     * Both counters default to 0 and are stored independently; nothing here compares curday_times
     * with day_times.
     */
    private int curday_times;
    private int day_times;

    /**
     * Both strings stay null unless set, and toString includes them in its JSON output.
     */
    private String realname;
    private String idcard;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public boolean isBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public int getCurday_times() {
        return curday_times;
    }

    public void setCurday_times(int curday_times) {
        this.curday_times = curday_times;
    }

    public int getDay_times() {
        return day_times;
    }

    public void setDay_times(int day_times) {
        this.day_times = day_times;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
