/*
 * Pairs an account id aid with a lever value, each with a plain getter and setter. Instances are
 * the element type of the upds list in ForeignUpdateLeverBodyModel.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class ForeignLeverBody extends BasePostModel {

    private int aid;

    private int lever;

    public ForeignLeverBody(int aid, int lever) {
        this.aid = aid;
        this.lever = lever;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getLever() {
        return lever;
    }

    public void setLever(int lever) {
        this.lever = lever;
    }
}
