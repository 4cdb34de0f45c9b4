/*
 * Adds lc and a long userid to ServiceResult; userid reads 0 and lc null until filled.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * Register reply: the new user id and its login credential.
 */
public class RegisterResult extends ServiceResult {
    private String lc;
    private long userid;

    public String getLc() {
        return lc;
    }

    public long getUserid() {
        return userid;
    }
}
