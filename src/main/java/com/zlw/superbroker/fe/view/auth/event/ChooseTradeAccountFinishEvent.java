package com.zlw.superbroker.fe.view.auth.event;

/**
 * 选择交易账号
 */

public class ChooseTradeAccountFinishEvent {
}
