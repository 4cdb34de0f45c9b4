package com.zlw.superbroker.fe.view.auth.event;

/**
 * 设置交易密码
 */

public class SetTradePwdSuccess {
}
