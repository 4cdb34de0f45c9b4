/*
 * Message carrying an int posiiton set at construction; the package-private field, getter and
 * setter allow it to be read and replaced.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 切换国外委托页的监听
 */

public class ForeignTradePagerViewChangedEvent {

    int posiiton;

    public ForeignTradePagerViewChangedEvent(int posiiton) {
        this.posiiton = posiiton;
    }

    public int getPosiiton() {
        return posiiton;
    }

    public void setPosiiton(int posiiton) {
        this.posiiton = posiiton;
    }
}
