/*
 * Carries both an int rc and a String state; test state with "00".equals(state), which is false
 * for a null state.
 */
package com.zlw.superbroker.fe.data.pay.model.addbankcardresult;

/**
 * Result for one added card; state "00" means bound.
 */
public class AddBankCardModel {
    private int rc;
    private String msg;
    private String state;

    public int getRc() {
        return rc;
    }

    public String getMsg() {
        return msg;
    }

    public String getState() {
        return state;
    }
}
