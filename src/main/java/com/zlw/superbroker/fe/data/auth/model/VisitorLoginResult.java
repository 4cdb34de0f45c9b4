/*
 * Plain data holder for a visitor login reply, with a getter and setter for each field; nothing
 * here checks or transforms values.
 */
package com.zlw.superbroker.fe.data.auth.model;

import java.util.HashMap;

public class VisitorLoginResult {
    private String bc;
    //uname 用户登录名
    private String uname;
    //uid 用户登录uid
    private int uid;
    private String oriname;

    private String lc;

    /**
     * Map from String keys to Integer values; it stays null until setAidMap is called.
     */
    private HashMap<String, Integer> aidMap;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    /**
     * uid is a primitive int, so it reads 0 rather than null when never set.
     */
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getOriname() {
        return oriname;
    }

    public void setOriname(String oriname) {
        this.oriname = oriname;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public HashMap<String, Integer> getAidMap() {
        return aidMap;
    }

    public void setAidMap(HashMap<String, Integer> aidMap) {
        this.aidMap = aidMap;
    }
}
