/*
 * Post body with the same five fields as CheckPwdRequest: username, password, client id, time and
 * sign, each set only by the constructor.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class UpdatePwdRequest extends BasePostModel {
    private String username;
    private String passwords;
    private String client_id;
    private String time;
    private String sign;

    public UpdatePwdRequest(String username, String passwords, String client_id, String time, String sign) {
        this.username = username;
        this.passwords = passwords;
        this.client_id = client_id;
        this.time = time;
        this.sign = sign;
    }
}
