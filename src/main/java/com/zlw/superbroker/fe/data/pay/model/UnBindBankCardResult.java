/*
 * Flat reply of an int rc and a msg, with no nested data, unlike the delete and update replies.
 */
package com.zlw.superbroker.fe.data.pay.model;

/**
 * Unbind-card reply.
 */
public class UnBindBankCardResult {
    private int rc;
    private String msg;

    public int getRc() {
        return rc;
    }

    public String getMsg() {
        return msg;
    }
}
