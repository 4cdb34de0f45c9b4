/*
 * Message holding one boolean draw flag, which stays false until setDraw changes it.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 画线Event
 */
public class DrawLine {
    private boolean draw;

    public boolean isDraw() {
        return draw;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }
}
