/*
 * Fixed at construction from an int uid, lc and an int paytype; nothing here checks the range of
 * paytype.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Changes the pay channel of the user.
 */
public class UpdatePayTypeRequest extends BasePostModel {
    private int uid;
    private String lc;
    private int paytype;

    public UpdatePayTypeRequest(int uid, String lc, int paytype) {
        this.uid = uid;
        this.lc = lc;
        this.paytype = paytype;
    }
}
