/*
 * Mutable holder of the volume as a String rather than a number; it is null until setVolume
 * assigns it.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 用于Appbar 获取 orderForm 手数改变的Event
 */

public class OrderVolume {
    String volume;

    public OrderVolume() {
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
