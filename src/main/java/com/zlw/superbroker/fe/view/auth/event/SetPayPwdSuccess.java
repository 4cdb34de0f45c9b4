package com.zlw.superbroker.fe.view.auth.event;

/**
 * 设置支付密码
 */

public class SetPayPwdSuccess {
}
