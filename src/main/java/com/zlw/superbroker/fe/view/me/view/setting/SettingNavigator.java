/*
 * Static helper with a private constructor. dispatchBackPress walks the support fragment manager's
 * fragments in list order and stops at the first visible BackPressHandler whose handleBackPress
 * returns true.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Offers a back press to the visible fragments of a settings screen before the screen closes.
 */
public final class SettingNavigator {

    private SettingNavigator() {
    }

    /**
     * True when a visible {@link BackPressHandler} fragment took the back press.
     */
    public static boolean dispatchBackPress(FragmentActivity activity) {
        // A null list means there is nothing to ask, so the activity handles the back press
        // itself.
        if (activity.getSupportFragmentManager().getFragments() == null) {
            return false;
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A null entry fails instanceof and is skipped; a hidden handler is never asked.
            if (fragment instanceof BackPressHandler && fragment.isVisible()
                    && ((BackPressHandler) fragment).handleBackPress()) {
                return true;
            }
        }
        return false;
    }
}
