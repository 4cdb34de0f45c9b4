package com.zlw.superbroker.fe.view.auth.event;

/**
 * 切换业务日
 */

public class ChangeTradeDayEvent {
}
