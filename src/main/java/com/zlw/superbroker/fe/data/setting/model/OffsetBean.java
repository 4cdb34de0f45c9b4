/*
 * A plain holder for one entry of FEKlineSettingModel's accparam list: the ints offset, pid, lever
 * and aid, the doubles warnv, limitv, forcev, forcesafe and forcetp, and the strings pnm, bc and
 * list. Getters and setters pass values straight through, with no checks and nothing derived;
 * unset numbers read as 0 and strings as null.
 */
package com.zlw.superbroker.fe.data.setting.model;

public class OffsetBean {
    private int offset;
    private int pid;
    private int lever;
    private int aid;
    private String pnm;
    /**
     * The five doubles are stored as given, with no ordering or range enforced between them.
     */
    private double warnv;
    private double limitv;
    private double forcev;
    private double forcesafe;
    private double forcetp;
    private String bc;
    /**
     * Held as a String rather than a List, so any structure inside it is left to whatever code
     * reads it.
     */
    private String list;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPnm() {
        return pnm;
    }

    public void setPnm(String pnm) {
        this.pnm = pnm;
    }

    public double getWarnv() {
        return warnv;
    }

    public void setWarnv(double warnv) {
        this.warnv = warnv;
    }

    public double getLimitv() {
        return limitv;
    }

    public void setLimitv(double limitv) {
        this.limitv = limitv;
    }

    public double getForcev() {
        return forcev;
    }

    public void setForcev(double forcev) {
        this.forcev = forcev;
    }

    public double getForcesafe() {
        return forcesafe;
    }

    public void setForcesafe(double forcesafe) {
        this.forcesafe = forcesafe;
    }

    public double getForcetp() {
        return forcetp;
    }

    public void setForcetp(double forcetp) {
        this.forcetp = forcetp;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public int getLever() {
        return lever;
    }

    public void setLever(int lever) {
        this.lever = lever;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

}
