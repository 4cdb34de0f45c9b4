package com.zlw.superbroker.fe.view.auth.event;

/**
 * 退出登录.
 */

public class LoginOutEvent {
}
