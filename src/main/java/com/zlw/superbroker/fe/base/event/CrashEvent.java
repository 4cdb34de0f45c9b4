/*
 * Data-less marker class; receivers can tell it apart only by its type.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 程序崩溃事件
 */
public class CrashEvent {
    public CrashEvent() {
    }
}
