/*
 * Same fields and constructor order as CheckTradePwdRequest, userId, lc, pwd, which is not the
 * pwd, lc order of AddTradePwdRequest.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Sets a new trade password after an SMS check.
 */
public class ResetTradePwdRequest extends BasePostModel {
    private long userId;
    private String lc;
    private String pwd;

    public ResetTradePwdRequest(long userId, String lc, String pwd) {
        this.userId = userId;
        this.lc = lc;
        this.pwd = pwd;
    }
}
