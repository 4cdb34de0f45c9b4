/*
 * Built in one step in the order userId, lc, pwd; lc and pwd are both Strings, so a swap still
 * compiles.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Checks the trade password.
 */
public class CheckTradePwdRequest extends BasePostModel {
    private long userId;
    private String lc;
    private String pwd;

    public CheckTradePwdRequest(long userId, String lc, String pwd) {
        this.userId = userId;
        this.lc = lc;
        this.pwd = pwd;
    }
}
