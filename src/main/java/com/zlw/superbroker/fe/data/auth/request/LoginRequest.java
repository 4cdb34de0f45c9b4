/*
 * Login body with username, password, lc, ptype and pid; it does not extend BasePostModel.
 */
package com.zlw.superbroker.fe.data.auth.request;

public class LoginRequest {
    /**
     * Fixed at 3; the constructor never sets it.
     */
    private int clientType = 3;
    private String uname;
    private String pwd;
    private String lc;
    private String ptype;
    private String pid;

    public LoginRequest(String uname, String pwd, String lc, String ptype, String pid) {
        this.uname = uname;
        this.pwd = pwd;
        this.lc = lc;
        this.ptype = ptype;
        this.pid = pid;
    }
}
