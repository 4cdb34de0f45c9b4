/*
 * ServiceResult subclass with bc and msg strings; UpdatePwdResult and VerifyPwdResult have the
 * same shape.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class GetMobileResult extends ServiceResult {

    private String bc;
    private String msg;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
