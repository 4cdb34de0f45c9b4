/*
 * Turns the horizontal pager sideways. The transformer cancels each page's horizontal offset and
 * moves the page by its height instead. Touch coordinates are remapped so vertical drags drive the
 * horizontal paging logic. The parent's noScroll switch still applies, because both touch
 * overrides end in its methods.
 */
package com.zlw.superbroker.fe.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * NoScrollViewPager that pages up and down: pages are laid out vertically by a transformer and
 * touch events are handed to the pager with x and y swapped.
 */
public class NoScrollVerticalViewPager extends NoScrollViewPager {

    public NoScrollVerticalViewPager(Context context) {
        this(context, null);
    }

    public NoScrollVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The first argument, true, asks for reverse drawing order of the pages.
        setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Only pages within one page of the current one stay visible; farther ones are
                // made transparent.
                page.setAlpha(position < -1 || position > 1 ? 0 : 1);
                // This undoes the pager's own placement: a page at position 1 sits one width to
                // the right, and -1 times the width brings it back to x 0.
                page.setTranslationX(page.getWidth() * -position);
                // The page is then shifted by its height, so position 1 sits one page below and
                // -0.5 half a page above.
                page.setTranslationY(page.getHeight() * position);
            }
        });
        // Switches off the edge glow.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Scales each coordinate into the other axis: in a 400x800 view a touch at (100, 600)
        // becomes (300, 200), so a downward drag reads as a drag to the right.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event is changed in place, so it is swapped back for any handler after this one; a
        // second swap restores it because each axis is rescaled by the inverse ratio.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike interception, the event is left swapped after this call.
        return super.onTouchEvent(swapXY(ev));
    }
}
