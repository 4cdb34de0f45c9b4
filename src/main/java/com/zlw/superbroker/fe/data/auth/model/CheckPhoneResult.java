/*
 * A ServiceResult subclass holding bc, rc and tel; its inherited toString emits these fields as
 * JSON.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class CheckPhoneResult extends ServiceResult {

    private String bc;
    private int rc;
    private String tel;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
