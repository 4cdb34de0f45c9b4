/*
 * Holds one bank name, null until filled.
 */
package com.zlw.superbroker.fe.data.pay.model.authbank;

/**
 * One bank cards can be bound at.
 */
public class AuthBank {
    private String bankname;

    public String getBankname() {
        return bankname;
    }
}
