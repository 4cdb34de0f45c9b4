/*
 * Empty marker event, so the only information it carries is its type.
 */
package com.zlw.superbroker.fe.view.me.event;

public class UpdateUserInfoEvent {
}
