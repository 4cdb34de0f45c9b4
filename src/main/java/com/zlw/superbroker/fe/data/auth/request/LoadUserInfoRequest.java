/*
 * Post body with a user id, an lc string and a list of Long ids.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

import java.util.List;

public class LoadUserInfoRequest extends BasePostModel {
    private long uid;
    private String lc;
    private List<Long> ulist;

    public LoadUserInfoRequest(long uid, String lc, List<Long> ulist) {
        this.uid = uid;
        this.lc = lc;
        // Stores the caller's list reference, not a copy.
        this.ulist = ulist;
    }
}
