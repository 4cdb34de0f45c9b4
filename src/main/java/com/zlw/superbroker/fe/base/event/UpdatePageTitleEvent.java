/*
 * Message pairing two Strings, bc and tag, both set by the constructor and replaceable by setters,
 * with a readable toString.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 刷新Title Event
 */
public class UpdatePageTitleEvent {
    private String bc;
    private String tag;

    public UpdatePageTitleEvent(String bc, String tag) {
        this.bc = bc;
        this.tag = tag;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Produces text such as UpdatePageTitleEvent{bc='X', tag='Y'}; a null field prints as null
        // rather than failing.
        return "UpdatePageTitleEvent{" +
                "bc='" + bc + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
