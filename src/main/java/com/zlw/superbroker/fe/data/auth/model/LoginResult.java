/*
 * Holds the fields of a login response: uname, nname, a long uid, oriname, lc, realName and an int
 * tardeAuth. As a ServiceResult subclass, its toString renders all of them as JSON.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class LoginResult extends ServiceResult {

    private String uname;
    private String nname;
    private long uid;
    /**
     * Typed Object, so callers must check the runtime type before using the value.
     */
    private Object oriname;
    private String lc;
    private String realName;
    /**
     * This int sits beside the traddeAuth int that SetAccountManagerLoginResult's factories take.
     */
    private int tardeAuth;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getNname() {
        return nname;
    }

    public void setNname(String nname) {
        this.nname = nname;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public Object getOriname() {
        return oriname;
    }

    public void setOriname(Object oriname) {
        this.oriname = oriname;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getTardeAuth() {
        return tardeAuth;
    }

    public void setTardeAuth(int tardeAuth) {
        this.tardeAuth = tardeAuth;
    }
}
