/*
 * Request for changing a bound bank card: the card number, platform, reserved mobile number,
 * branch name, province and city, plus the user ID and lc token. Neither constructor sets uid or
 * lc, so a caller must use setUid and setLc or they stay at 0 and null. The shorter constructor
 * also leaves platform and bankmoble null, so which one is used decides which fields are present.
 */
package com.zlw.superbroker.fe.data.pay.request;

/**
 * 模块:修改银行卡Request
 *
 */

public class UpdateBankCardRequest {

    /**
     * uid : 12311
     * lc : dfsfs
     * bankcard : dfsdf
     * platform : platform
     * bankmoble : dfad
     * bankbranchname : dfsgf
     * province : dfsgdfsg
     * city : dfsgdfsg
     */

    //用户Id
    private int uid;
    //用户令牌
    private String lc;
    //银行卡号
    private String bankcard;
    //平台
    private String platform;
    //银行预留手机号
    private String bankmoble;
    //银行分行名称
    private String bankbranchname;
    //省
    private String province;
    //市
    private String city;

    /**
     * Sets only the card, branch and location fields; platform, bankmoble, uid and lc keep their
     * defaults of null or 0.
     */
    public UpdateBankCardRequest(String bankcard, String bankbranchname, String province, String city) {
        this.bankcard = bankcard;
        this.bankbranchname = bankbranchname;
        this.province = province;
        this.city = city;
    }


    /**
     * Adds platform and bankmoble to the four fields of the shorter constructor, but uid and lc
     * still need their setters.
     */
    public UpdateBankCardRequest(String bankcard,String platform,String bankmoble, String bankbranchname, String province, String city) {
        this.bankcard = bankcard;
        this.platform = platform;
        this.bankmoble = bankmoble;
        this.bankbranchname = bankbranchname;
        this.province = province;
        this.city = city;
    }


    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getBankmoble() {
        return bankmoble;
    }

    public void setBankmoble(String bankmoble) {
        this.bankmoble = bankmoble;
    }


    public String getBankbranchname() {
        return bankbranchname;
    }

    public void setBankbranchname(String bankbranchname) {
        this.bankbranchname = bankbranchname;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
