/*
 * Immutable bus event whose int type is fixed at construction and read through getType.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * Asks the landscape chart to skip; the type says where to.
 */
public class SkipEvent {
    private int type;

    public SkipEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
