/*
 * Holds one Activity and returns that same instance from every provideActivity call, for
 * ActivityModule to wrap.
 */
package com.zlw.superbroker.fe.di.activity;

import android.app.Activity;

/**
 * Per-activity module handed to the screen component builders.
 */
public class ActivityComponent {
    private final Activity activity;

    public ActivityComponent(Activity activity) {
        this.activity = activity;
    }

    public Activity provideActivity() {
        return activity;
    }
}
