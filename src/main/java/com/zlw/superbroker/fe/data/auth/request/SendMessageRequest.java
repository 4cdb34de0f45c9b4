/*
 * Post body pairing p with message text msg, both set once in the constructor.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class SendMessageRequest extends BasePostModel {
    //手机号
    private String p;
    private String msg;

    public SendMessageRequest(String p, String msg) {
        this.p = p;
        this.msg = msg;
    }
}
