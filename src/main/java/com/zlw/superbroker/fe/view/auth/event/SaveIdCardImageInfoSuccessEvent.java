package com.zlw.superbroker.fe.view.auth.event;

/**
 * 身份证认证
 */

public class SaveIdCardImageInfoSuccessEvent {
}
