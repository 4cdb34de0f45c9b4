/*
 * Wraps one user id set at construction; no BasePostModel parent.
 */
package com.zlw.superbroker.fe.data.auth.request;

public class QueryTradePwdRequest {
    private long userId;

    public QueryTradePwdRequest(long userId) {
        this.userId = userId;
    }
}
