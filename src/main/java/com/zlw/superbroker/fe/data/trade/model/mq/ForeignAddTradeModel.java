/*
 * Read-only record of a closed trade. It repeats every ForeignAddPositionModel field except pr and
 * adds cpr and cdt, so it shares aid and ord with the position push. Nothing in the class writes
 * the fields, and absent values stay 0, 0.0 or null.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * "addtrade" push: a position closed into a trade.
 */
public class ForeignAddTradeModel {

    private int aid;
    private String ord;
    private String sym;
    private int side;
    private double vol;
    private double opr;
    private double cpr;
    private double prot;
    private double lim;
    private double stop;
    private double scost;
    private double padg;
    private String dt;
    /**
     * cdt is a String like dt, so a caller that compares the two times has to parse them first.
     */
    private String cdt;

    public int getAid() {
        return aid;
    }

    public String getOrd() {
        return ord;
    }

    public String getSym() {
        return sym;
    }

    public int getSide() {
        return side;
    }

    public double getVol() {
        return vol;
    }

    public double getOpr() {
        return opr;
    }

    public double getCpr() {
        return cpr;
    }

    public double getProt() {
        return prot;
    }

    public double getLim() {
        return lim;
    }

    public double getStop() {
        return stop;
    }

    public double getScost() {
        return scost;
    }

    public double getPadg() {
        return padg;
    }

    public String getDt() {
        return dt;
    }

    public String getCdt() {
        return cdt;
    }
}
