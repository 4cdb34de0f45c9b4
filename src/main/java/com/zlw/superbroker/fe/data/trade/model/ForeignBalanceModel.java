/*
 * Plain holder of one int and six double fields, with getters and setters and no other logic.
 * Every field starts at 0, so an unset value cannot be told apart from a real zero.
 */
package com.zlw.superbroker.fe.data.trade.model;

/**
 * 用于接收境外的资金信息
 */
public class ForeignBalanceModel {

    /**
     * lever is the only whole-number field. The others are doubles and carry binary rounding, e.g.
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private int lever;
    private double bal;
    private double prot;
    private double fbal;
    private double deposit;
    private double avai;
    private double ratio;

    public int getLever() {
        return lever;
    }

    public void setLever(int lever) {
        this.lever = lever;
    }

    public double getBal() {
        return bal;
    }

    public void setBal(double bal) {
        this.bal = bal;
    }

    public double getProt() {
        return prot;
    }

    public void setProt(double prot) {
        this.prot = prot;
    }

    public double getFbal() {
        return fbal;
    }

    public void setFbal(double fbal) {
        this.fbal = fbal;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getAvai() {
        return avai;
    }

    public void setAvai(double avai) {
        this.avai = avai;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
