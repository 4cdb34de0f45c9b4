/*
 * Read-only holder pairing an int index with a String label, exposed through getters only.
 */
package com.zlw.superbroker.fe.base.holder;

public class ValueHolder {
    private int index;
    private String label;

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }
}
