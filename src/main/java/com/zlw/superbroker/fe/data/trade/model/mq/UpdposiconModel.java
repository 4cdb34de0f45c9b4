/*
 * Mutable holder of thirty-four private fields reached only through getter and setter pairs, with
 * no logic linking one field to another. It declares every field name of the sibling
 * close-position model plus nine more. It declares avai as a double instead of an int. It has no
 * toString, so logging an instance prints Object's default class-name-and-hash text rather than
 * field values.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * 修改综合仓位的推送
 */
public class UpdposiconModel {

    private double pr;
    private String iid;
    /**
     * The six extra int fields (stopsize, procolor, stoptp, protp, prosize, stopcolor) take any
     * int, including negatives, and read as 0 until set.
     */
    private int stopsize;
    /**
     * fordid stays null until its setter runs, like every other string field here.
     */
    private String fordid;
    private String pid;
    private int procolor;
    private int vol;
    private double prot;
    private double sprot;
    private double balance;
    private double udeposit;
    private String currency;
    private double prov;
    /**
     * lstopv and lprov are separate doubles from stopv and prov. No method keeps them in step, so
     * updating one pair member leaves the other unchanged.
     */
    private double lstopv;
    private String op;
    private String side;
    private String pname;
    private int stoptp;
    /**
     * Being a double here, a value such as 2.5 survives intact, whereas the sibling model's int
     * avai would hold only 2 after a cast.
     */
    private double avai;
    private double npr;
    private double lprov;
    private double spr;
    private double usprot;
    private double ubalance;
    private int protp;
    private double deposit;
    private double uprot;
    private int prosize;
    private int stopsign;
    private int aid;
    private double stopv;
    private int cvol;
    private int prosign;
    private int stopcolor;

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

    public int getStopsize() {
        return stopsize;
    }

    public void setStopsize(int stopsize) {
        this.stopsize = stopsize;
    }

    public String getFordid() {
        return fordid;
    }

    public void setFordid(String fordid) {
        this.fordid = fordid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getProcolor() {
        return procolor;
    }

    public void setProcolor(int procolor) {
        this.procolor = procolor;
    }

    public int getVol() {
        return vol;
    }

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

    public double getLstopv() {
        return lstopv;
    }

    public void setLstopv(double lstopv) {
        this.lstopv = lstopv;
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

    public int getStoptp() {
        return stoptp;
    }

    public void setStoptp(int stoptp) {
        this.stoptp = stoptp;
    }

    public double getAvai() {
        return avai;
    }

    /**
     * The argument is stored unchecked, so NaN or infinity is kept as is.
     */
    public void setAvai(double avai) {
        this.avai = avai;
    }

    public double getNpr() {
        return npr;
    }

    public void setNpr(double npr) {
        this.npr = npr;
    }

    public double getLprov() {
        return lprov;
    }

    public void setLprov(double lprov) {
        this.lprov = lprov;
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

    public int getProtp() {
        return protp;
    }

    public void setProtp(int protp) {
        this.protp = protp;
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

    public int getProsize() {
        return prosize;
    }

    public void setProsize(int prosize) {
        this.prosize = prosize;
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

    public int getStopcolor() {
        return stopcolor;
    }

    /**
     * With no equals or hashCode declared, two instances holding identical values compare unequal
     * and hash separately in collections.
     */
    public void setStopcolor(int stopcolor) {
        this.stopcolor = stopcolor;
    }
}
