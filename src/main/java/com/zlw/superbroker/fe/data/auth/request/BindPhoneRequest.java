/*
 * Post body holding a user id and a telephone string on top of BasePostModel; both values are
 * fixed at construction.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class BindPhoneRequest extends BasePostModel {
    private long uid;
    private String tel;

    public BindPhoneRequest(long uid, String tel) {
        this.uid = uid;
        this.tel = tel;
    }
}
