/*
 * Same shape as DeleteBankCardModel; rc is a String, so compare it with "200" using equals.
 */
package com.zlw.superbroker.fe.data.pay.model;

/**
 * Result of the bank-side change; rc "200" means done.
 */
public class UpdateBankCardModel {
    private String rc;
    private String msg;

    public String getRc() {
        return rc;
    }

    public String getMsg() {
        return msg;
    }
}
