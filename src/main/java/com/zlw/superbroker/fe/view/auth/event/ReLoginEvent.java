package com.zlw.superbroker.fe.view.auth.event;

/**
 * 重新登录事件.
 */

public class ReLoginEvent {
}
