package com.zlw.superbroker.fe.view.me.event;

/**
 * The K-line setting has changed; open charts read it again from KlineSettingManager.
 */
public class AccountChangedEvent {
}
