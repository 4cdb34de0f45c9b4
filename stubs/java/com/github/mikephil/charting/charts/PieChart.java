// Stand-in for MPAndroidChart's PieChart, written for this project: draws the slices of its data
// with their values, the hole, the centre text and the description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Locale;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private boolean usePercentValues;
    private String description = "";
    private final float[] extraOffsets = new float[4];
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHoleEnabled = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private boolean drawCenterText = true;
    private CharSequence centerText;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Extra space (dp) left, top, right and bottom of the pie. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Kept for callers: this chart is not turned by touch. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /**
     * The highlights passed in are ignored and the chart only redraws, whereas in MPAndroidChart
     * an array pulls the listed slices out by the selection shift and null clears them.
     */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + extraOffsets[0] * density;
        float top = getPaddingTop() + extraOffsets[1] * density;
        float right = getWidth() - getPaddingRight() - extraOffsets[2] * density;
        float bottom = getHeight() - getPaddingBottom() - extraOffsets[3] * density;
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // With no data only the description is drawn, whereas MPAndroidChart writes its no-data
        // text in the middle of the view.
        if (data != null) {
            PieDataSet set = data.getDataSet();
            float radius = Math.min(right - left, bottom - top) / 2 - set.getSelectionShift() * density;
            if (radius <= 0) {
                return;
            }
            float total = 0;
            for (PieEntry entry : set.getEntries()) {
                total += entry.getValue();
            }
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            float gap = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
            float angle = 270;
            for (int i = 0; i < set.getEntries().size() && total > 0; i++) {
                float sweep = 360f * set.getEntries().get(i).getValue() / total;
                if (sweep > gap) {
                    paint.setColor(set.getColor(i));
                    canvas.drawArc(oval, angle + gap / 2, sweep - gap, true, paint);
                }
                angle += sweep;
            }
            if (drawHoleEnabled) {
                // This ring is drawn fully opaque in the given colour, whereas MPAndroidChart
                // draws the transparent circle partly see-through.
                paint.setColor(transparentCircleColor);
                canvas.drawCircle(cx, cy, radius * 0.55f, paint);
                paint.setColor(holeColor);
                canvas.drawCircle(cx, cy, radius * 0.5f, paint);
            }
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            angle = 270;
            for (int i = 0; i < set.getEntries().size() && total > 0; i++) {
                float value = set.getEntries().get(i).getValue();
                float sweep = 360f * value / total;
                double mid = Math.toRadians(angle + sweep / 2);
                float r = radius * (drawHoleEnabled ? 0.75f : 0.6f);
                // The label format is fixed here: one decimal, plus a percent sign when percent
                // values are on. MPAndroidChart leaves the label text to the value formatter set
                // on the data instead.
                String label = usePercentValues
                        ? String.format(Locale.US, "%.1f %%", value / total * 100)
                        : String.format(Locale.US, "%.1f", value);
                if (value > 0) {
                    canvas.drawText(label, cx + r * (float) Math.cos(mid), cy + r * (float) Math.sin(mid), textPaint);
                }
                angle += sweep;
            }
            if (drawCenterText && centerText != null) {
                textPaint.setColor(Color.BLACK);
                textPaint.setTextAlign(Paint.Align.LEFT);
                int width = (int) (radius * (drawHoleEnabled ? 0.8f : 1.6f));
                StaticLayout layout = new StaticLayout(centerText, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
                canvas.save();
                canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
        }
        // Only the description follows the pie and no legend is drawn, whereas MPAndroidChart
        // shows a legend unless it is turned off.
        if (description != null && description.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - 5 * density,
                    getHeight() - getPaddingBottom() - 5 * density, textPaint);
        }
    }
}
