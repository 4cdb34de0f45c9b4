/*
 * Fixed at construction; it takes the same device values as LoginRequestV3, but with mac first
 * instead of after pid.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Visitor login by device.
 */
public class VisitorLoginRequest extends BasePostModel {
    private String mac;
    private String ptype;
    private String pid;
    private int clientType;

    public VisitorLoginRequest(String mac, String ptype, String pid, int clientType) {
        this.mac = mac;
        this.ptype = ptype;
        this.pid = pid;
        this.clientType = clientType;
    }
}
