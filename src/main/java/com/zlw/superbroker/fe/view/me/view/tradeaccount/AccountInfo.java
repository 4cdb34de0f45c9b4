/*
 * Holds one trade account row as plain values exposed only through getters. The class never
 * assigns a field itself, so until they are filled from outside, the strings read as null and
 * lever and pid read as 0.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

/**
 * One trade account row of TradeAccRecycleAdapter: type "ff" or fe, pid, lever, risk and balances.
 */
public class AccountInfo {

    private String type;
    private String ffRisk;
    private String feRisk;
    private int lever;
    private int pid;
    /**
     * Money and risk amounts are kept as strings, so any arithmetic or formatting is left to
     * whoever reads them.
     */
    private String balance;
    private String floatingIncome;
    private String fundNetValue;

    public String getType() {
        return type;
    }

    public String getFfRisk() {
        return ffRisk;
    }

    public String getFeRisk() {
        return feRisk;
    }

    public int getLever() {
        return lever;
    }

    public int getPid() {
        return pid;
    }

    public String getBalance() {
        return balance;
    }

    public String getFloatingIncome() {
        return floatingIncome;
    }

    public String getFundNetValue() {
        return fundNetValue;
    }
}
