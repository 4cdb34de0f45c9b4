/*
 * Same shape as the code-scan reply; status is a String, so compare it with "100" using equals,
 * not ==.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * Scan-login reply; status "100" means the other side is logged in.
 */
public class ScanLoginResult extends ServiceResult {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
