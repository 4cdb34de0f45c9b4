/*
 * Carries a user id, lc, a client type string and two kinds of account id: ffAid as one int and
 * feAid as a list. The constructor sets every field except clientType, and every field has a
 * getter and setter.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

import java.util.List;

public class HeartBodyModel extends BasePostModel {

    private int uid;

    private String lc;

    /**
     * Defaults to the string "3" for every instance, and only setClientType changes it.
     */
    private String clientType = "3";

    private int ffAid;
    /**
     * 所有期货交易账户ID合集
     */
    private List<Integer> feAid;

    public HeartBodyModel(int uid, int ffAid, List<Integer> feAid, String lc) {
        this.uid = uid;
        this.ffAid = ffAid;
        // The list reference is kept as is, not copied, so later changes the caller makes to the
        // list show in this object. A null list is stored as null.
        this.feAid = feAid;
        this.lc = lc;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getFfAid() {
        return ffAid;
    }

    public void setFfAid(int ffAid) {
        this.ffAid = ffAid;
    }

    public List<Integer> getFeAid() {
        return feAid;
    }

    public void setFeAid(List<Integer> feAid) {
        this.feAid = feAid;
    }
}
