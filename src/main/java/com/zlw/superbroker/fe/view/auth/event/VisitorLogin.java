package com.zlw.superbroker.fe.view.auth.event;

/**
 * 游客登录
 */

public class VisitorLogin {
}
