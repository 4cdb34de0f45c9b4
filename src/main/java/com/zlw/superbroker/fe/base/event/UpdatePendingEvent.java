/*
 * Message pairing a String bc with an int aid, set at construction and changeable through setters.
 * Its shape matches the other bc/aid update events exactly, so only the class identifies it.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 即时用户修改挂单时的event
 */

public class UpdatePendingEvent {

    private String bc;
    private int aid;

    public UpdatePendingEvent(String bc, int aid) {
        this.bc = bc;
        this.aid = aid;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }
}
