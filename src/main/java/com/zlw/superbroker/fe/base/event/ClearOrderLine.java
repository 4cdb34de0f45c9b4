/*
 * Marker class with no fields; an instance carries no data, only its type.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 挂单点击取消时候走的event
 */

public class ClearOrderLine {
    public ClearOrderLine() {
    }
}
