/*
 * Draws a centred row of dots, one per adapter page of the attached ViewPager, and repaints when a
 * page is selected. setViewPager registers this view as the pager's page-change listener and reads
 * the current page. onMeasure and onDraw both take the dot count from the pager's adapter, so the
 * row is empty until a pager with an adapter is attached.
 */
package com.zlw.superbroker.fe.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.zlw.superbroker.fe.R;

/**
 * One dot per page of a ViewPager, the current page's dot filled in the main colour.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of 3 dp in pixels; dot centres sit 4 radii apart, leaving a gap of one diameter
     * between dots.
     */
    private final float radius;
    private final int selectedColor;
    private final int normalColor;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        selectedColor = ContextCompat.getColor(context, R.color.main_color);
        normalColor = ContextCompat.getColor(context, R.color.divider);
    }

    public void setViewPager(ViewPager view) {
        // Detaches the old pager so its page changes no longer move this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = view.getCurrentItem();
        // Layout is requested because the new page count can change the measured width.
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Content width for n dots is n*4r-2r: with r=3 and 3 dots, 36-6 = 30, three diameters of
        // 6 plus two gaps of 6. With no pages it is clamped to 0.
        int width = (int) (getPaddingLeft() + getPaddingRight() + Math.max(0, count * 4 * radius - 2 * radius));
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageCount();
        // The first dot's centre, chosen so the row is centred across the full view width.
        float left = (getWidth() - (count * 4 * radius - 2 * radius)) / 2 + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPage ? selectedColor : normalColor);
            // A currentPage outside 0..count-1 leaves every dot in the normal colour.
            canvas.drawCircle(left + i * 4 * radius, cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
