/*
 * Fixed at construction; lc, oldPwd and pwd are all Strings, so passing the old and new password
 * in swapped order still compiles.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Changes the trade password from the old one.
 */
public class UpdateTradePwdReuqest extends BasePostModel {
    private long userId;
    private String lc;
    private String oldPwd;
    private String pwd;

    public UpdateTradePwdReuqest(long userId, String lc, String oldPwd, String pwd) {
        this.userId = userId;
        this.lc = lc;
        this.oldPwd = oldPwd;
        this.pwd = pwd;
    }
}
