/*
 * List reply of an int rc, a msg and the banks in data, which is null until filled, so guard
 * before iterating.
 */
package com.zlw.superbroker.fe.data.pay.model.authbank;

import java.util.List;

/**
 * Banks cards can be bound at.
 */
public class AuthBanks {
    private int rc;
    private String msg;
    private List<AuthBank> data;

    public int getRc() {
        return rc;
    }

    public String getMsg() {
        return msg;
    }

    public List<AuthBank> getData() {
        return data;
    }
}
