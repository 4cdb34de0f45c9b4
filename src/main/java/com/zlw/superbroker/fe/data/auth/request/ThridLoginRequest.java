/*
 * Post body carrying a login type, openid, sign, client id and type, ptype, pid, mac, nickname and
 * avatar, each copied in from the constructor.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class ThridLoginRequest extends BasePostModel {
    /**
     * Unlike the other request classes, every field here is public and non-final, so callers can
     * change values after construction.
     */
    public String login_type;
    public String openid;
    public String sign;
    public String clientid;
    public int clientType;
    public String ptype;
    public String pid;
    public String mac;
    public String nickname;
    public String avatar;

    public ThridLoginRequest(String login_type, String openid, String sign, String clientid, int clientType, String ptype, String pid, String mac, String nickname, String avatar) {
        this.login_type = login_type;
        this.openid = openid;
        this.sign = sign;
        this.clientid = clientid;
        this.clientType = clientType;
        this.ptype = ptype;
        this.pid = pid;
        this.mac = mac;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
