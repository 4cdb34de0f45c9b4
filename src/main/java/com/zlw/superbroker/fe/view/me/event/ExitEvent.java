package com.zlw.superbroker.fe.view.me.event;

/**
 * 退出
 */
public class ExitEvent {
}
