/*
 * Built field by field through setters; any setter left uncalled leaves its String null and uid 0.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Submits the real name and ID number.
 */
public class RealNameAuthRequest extends BasePostModel {
    private int uid;
    private String lc;
    private String realname;
    private String idcard;
    /**
     * platform travels with this request just as it does with the card requests of the pay
     * package.
     */
    private String platform;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
