/*
 * Outer add-card reply: an int rc and msg, with more detail in data of type AddBankCardsModel,
 * null until filled.
 */
package com.zlw.superbroker.fe.data.pay.model.addbankcardresult;

/**
 * Add-card reply.
 */
public class AddBankCardsResult {
    private int rc;
    private String msg;
    private AddBankCardsModel data;

    public int getRc() {
        return rc;
    }

    public String getMsg() {
        return msg;
    }

    public AddBankCardsModel getData() {
        return data;
    }
}
