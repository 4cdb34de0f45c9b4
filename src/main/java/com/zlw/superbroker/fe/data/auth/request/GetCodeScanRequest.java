/*
 * Request body fixed at construction; skey, client_id and sign are Strings, so their order
 * matters, and time is a long here while LoginRequestV3 takes time as a String.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Checks a scanned login code.
 */
public class GetCodeScanRequest extends BasePostModel {
    private String skey;
    private String client_id;
    private long time;
    private String sign;

    public GetCodeScanRequest(String skey, String client_id, long time, String sign) {
        this.skey = skey;
        this.client_id = client_id;
        this.time = time;
        this.sign = sign;
    }
}
