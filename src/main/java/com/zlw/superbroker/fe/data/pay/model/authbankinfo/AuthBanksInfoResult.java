/*
 * Reply with a msg and the cards in data, of type AuthBanksInfo; data is null until filled.
 */
package com.zlw.superbroker.fe.data.pay.model.authbankinfo;

/**
 * Bound bank cards of the user.
 */
public class AuthBanksInfoResult {
    private String msg;
    private AuthBanksInfo data;

    public String getMsg() {
        return msg;
    }

    public AuthBanksInfo getData() {
        return data;
    }
}
