/*
 * Sends the scanned skey together with the current user: build a LoginInfoBean through its
 * setters, then pass it with skey, client_id, openid, time and sign to the constructor.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Logs the scanned side in as the current user.
 */
public class ScanLoginRequest extends BasePostModel {
    private String skey;
    private String client_id;
    private String openid;
    private LoginInfoBean loginInfo;
    private long time;
    private String sign;

    public ScanLoginRequest(String skey, String client_id, String openid, LoginInfoBean loginInfo, long time, String sign) {
        this.skey = skey;
        this.client_id = client_id;
        this.openid = openid;
        // Only the reference is stored, so setter calls on the bean after construction change what
        // this request holds.
        this.loginInfo = loginInfo;
        this.time = time;
        this.sign = sign;
    }

    public static class LoginInfoBean {
        /**
         * userid is a String here, while RegisterResult and UserInfo hold the user id as a long.
         */
        private String userid;
        private String username;
        private String nickname;
        private String lc;

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setLc(String lc) {
            this.lc = lc;
        }
    }
}
