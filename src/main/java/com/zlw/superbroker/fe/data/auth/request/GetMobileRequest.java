/*
 * Post body holding a username, client id, time and sign, each set once in the constructor and
 * never changed, since no setters exist.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class GetMobileRequest extends BasePostModel {
    private String username;
    private String client_id;
    private String time;
    private String sign;

    public GetMobileRequest(String username, String client_id, String time, String sign) {
        this.username = username;
        this.client_id = client_id;
        this.time = time;
        this.sign = sign;
    }
}
