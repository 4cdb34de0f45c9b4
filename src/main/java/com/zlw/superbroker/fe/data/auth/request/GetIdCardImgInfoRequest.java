/*
 * Filled by setters rather than a constructor; uid stays 0 and lc null if its setter isn't called
 * before sending.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Asks for the ID-card photo state.
 */
public class GetIdCardImgInfoRequest extends BasePostModel {
    private int uid;
    private String lc;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }
}
