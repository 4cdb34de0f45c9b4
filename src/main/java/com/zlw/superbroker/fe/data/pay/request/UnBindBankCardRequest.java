/*
 * Same fields and order as DeleteBankCardRequest: an int uid, then lc, bankcard and platform as
 * Strings.
 */
package com.zlw.superbroker.fe.data.pay.request;

/**
 * Unbinds a card.
 */
public class UnBindBankCardRequest {
    private int uid;
    private String lc;
    private String bankcard;
    private String platform;

    public UnBindBankCardRequest(int uid, String lc, String bankcard, String platform) {
        this.uid = uid;
        this.lc = lc;
        this.bankcard = bankcard;
        this.platform = platform;
    }
}
