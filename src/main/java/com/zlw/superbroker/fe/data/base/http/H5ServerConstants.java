/*
 * Public string keys such as trader-outer-share, grouped by the comments into trader, H5 path and
 * account-opening notice entries. Being static final String literals, they are compile-time
 * constants, so classes that read them get the value inlined and must be recompiled when a value
 * here changes.
 */
package com.zlw.superbroker.fe.data.base.http;

public class H5ServerConstants {

    /**
     * These first four keys are kept apart from the H5 path group that follows.
     */
    public static final String TRADER_TRADE_ESTABLISH_ACCOUNT = "trader-trade-establish-account";
    public static final String TRADER_USERAPI_HISTORY = "trader-userapi-history";
    public static final String TRADER_WEBAPI_USER_LOGIN = "trader-webapi-user-login";
    public static final String TRADER_UPLOAD_PICTURE = "trader-upload-picture";

    //h5 服务器路径
    public static final String TRADER_INFO_DYNAMIC = "trader-info-dynamic";
    public static final String TRADER_API_CRJ = "trader-userapi-crj";
    public static final String TRADER_API_PAYMENT_PAY = "trader-api-payment-pay";
    public static final String TRADER_API_PAYMENT_ADDCARD = "trader-api-payment-addcard";
    public static final String TRADER_API_PAYMENT_MODCARD = "trader-api-payment-modcard";
    public static final String TRADER_API_PAYMENT_OUT = "trader-api-payment-out";
    /**
     * The value has a userapi segment that the constant name leaves out, so search by value when
     * tracing where it is used.
     */
    public static final String TRADER_API_REALNAME = "trader-api-userapi-realname";
    public static final String TRADER_OUTER_ADV = "trader-outer-adv";
    public static final String TRADER_OUTER_SHARE = "trader-outer-share";
    public static final String TRADER_USERAPI_SUMMARY = "trader-userapi-summary";
    public static final String TRADER_USERAPI_EXPERIENCE = "trader-userapi-experience";
    public static final String TRADER_USERAPI_GUIDE = "trader-userapi-guide";
    /**
     * These two keys drop the trader- prefix shared by the rest of this group.
     */
    public static final String LOAD_HEAD_PICTURE = "load-head-picture";
    public static final String MAIN_UPLOAD_HEAD_PICTURE = "main-upload-head-picture";

    // 开户须知
    public static final String M_NOTICE_RISK_WARN = "m-notice-risk-warn";//风险警示条款
    public static final String M_NOTICE_SERVICE_TERM = "m-notice-service-term";//服务条款
    public static final String M_NOTICE_QUICK_PAYMENT = "m-notice-quick-payment";//快捷邦付通协议
    public static final String M_NOTICE_ESCAPE_CLAUSE = "m-notice-escape-clause";//免责条款
}
