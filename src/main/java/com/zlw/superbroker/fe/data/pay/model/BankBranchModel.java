/*
 * Holds one branch name, null until filled.
 */
package com.zlw.superbroker.fe.data.pay.model;

/**
 * One bank branch.
 */
public class BankBranchModel {
    private String bankbranchname;

    public String getBankbranchname() {
        return bankbranchname;
    }
}
