/*
 * Keeps a noScroll flag, false by default; when it is set, onTouchEvent returns false without
 * calling PieChart's handler, so the chart reacts to no gesture and the event is not consumed by
 * it.
 */
package com.zlw.superbroker.fe.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Pie chart that can ignore touches, so the screen around it scrolls instead.
 */
public class NoTouchPieView extends PieChart {
    private boolean noScroll;

    public NoTouchPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !noScroll && super.onTouchEvent(event);
    }
}
