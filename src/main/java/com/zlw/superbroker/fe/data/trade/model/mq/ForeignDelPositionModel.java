/*
 * Carries only ord, without the aid that the other position pushes include.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * "delposition" push: a position is gone.
 */
public class ForeignDelPositionModel {

    private String ord;

    public String getOrd() {
        return ord;
    }
}
