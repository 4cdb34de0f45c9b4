/*
 * Immutable bus event naming an instrument code and whether it is now on the watch list; both
 * values are fixed at construction.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * An instrument was added to (true) or removed from (false) the watch list.
 */
public class OptionalEvent {
    private String code;
    private boolean optional;

    public OptionalEvent(String code, boolean optional) {
        this.code = code;
        this.optional = optional;
    }

    public String getCode() {
        return code;
    }

    public boolean isOptional() {
        return optional;
    }
}
