/*
 * Data holder for a string bc and four double figures, cval, maxc, maxsap and maxaap, each exposed
 * through a getter and setter with no checks between them. A new instance holds null and zeros
 * until its setters run.
 */
package com.zlw.superbroker.fe.data.trade.model;

public class CreditInfoModel {

    private String bc;
    private double cval;
    private double maxc;
    private double maxsap;
    private double maxaap;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public double getCval() {
        return cval;
    }

    public void setCval(double cval) {
        this.cval = cval;
    }

    public double getMaxc() {
        return maxc;
    }

    public void setMaxc(double maxc) {
        this.maxc = maxc;
    }

    public double getMaxsap() {
        return maxsap;
    }

    public void setMaxsap(double maxsap) {
        this.maxsap = maxsap;
    }

    public double getMaxaap() {
        return maxaap;
    }

    public void setMaxaap(double maxaap) {
        this.maxaap = maxaap;
    }
}
