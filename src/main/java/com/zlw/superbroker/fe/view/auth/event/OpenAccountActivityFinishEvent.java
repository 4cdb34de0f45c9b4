package com.zlw.superbroker.fe.view.auth.event;

/**
 * 结束开户页面.
 */

public class OpenAccountActivityFinishEvent {
}
