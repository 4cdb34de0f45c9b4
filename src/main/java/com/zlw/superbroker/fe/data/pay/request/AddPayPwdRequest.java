/*
 * Fixed at construction; userId is an int here, while AddTradePwdRequest uses a long.
 */
package com.zlw.superbroker.fe.data.pay.request;

/**
 * Sets the first pay password.
 */
public class AddPayPwdRequest {
    private int userId;
    private String lc;
    private String pwd;

    public AddPayPwdRequest(int userId, String lc, String pwd) {
        this.userId = userId;
        this.lc = lc;
        this.pwd = pwd;
    }
}
