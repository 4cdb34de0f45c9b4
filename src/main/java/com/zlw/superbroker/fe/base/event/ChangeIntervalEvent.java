/*
 * Immutable message carrying a long interval, fixed at construction and read back through
 * getInterval.
 */
package com.zlw.superbroker.fe.base.event;

public class ChangeIntervalEvent {
    private long interval;

    public ChangeIntervalEvent(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }
}
