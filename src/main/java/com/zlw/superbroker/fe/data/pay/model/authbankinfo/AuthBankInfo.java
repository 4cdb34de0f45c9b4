/*
 * Read-only card record in which every field is a String, including state, time and fast, so any
 * number, date or flag in them must be parsed by the caller.
 */
package com.zlw.superbroker.fe.data.pay.model.authbankinfo;

/**
 * One bound bank card.
 */
public class AuthBankInfo {
    private String bankcard;
    private String bankcardtype;
    private String bankcode;
    private String bankname;
    private String branchname;
    private String province;
    private String city;
    private String mobile;
    private String state;
    private String time;
    private String fast;

    /**
     * Returns the stored text as it is; no masking or formatting happens here, and it is null
     * until filled.
     */
    public String getBankcard() {
        return bankcard;
    }

    public String getBankcardtype() {
        return bankcardtype;
    }

    public String getBankcode() {
        return bankcode;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBranchname() {
        return branchname;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }

    public String getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public String getFast() {
        return fast;
    }
}
