package com.zlw.superbroker.fe.view.auth.event;

/**
 * 绑定手机
 */

public class BindTelSuccessEvent {
}
