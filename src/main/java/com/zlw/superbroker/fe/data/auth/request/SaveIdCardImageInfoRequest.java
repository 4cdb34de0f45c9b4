/*
 * Fixed at construction; uid is an int here, whereas the trade-password requests use a long
 * userId.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Stores the urls of the three uploaded ID-card photos.
 */
public class SaveIdCardImageInfoRequest extends BasePostModel {
    private int uid;
    private String lc;
    private String identity1;
    private String identity2;
    private String identityzs;

    /**
     * lc and the three identity strings share one type, so the compiler can't catch them passed
     * out of order.
     */
    public SaveIdCardImageInfoRequest(int uid, String lc, String identity1, String identity2, String identityzs) {
        this.uid = uid;
        this.lc = lc;
        this.identity1 = identity1;
        this.identity2 = identity2;
        this.identityzs = identityzs;
    }
}
