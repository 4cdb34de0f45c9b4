/*
 * Read-only position update sharing aid and ord with ForeignAddPositionModel. It has no sym, side,
 * opr or dt, so this push cannot carry them. avol is an int, unlike the double vol of the add
 * push. Values the push omits stay 0, 0.0 or null.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * "updposition" push: changed values of a position.
 */
public class ForeignUpdPositionModel {

    private int aid;
    private String ord;
    private int avol;
    private double pr;
    private double prot;
    private double lim;
    private double stop;
    private double scost;
    private double padg;

    public int getAid() {
        return aid;
    }

    public String getOrd() {
        return ord;
    }

    public int getAvol() {
        return avol;
    }

    public double getPr() {
        return pr;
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
}
