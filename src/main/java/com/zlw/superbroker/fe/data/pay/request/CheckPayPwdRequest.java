/*
 * Same fields and order as AddPayPwdRequest: an int userId, then lc, then pwd.
 */
package com.zlw.superbroker.fe.data.pay.request;

/**
 * Checks the pay password.
 */
public class CheckPayPwdRequest {
    private int userId;
    private String lc;
    private String pwd;

    public CheckPayPwdRequest(int userId, String lc, String pwd) {
        this.userId = userId;
        this.lc = lc;
        this.pwd = pwd;
    }
}
