/*
 * Declares one callback, handleBackPress, which implementers answer with a boolean.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

public interface BackPressHandler {

    boolean handleBackPress();
}
