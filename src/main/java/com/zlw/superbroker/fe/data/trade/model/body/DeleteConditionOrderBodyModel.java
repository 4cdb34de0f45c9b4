/*
 * Holds five values, uid, aid, lc, cord and iid, each set by the constructor and exposed through a
 * getter and setter. It adds no imei or mac fields and does no checking.
 */
package com.zlw.superbroker.fe.data.trade.model.body;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class DeleteConditionOrderBodyModel extends BasePostModel {

    private int uid;

    private int aid;

    private String lc;

    private String cord;

    private String iid;


    /**
     * Arguments are copied into fields as given. A null cord or iid is stored without complaint,
     * and zero ids are accepted.
     */
    public DeleteConditionOrderBodyModel(int uid, int aid, String lc, String cord, String iid) {
        this.uid = uid;
        this.aid = aid;
        this.lc = lc;
        this.cord = cord;
        this.iid = iid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public String getCord() {
        return cord;
    }

    public void setCord(String cord) {
        this.cord = cord;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }
}
