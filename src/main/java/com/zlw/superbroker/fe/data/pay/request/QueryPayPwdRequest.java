/*
 * Request for checking a payment password, carrying the user ID and the lc token that the
 * constructor fills in. The setters can later replace either value.
 */
package com.zlw.superbroker.fe.data.pay.request;

/**
 * 模块:验证支付密码Request
 *
 */

public class QueryPayPwdRequest {

    /**
     * userId : 111112
     * lc : lc111112
     */

    //用户ID
    private int userId;
    //用户令牌
    private String lc;

    public QueryPayPwdRequest(int userId, String lc) {
        this.userId = userId;
        this.lc = lc;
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


}
