package com.zlw.superbroker.fe.view.auth.event;

/**
 * 实名制认证
 */

public class RealNameSuccessEvent {
}
