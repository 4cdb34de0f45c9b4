/*
 * Read-only balance push. Nothing here writes the fields, so a value missing from the push reads
 * as 0 or 0.0, the same as a real zero.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * "getbalance" push: balance of one account.
 */
public class ForeignBalanceMqModel {

    private int aid;
    private double fbal;
    private double prot;
    private double ratio;

    public int getAid() {
        return aid;
    }

    public double getFbal() {
        return fbal;
    }

    public double getProt() {
        return prot;
    }

    public double getRatio() {
        return ratio;
    }
}
