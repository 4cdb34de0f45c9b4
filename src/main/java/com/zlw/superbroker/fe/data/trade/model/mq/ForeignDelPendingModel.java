/*
 * Names the removed pending order by aid and ord only, the same pair that ForeignAddPendingModel
 * carries.
 */
package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * "dellimord" push: a pending order is gone.
 */
public class ForeignDelPendingModel {

    private int aid;
    private String ord;

    public int getAid() {
        return aid;
    }

    public String getOrd() {
        return ord;
    }
}
