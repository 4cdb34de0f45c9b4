/*
 * Holds uid, aid, lc and a single lever value, all set by the constructor. It declares no getters
 * or setters, so its fields are reachable only by code that reads fields directly.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

import java.util.List;

public class ForeignUpdateLeverBodyModel extends BasePostModel {

    private int uid;

    private int aid;

    private String lc;

    private List<ForeignLeverBody> upds;

    private int lever;

    public ForeignUpdateLeverBodyModel(int uid, int aid, String lc, int lever) {
        this.uid = uid;
        this.aid = aid;
        this.lc = lc;
        this.lever = lever;
    }

}
