/*
 * Pops a view into place by scaling it from nothing to full size.
 */
package com.zlw.superbroker.fe.comm.util;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * View Animation Utils
  */
public class ViewAnimUtils {

    /**
     * Starts at once and returns the running animator so a caller can cancel it; over 200 ms the
     * view grows linearly from scale 0 to 1 on both axes, once.
     */
    public static ValueAnimator playScaleAnimation(final View view) {
        PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat("scaleX", 0, 1f);
        PropertyValuesHolder pvh2 = PropertyValuesHolder.ofFloat("scaleY", 0, 1f);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(pvh1, pvh2);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // A plain ValueAnimator does not write properties to its target, so this listener copies
        // each frame's scaleX and scaleY onto the view.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scaleX = (float) animation.getAnimatedValue("scaleX");
                float scaleY = (float) animation.getAnimatedValue("scaleY");
                view.setScaleX(scaleX);
                view.setScaleY(scaleY);
            }
        });
        animator.setTarget(view);
        animator.start();
        return animator;
    }
}
