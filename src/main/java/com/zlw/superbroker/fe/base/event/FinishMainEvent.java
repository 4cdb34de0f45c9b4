/*
 * Field-less marker class; its type alone tells it apart, since it carries no data.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * 用于在其他界面通知主界面退出的event
 */

public class FinishMainEvent {

    public FinishMainEvent() {
    }
}
