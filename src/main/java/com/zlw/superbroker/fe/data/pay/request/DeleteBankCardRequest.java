/*
 * Fixed at construction; lc, bankcard and platform are all Strings, so keep that order, since a
 * swap still compiles.
 */
package com.zlw.superbroker.fe.data.pay.request;

/**
 * Deletes a bound card.
 */
public class DeleteBankCardRequest {
    private int uid;
    private String lc;
    private String bankcard;
    private String platform;

    public DeleteBankCardRequest(int uid, String lc, String bankcard, String platform) {
        this.uid = uid;
        this.lc = lc;
        this.bankcard = bankcard;
        this.platform = platform;
    }
}
