/*
 * rc is a String, so test it with SUCCESS.equals(rc), which also gives false for a null rc.
 */
package com.zlw.superbroker.fe.data.pay.model;

/**
 * Pay-password reply; rc "200" means done.
 */
public class PayPwdBaseResult {
    public static final String SUCCESS = "200";

    private String rc;

    public String getRc() {
        return rc;
    }
}
