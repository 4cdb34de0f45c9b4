/*
 * Fixed at construction from three Strings in the order bankName, province, city; no value is
 * checked here.
 */
package com.zlw.superbroker.fe.data.pay.request;

/**
 * Asks for the branches of a bank in a province and city.
 */
public class QueryBankPCRequest {
    private String bankName;
    private String province;
    private String city;

    public QueryBankPCRequest(String bankName, String province, String city) {
        this.bankName = bankName;
        this.province = province;
        this.city = city;
    }
}
