/*
 * Request body whose nine values are fixed by one constructor and never change afterwards.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Password login.
 */
public class LoginRequestV3 extends BasePostModel {
    private String uname;
    private String pwd;
    private String clientid;
    private String time;
    private String sign;
    private String ptype;
    private String pid;
    private String mac;
    private int clientType;

    /**
     * Eight parameters are Strings, so swapped arguments still compile; pass them in the declared
     * order, with time as a String and clientType the only int.
     */
    public LoginRequestV3(String uname, String pwd, String clientid, String time, String sign, String ptype, String pid, String mac, int clientType) {
        this.uname = uname;
        this.pwd = pwd;
        this.clientid = clientid;
        this.time = time;
        this.sign = sign;
        this.ptype = ptype;
        this.pid = pid;
        this.mac = mac;
        this.clientType = clientType;
    }
}
