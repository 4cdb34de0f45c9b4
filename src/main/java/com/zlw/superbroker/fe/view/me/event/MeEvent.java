package com.zlw.superbroker.fe.view.me.event;

/**
 * 我的模块事件
 */
public class MeEvent {
}
