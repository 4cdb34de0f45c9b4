/*
 * setup stores the activity's view for containerId into FragmentTabHost's private mRealTabContent
 * by reflection, then runs the normal setup. The addTab overload folds the indicator view into the
 * spec before registering the fragment class.
 */
package com.zlw.superbroker.fe.view.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

/**
 * FragmentTabHost that takes each tab's indicator view together with its fragment class. Its
 * content frame sits beside the tab bar in the activity (so the bar can be hidden), not inside it.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * FragmentTabHost looks for the content frame among its own children only; it is handed the
     * activity's frame first.
     */
    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        try {
            // The lookup depends on the support library's private field name; if it is not found,
            // setup throws IllegalStateException.
            Field content = FragmentTabHost.class.getDeclaredField("mRealTabContent");
            content.setAccessible(true);
            // context must be the Activity that holds containerId, or the cast throws
            // ClassCastException.
            content.set(this, ((Activity) context).findViewById(containerId));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.setup(context, manager, containerId);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args, View indicator) {
        // setIndicator returns the same spec, so the indicator view and the fragment class are
        // registered in one addTab call.
        addTab(tabSpec.setIndicator(indicator), clss, args);
    }
}
