/*
 * Post body carrying a mobile number, password, client id, time, sign and an integer ua, all fixed
 * at construction.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class RegisterRequest extends BasePostModel {
    private String mobile;
    private String passwords;
    private String client_id;
    private String time;
    private String sign;
    /**
     * ua is a primitive int stored as given, with no range check.
     */
    private int ua;

    public RegisterRequest(String mobile, String passwords, String client_id, String time, String sign, int ua) {
        this.mobile = mobile;
        this.passwords = passwords;
        this.client_id = client_id;
        this.time = time;
        this.sign = sign;
        this.ua = ua;
    }
}
