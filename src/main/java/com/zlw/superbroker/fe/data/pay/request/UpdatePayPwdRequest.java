/*
 * Request for changing a payment password from an old one, carrying the user ID, the lc token, the
 * new pwd and the oldPwd it replaces. The constructor fills all four fields, and setters can
 * replace each.
 */
package com.zlw.superbroker.fe.data.pay.request;

/**
 * 模块:更新支付密码Request
 *
 */

public class UpdatePayPwdRequest {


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
    //原始支付密码
    private String oldPwd;

    /**
     * The new password comes before the old one in the argument list, so swapping the two
     * arguments would send them the wrong way round.
     */
    public UpdatePayPwdRequest(int userId, String lc, String pwd, String oldPwd) {
        this.userId = userId;
        this.lc = lc;
        this.pwd = pwd;
        this.oldPwd = oldPwd;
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

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }
}
