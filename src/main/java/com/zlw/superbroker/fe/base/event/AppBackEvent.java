/*
 * Immutable bus event carrying one flag, fixed at construction and read through isBack.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * Posted when the app goes to the background (true) or comes back to the foreground (false).
 */
public class AppBackEvent {
    private boolean back;

    public AppBackEvent(boolean back) {
        this.back = back;
    }

    public boolean isBack() {
        return back;
    }
}
