/*
 * Immutable bus event with one edit flag, set in the constructor and read through isEdit.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * The order line on the chart entered (true) or left (false) edit mode.
 */
public class OrderLineEvent {
    private boolean edit;

    public OrderLineEvent(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }
}
