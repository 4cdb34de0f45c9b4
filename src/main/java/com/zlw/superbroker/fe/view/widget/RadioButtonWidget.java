/*
 * A radio button whose start, top, end and bottom drawables come from custom attributes and are
 * all drawn as squares of one size, drawableSize. initAttributes reads the attributes and passes
 * the drawables to the overridden setCompoundDrawablesWithIntrinsicBounds. That method sets each
 * non-null drawable's bounds to drawableSize and applies them.
 */
package com.zlw.superbroker.fe.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.util.Log;

import com.zlw.superbroker.fe.R;

public class RadioButtonWidget extends AppCompatRadioButton {
    /**
     * Stays 0 when compoundDrawableSize is not set or the one-argument constructor is used, which
     * gives drawables 0×0 bounds.
     */
    private int drawableSize;
    public RadioButtonWidget(Context context){
        super(context);
    }
    public RadioButtonWidget(Context context, AttributeSet attrs) {
        // Passes radioButtonStyle as the default style so that the three-argument constructor,
        // which reads the custom attributes, runs.
        this(context, attrs, R.attr.radioButtonStyle);
    }
    public RadioButtonWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

    }

    private void initAttributes(Context context,AttributeSet attrs){
        Log.d("MyRadioButton", "init: ");
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonWidget);
        int indexCount = a.getIndexCount();
        Drawable startDrawable = null;
        Drawable topDrawable = null;
        Drawable endDrawable = null;
        Drawable bottomDrawable = null;

        // Visits only the attributes set on this view; the size is applied after the loop, so
        // attribute order does not matter.
        for (int i = 0; i < indexCount; i++) {
            int index = a.getIndex(i);
            switch (index) {
                case R.styleable.RadioButtonWidget_drawableBottom: {
                    bottomDrawable = a.getDrawable(index);
                    break;
                }
                case R.styleable.RadioButtonWidget_drawableStart: {
                    startDrawable = a.getDrawable(index);
                    break;
                }
                case R.styleable.RadioButtonWidget_drawableEnd: {
                    endDrawable=a.getDrawable(index);
                    break;
                }
                case R.styleable.RadioButtonWidget_compoundDrawableSize: {
                    drawableSize = a.getDimensionPixelSize(index, 50);
                    Log.d("MyRadioButton", "mDrawableSize:" + drawableSize);
                    break;
                }
                case R.styleable.RadioButtonWidget_drawableTop: {
                    topDrawable = a.getDrawable(index);
                    break;
                }
            }
        }
        a.recycle();
        // Start and end drawables are passed in the left and right places.
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
    }
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable
            right, Drawable bottom) {
        // Super first applies the drawables' own sizes; the bounds are then replaced with the
        // drawableSize square and applied with setCompoundDrawables.
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if(right != null) {
            right.setBounds(0,0,drawableSize,drawableSize);
        }
        if(left != null) {
            left.setBounds(0,0,drawableSize,drawableSize);
        }
        if(top != null) {
            top.setBounds(0,0,drawableSize,drawableSize);
        }
        if(bottom != null) {
            bottom.setBounds(0,0,drawableSize,drawableSize);
        }
        setCompoundDrawables(left, top, right, bottom);
    }
}
