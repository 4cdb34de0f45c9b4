/*
 * An unfilled status reads 0, the same value as up to date, so a missing status looks like no
 * update.
 */
package com.zlw.superbroker.fe.data.comm.model;

/**
 * Version check reply; status 0 up to date, 1 optional update, 2 forced update, 3 a notice to show.
 */
public class VersionModel {
    private int status;
    private String message;
    private String downloadPath;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getDownloadPath() {
        return downloadPath;
    }
}
