/*
 * Adds status and msg to ServiceResult; status is text, so test it against "100" with equals, not
 * ==.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * Scan-code check reply; status "100" means the code is valid.
 */
public class GetCodeScanResult extends ServiceResult {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
