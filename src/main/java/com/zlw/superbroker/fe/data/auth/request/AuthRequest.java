/*
 * Generic envelope: the constructor fixes client_id and sign, and data stays null until setData
 * puts the body of type T inside.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Signed envelope around a request body.
 */
public class AuthRequest<T> extends BasePostModel {
    private String client_id;
    private String sign;
    private T data;

    public AuthRequest(String client_id, String sign) {
        this.client_id = client_id;
        this.sign = sign;
    }

    public void setData(T data) {
        this.data = data;
    }
}
