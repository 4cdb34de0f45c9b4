/*
 * Holds the result of unbinding a bank card: a message, a result code with its remark, the card
 * number and a time, all kept as strings behind plain getters and setters.
 */
package com.zlw.superbroker.fe.data.pay.model;

import com.google.gson.annotations.SerializedName;

/**
 * 解绑银行卡返回model
 */
public class UnBindBankCardModel {

    private String msg;
    /**
     * Gson reads this field from the JSON key "rc remark", which contains a space, so renaming the
     * Java field does not change the key it maps to.
     */
    @SerializedName("rc remark")
    private String rcRemark;
    private String rc;
    private String bankcard;
    private String time;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRcRemark() {
        return rcRemark;
    }

    public void setRcRemark(String rcRemark) {
        this.rcRemark = rcRemark;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
