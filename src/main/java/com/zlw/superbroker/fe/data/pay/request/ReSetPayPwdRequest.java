/*
 * Request for resetting a payment password: the user ID, the lc token and the new password, all
 * set by the one constructor. Unlike the update request, it carries no old password.
 */
package com.zlw.superbroker.fe.data.pay.request;

/**
 * 模块:重置支付密码Request
 *
 */

public class ReSetPayPwdRequest {


    /**
     * userId : 111112
     * lc : lc111112
     */

    //用户ID
    private int userId;
    //用户令牌
    private String lc;
    //支付密码
    private String pwd;

    /**
     * All three fields come from this constructor, and no argument is checked, so a null lc or pwd
     * stays null.
     */
    public ReSetPayPwdRequest(int userId, String lc, String pwd) {
        this.userId = userId;
        this.lc = lc;
        this.pwd = pwd;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
