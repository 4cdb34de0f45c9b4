/*
 * setBgBitMap stores a bitmap and requests a redraw. onDraw picks the centred part of the bitmap
 * that has the view's aspect ratio and draws it stretched onto the full view rectangle.
 */
package com.zlw.superbroker.fe.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Header background of the Me tab: draws its bitmap scaled to cover the whole view, centred.
 */
public class MyFacadeView extends View {
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when it is scaled.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Both rects are reused on every draw instead of being allocated in onDraw.
     */
    private final Rect source = new Rect();
    private final Rect target = new Rect();
    private Bitmap bgBitmap;

    public MyFacadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgBitMap(Bitmap bitmap) {
        bgBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without a live bitmap or before layout has given the view a size; the
        // zero checks also keep the divisions below meaningful.
        if (bgBitmap == null || bgBitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int bw = bgBitmap.getWidth();
        int bh = bgBitmap.getHeight();
        // The larger ratio wins, so the bitmap covers the view: a 1000x500 bitmap in a 400x400
        // view gives max(0.4, 0.8) = 0.8.
        float scale = Math.max((float) getWidth() / bw, (float) getHeight() / bh);
        // This is the source size in bitmap pixels: 400 / 0.8 = 500 by 500, so the source rect
        // becomes (250, 0, 750, 500), cropping 250 px from each side.
        int sw = (int) (getWidth() / scale);
        int sh = (int) (getHeight() / scale);
        source.set((bw - sw) / 2, (bh - sh) / 2, (bw + sw) / 2, (bh + sh) / 2);
        target.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(bgBitmap, source, target, paint);
    }
}
