/*
 * Same shape as DeleteBankCardResult: an int rc and msg, plus nested data with a text rc that is
 * null until filled.
 */
package com.zlw.superbroker.fe.data.pay.model;

/**
 * Update-card reply.
 */
public class UpdateBankCardResult {
    private int rc;
    private String msg;
    private UpdateBankCardModel data;

    public int getRc() {
        return rc;
    }

    public String getMsg() {
        return msg;
    }

    public UpdateBankCardModel getData() {
        return data;
    }
}
