/*
 * Two levels of result: an int rc and msg here, and a nested DeleteBankCardModel whose rc is text;
 * data is null until filled.
 */
package com.zlw.superbroker.fe.data.pay.model;

/**
 * Delete-card reply.
 */
public class DeleteBankCardResult {
    private int rc;
    private String msg;
    private DeleteBankCardModel data;

    public int getRc() {
        return rc;
    }

    public String getMsg() {
        return msg;
    }

    public DeleteBankCardModel getData() {
        return data;
    }
}
