package com.zlw.superbroker.fe.view.auth.event;

/**
 * 关闭应用.
 */

public class CloseAppEvent {
}
