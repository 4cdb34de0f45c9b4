/*
 * Message pairing a String bc with an int aid, both given to the constructor and replaceable
 * through setters. It is structurally identical to its sibling update events, so receivers must
 * distinguish them by type.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 即时用户修改过渡单时的event
 */

public class UpdateTransitionEvent {

    private String bc;
    private int aid;

    public UpdateTransitionEvent(String bc, int aid) {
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
