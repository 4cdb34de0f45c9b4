/*
 * Built in one step from a String bc and two ints; only uid can be read back through a getter.
 */
package com.zlw.superbroker.fe.data.base.model;

/**
 * Last market and trade account the user ordered with, kept per user.
 */
public class OrderRecordModel {
    private String bc;
    private int uid;
    private int aid;

    public OrderRecordModel(String bc, int uid, int aid) {
        this.bc = bc;
        this.uid = uid;
        this.aid = aid;
    }

    public int getUid() {
        return uid;
    }
}
