package com.zlw.superbroker.fe.view.me.event;

/**
 * The K-line setting was saved; open charts read it again from KlineSettingManager, candle line included.
 */
public class AccountUpdateEvent {
}
