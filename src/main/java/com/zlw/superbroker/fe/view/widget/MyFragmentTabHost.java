package com.zlw.superbroker.fe.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;
import android.view.View;

/**
 * FragmentTabHost that takes each tab's indicator view together with its fragment class.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args, View indicator) {
        addTab(tabSpec.setIndicator(indicator), clss, args);
    }
}
