/*
 * Mutable holder of twenty-five private fields (doubles, ints and strings), each read and written
 * only through its own getter and setter, plus a toString that prints every field in declaration
 * order. No method touches more than one field, so setters can be called in any order and the
 * class keeps no cross-field invariant. Unset numbers stay at Java's default of 0 or 0.0 and unset
 * strings stay null, so a reader cannot tell a missing value from a real zero.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * 修改综合仓位平仓的推送
 */
public class UpdposibalModel {

    /**
     * Doubles are binary floating point, so a value such as 0.1 is held only approximately and
     * arithmetic on these fields can drift by small fractions.
     */
    private double pr;
    /**
     * String fields accept null or empty values without complaint, so callers must check them
     * before comparing or parsing.
     */
    private String iid;
    private String pid;
    private int vol;
    private double prot;
    private double sprot;
    private double balance;
    private double udeposit;
    private String currency;
    private double prov;
    private String op;
    private String side;
    private String pname;
    /**
     * avai is an int here but a double in the sibling position model, so a value of 2.7 copied
     * across by cast would become 2.
     */
    private int avai;
    private double npr;
    private double spr;
    private double usprot;
    private double ubalance;
    private double deposit;
    private double uprot;
    private int stopsign;
    private int aid;
    private double stopv;
    private int cvol;
    private int prosign;

    public double getPr() {
        return pr;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getVol() {
        return vol;
    }

    /**
     * Any int is stored as given, including zero or negatives; no range is enforced anywhere in
     * the class.
     */
    public void setVol(int vol) {
        this.vol = vol;
    }

    public double getProt() {
        return prot;
    }

    public void setProt(double prot) {
        this.prot = prot;
    }

    public double getSprot() {
        return sprot;
    }

    public void setSprot(double sprot) {
        this.sprot = sprot;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getUdeposit() {
        return udeposit;
    }

    public void setUdeposit(double udeposit) {
        this.udeposit = udeposit;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getProv() {
        return prov;
    }

    public void setProv(double prov) {
        this.prov = prov;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getAvai() {
        return avai;
    }

    public void setAvai(int avai) {
        this.avai = avai;
    }

    public double getNpr() {
        return npr;
    }

    public void setNpr(double npr) {
        this.npr = npr;
    }

    public double getSpr() {
        return spr;
    }

    public void setSpr(double spr) {
        this.spr = spr;
    }

    public double getUsprot() {
        return usprot;
    }

    public void setUsprot(double usprot) {
        this.usprot = usprot;
    }

    public double getUbalance() {
        return ubalance;
    }

    public void setUbalance(double ubalance) {
        this.ubalance = ubalance;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getUprot() {
        return uprot;
    }

    public void setUprot(double uprot) {
        this.uprot = uprot;
    }

    public int getStopsign() {
        return stopsign;
    }

    public void setStopsign(int stopsign) {
        this.stopsign = stopsign;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public double getStopv() {
        return stopv;
    }

    public void setStopv(double stopv) {
        this.stopv = stopv;
    }

    public int getCvol() {
        return cvol;
    }

    public void setCvol(int cvol) {
        this.cvol = cvol;
    }

    public int getProsign() {
        return prosign;
    }

    public void setProsign(int prosign) {
        this.prosign = prosign;
    }

    /**
     * Renders name=value pairs with string fields wrapped in single quotes and numbers bare, so a
     * null iid prints as iid='null' while an unset vol prints as vol=0.
     */
    @Override
    public String toString() {
        // Quotes inside string values are not escaped, so a pname containing an apostrophe makes
        // the output impossible to split reliably on quotes.
        return "UpdposibalModel{" +
                "pr=" + pr +
                ", iid='" + iid + '\'' +
                ", pid='" + pid + '\'' +
                ", vol=" + vol +
                ", prot=" + prot +
                ", sprot=" + sprot +
                ", balance=" + balance +
                ", udeposit=" + udeposit +
                ", currency='" + currency + '\'' +
                ", prov=" + prov +
                ", op='" + op + '\'' +
                ", side='" + side + '\'' +
                ", pname='" + pname + '\'' +
                ", avai=" + avai +
                ", npr=" + npr +
                ", spr=" + spr +
                ", usprot=" + usprot +
                ", ubalance=" + ubalance +
                ", deposit=" + deposit +
                ", uprot=" + uprot +
                ", stopsign=" + stopsign +
                ", aid=" + aid +
                ", stopv=" + stopv +
                ", cvol=" + cvol +
                ", prosign=" + prosign +
                '}';
    }


}
