/*
 * Immutable request body built in one step; the constructor order is userId, pwd, lc, unlike
 * CheckTradePwdRequest, which takes lc before pwd.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Sets the first trade password.
 */
public class AddTradePwdRequest extends BasePostModel {
    private long userId;
    private String pwd;
    private String lc;

    public AddTradePwdRequest(long userId, String pwd, String lc) {
        this.userId = userId;
        this.pwd = pwd;
        this.lc = lc;
    }
}
