/*
 * Mutable bus event whose type stays 0 until setType is called.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * A vertical fling on the chart: type 1 is up (next page), 0 is down (previous page).
 */
public class DownUpEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
