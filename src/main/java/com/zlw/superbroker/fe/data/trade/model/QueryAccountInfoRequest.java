/*
 * Write-only request body; a setter that is skipped sends 0 or null.
 */
package com.zlw.superbroker.fe.data.trade.model;

/**
 * Body of the account-info query.
 */
public class QueryAccountInfoRequest {

    private int uid;
    private String lc;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }
}
