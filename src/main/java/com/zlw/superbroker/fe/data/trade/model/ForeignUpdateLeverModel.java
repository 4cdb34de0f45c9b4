/*
 * Read-only answer with getters only, so rc, message and lever hold whatever the parser filled in,
 * or else 0 or null.
 */
package com.zlw.superbroker.fe.data.trade.model;

/**
 * Answer of changing the leverage; rc 0 means done.
 */
public class ForeignUpdateLeverModel {

    private int rc;
    private String message;
    private int lever;

    public int getRc() {
        return rc;
    }

    public String getMessage() {
        return message;
    }

    public int getLever() {
        return lever;
    }
}
