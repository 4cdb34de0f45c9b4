/*
 * Groups uid, lc, aid and clientType into one object, filled through its four-argument
 * constructor. There is no no-argument constructor.
 */
package com.zlw.superbroker.fe.data.trade.model;

public class GetInfosRequest {
    /**
     * uid is a long here, while GetPointValRequest holds uid as an int.
     */
    private long uid;
    private String lc;
    private int aid;
    private int clientType;

    /**
     * The argument order is uid, lc, aid, clientType. aid and clientType are both int, so swapping
     * them compiles and silently stores the wrong values.
     */
    public GetInfosRequest(long uid, String lc,int aid, int clientType) {
        this.uid = uid;
        this.lc = lc;
        this.aid = aid;
        this.clientType = clientType;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }
}
