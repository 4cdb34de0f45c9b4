package com.zlw.superbroker.fe.view.auth.event;

/**
 * 开户成功.
 */

public class OpenAccountSuccessEvent {
}
