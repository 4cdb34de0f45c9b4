package com.zlw.superbroker.fe.view.auth.event;

/**
 * 开户失败
 */

public class OpenAccountFailEvent {
}
