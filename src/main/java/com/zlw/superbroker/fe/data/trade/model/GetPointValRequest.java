/*
 * Carries uid, sym, aid and lc, which the four-argument constructor sets together and the setters
 * can change afterwards.
 */
package com.zlw.superbroker.fe.data.trade.model;

public class GetPointValRequest {
    private int uid;
    private String sym;
    private int aid;
    private String lc;

    /**
     * sym and lc are both String, and uid and aid are both int. Passing either pair in the wrong
     * order compiles yet stores swapped values.
     */
    public GetPointValRequest(int uid, String sym, int aid, String lc) {
        this.uid = uid;
        this.sym = sym;
        this.aid = aid;
        this.lc = lc;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getSym() {
        return sym;
    }

    public void setSym(String sym) {
        this.sym = sym;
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
}
