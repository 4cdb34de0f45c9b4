/*
 * Static string key names shared with subclasses and classes in the same package.
 */
package com.zlw.superbroker.fe.data.base;

/**
 * 接口参数key
 */
public class ParamKeys {

    /**
     * These fields are static but not final, so reassigning one changes the key for every reader.
     */
    protected static String uidKey = "uid";
    protected static String lcKey = "lc";
    protected static String paramKey = "param";
    protected static String keyName = "key";
    protected static String instrumentIdKey = "instrumentId";
    protected static String codeKey = "code";
    protected static String intervalKey = "interval";
    protected static String amountKey = "amount";
    protected static String platformKey = "platform";
}
