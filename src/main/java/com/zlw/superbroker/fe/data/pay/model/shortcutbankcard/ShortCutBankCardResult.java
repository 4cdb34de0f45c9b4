/*
 * Describes one bank offered for shortcut payment: its name plus three integer quota values, for
 * one payment, a day and a month going by the field names. The fields keep their underscored names
 * through getters and setters, and each int reads 0 until set.
 */
package com.zlw.superbroker.fe.data.pay.model.shortcutbankcard;

/**
 * 模块:快捷交易银行卡List
 *
 */

public class ShortCutBankCardResult {

    private int quota_day;
    private String bankname;
    private int quota_month;
    private int quota_one;


    public int getQuota_day() {
        return quota_day;
    }

    public void setQuota_day(int quota_day) {
        this.quota_day = quota_day;
    }

    public int getQuota_one() {
        return quota_one;
    }

    public void setQuota_one(int quota_one) {
        this.quota_one = quota_one;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }


    public int getQuota_month() {
        return quota_month;
    }

    public void setQuota_month(int quota_month) {
        this.quota_month = quota_month;
    }
}
