/*
 * Event carrying one on/off flag, set at construction and read through getEnabled.
 */
package com.zlw.superbroker.fe.view.me.event;

public class ToggleEvent {

    private boolean enabled;

    public ToggleEvent(boolean isToggle) {
        this.enabled = isToggle;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
