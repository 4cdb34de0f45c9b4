/*
 * Computes MACD-style series for a window of K-line data and draws them as bars and two connected
 * lines inside a given region of a canvas. setData must run before draw: computeMacd fills the
 * three parallel lists, and computeExtremes sets maxValue and minValue, which draw uses as the
 * vertical range shared by bars and lines. Paint sizes are chosen from screen density in the
 * constructor. Bar colors come from resource arrays that setColorOrder can swap. Axis labels are
 * formatted with the static decimalPattern, so it has to be set before the first draw.
 */
package com.zlw.superbroker.fe.view.comm.kline.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MACD图
 */
@SuppressLint("DrawAllocation")
public class MacdChart {

    /**
     * Kept so that setColorOrder can reload the color arrays after construction.
     */
    private Context context;

    /**
     * redPaint fills bars with a positive value and greenPaint those with a zero or negative
     * value; their colors always follow redColors and greenColors.
     */
    private Paint redPaint, greenPaint;
    private Paint diffPaint, deaPaint;
    private Paint gridPaint, textPaint;

    // MACD计算结果
    private List<Float> histogram = Collections.emptyList();
    /**
     * After computeMacd, diffs holds the short-period series minus the long-period series,
     * deaValues holds diffs smoothed over signalPeriod, and histogram holds twice their
     * difference; all three have count entries and are indexed in parallel by getValuesAt,
     * computeExtremes and draw.
     */
    private List<Float> diffs = Collections.emptyList();
    private List<Float> deaValues = Collections.emptyList();
    // 柱状图涨跌颜色
    private int[] greenColors, redColors;
    // 颜色相反，下跌为绿色，上涨为红色
    private boolean reverseColors = true;
    // 正值柱状图是否填充
    private boolean fillBars = true;
    // 一根柱状图的宽度
    private float barWidth = 7;
    // 画笔宽度
    private int strokeWidth = 2;
    // 字体大小
    private int textSize = 18;
    // MACD默认参数
    private int shortPeriod = 12;
    /**
     * The periods are read only inside computeMacd, so a changed period shows up on the next
     * setData call, not on the next draw.
     */
    private int longPeriod = 26;
    private int signalPeriod = 9;
    // 小数位数样式
    private static String decimalPattern;
    // MACD最大最小值
    private float maxValue, minValue;

    public MacdChart(Context context) {

        this.context = context;
        // Elements 0 to 2 of each array are used as red, green and blue, so each array needs at
        // least three entries.
        this.greenColors = context.getResources().getIntArray(R.array.green_color);
        this.redColors = context.getResources().getIntArray(R.array.red_color);

        // Density buckets: below 2 the defaults of text 18 and stroke 2 stay; [2, 2.5) gives 20/2,
        // [2.5, 3) gives 22/3, and 3 or more gives 26/3; for example a density of 2.75 gives text
        // 22 and stroke 3.
        float density = getDensity(context);
        if (density >= 2 && density < 2.5) {
            textSize = 20;
            strokeWidth = 2;
        } else if (density >= 2.5 && density < 3) {
            textSize = 22;
            strokeWidth = 3;
        } else if (density >= 3) {
            textSize = 26;
            strokeWidth = 3;
        }

        redPaint = new Paint();
        redPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
        greenPaint = new Paint();
        greenPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));

        diffPaint = new Paint();
        diffPaint.setAntiAlias(true);
        diffPaint.setStyle(Paint.Style.FILL);
        diffPaint.setStrokeWidth(strokeWidth);
        diffPaint.setColor(Color.rgb(78, 108, 239));

        deaPaint = new Paint();
        deaPaint.setAntiAlias(true);
        deaPaint.setStyle(Paint.Style.FILL);
        deaPaint.setStrokeWidth(strokeWidth);
        deaPaint.setColor(Color.rgb(255, 176, 6));

        gridPaint = new Paint();
        // textSize also serves in draw as the baseline offset of the top label, so that the label
        // sits inside the chart.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.rgb(104, 114, 122));
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
    }

    /**
     * 设置绿色表示上涨或者下跌
     *
     * @param reverseColors 颜色相反 下跌为绿色,上涨为红色
     * @param fillBars      相对应的柱状图中颜色填充
     */
    public void setColorOrder(boolean reverseColors, boolean fillBars) {
        this.reverseColors = reverseColors;
        this.fillBars = fillBars;
        // With reverseColors false the two arrays are swapped, so positive bars get the green
        // resource colors and negative bars the red ones.
        if (this.reverseColors) {
            greenColors = context.getResources().getIntArray(R.array.green_color);
            redColors = context.getResources().getIntArray(R.array.red_color);
        } else {
            redColors = context.getResources().getIntArray(R.array.green_color);
            greenColors = context.getResources().getIntArray(R.array.red_color);
        }
        // The paints are recolored here and not in draw, so the swap takes effect on the next draw
        // without any new data.
        redPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
        greenPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
    }

    /**
     * 设置柱状图宽度
     *
     * @param barWidth 柱状图宽度
     */
    public void setBarWidth(float barWidth) {
        // In draw this is the horizontal step per data point; each bar is inset by 1 px on both
        // sides, so a width of 7 gives a 5 px bar.
        this.barWidth = barWidth;
    }

    /**
     * 设置MACD短线
     *
     * @param shortPeriod 短线
     */
    public void setShortPeriod(int shortPeriod) {
        this.shortPeriod = shortPeriod;
    }

    /**
     * 设置MACD长线
     *
     * @param longPeriod 长线
     */
    public void setLongPeriod(int longPeriod) {
        this.longPeriod = longPeriod;
    }

    /**
     * 设置MACD信号线
     *
     * @param signalPeriod 信号线
     */
    public void setSignalPeriod(int signalPeriod) {
        this.signalPeriod = signalPeriod;
    }

    /**
     * 获取MACD短线值
     *
     * @return 短线值
     */
    public int getShortPeriod() {
        return shortPeriod;
    }

    /**
     * 获取MACD长线值
     *
     * @return 长线值
     */
    public int getLongPeriod() {
        return longPeriod;
    }

    /**
     * 获取MACD信号线值
     *
     * @return signalPeriod
     */
    public int getSignalPeriod() {
        return signalPeriod;
    }

    /**
     * 设置数据
     *
     * @param data       全部数据
     * @param startIndex 开始索引
     * @param count      绘制数量
     */
    public void setData(List<PriceKLinesModel.KLineModel> data, int startIndex, int count) {
        // An empty list skips both computations and keeps the previous series. If computeMacd
        // returns early because startIndex is -1 or count is 0, computeExtremes still runs again
        // over the old lists.
        if (!data.isEmpty()) {
            computeMacd(data, startIndex, count);
            computeExtremes();
        }
    }


    /**
     * 获取position位置的MACD值
     *
     * @param position 位置
     */
    public float[] getValuesAt(int position) {
        // Only the upper bound is checked. The position counts from the window start given to
        // setData, and the result is ordered histogram, diff, DEA.
        if (position >= histogram.size()) {
            throw new IllegalArgumentException();
        }
        return new float[]{
                histogram.get(position), diffs.get(position), deaValues.get(position)
        };
    }

    private void computeMacd(List<PriceKLinesModel.KLineModel> data, int startIndex, int count) {
        if (data.isEmpty() || startIndex == -1 || count == 0) {
            return;
        }

        // 先算当前范围的EMA值
        List<Float> emaValues1 = MovingAverages.emaFromCloses(data, startIndex, count, shortPeriod, 2);
        // Both series are read at indexes 0 to count-1 below, so each must have at least count
        // entries.
        List<Float> emaValues2 = MovingAverages.emaFromCloses(data, startIndex, count, longPeriod, 2);

        // 快慢差
        diffs = new ArrayList<>(count);
        // For example, a short value of 10.5 and a long value of 10.2 give a diff of 0.3.
        for (int i = 0; i < count; i++) {
            float emaShort = emaValues1.get(i);
            float emaLong = emaValues2.get(i);
            float diff = emaShort - emaLong;
            diffs.add(diff);
        }

        // DEA
        deaValues = MovingAverages.smoothValues(diffs, signalPeriod, 2);

        // 柱状图
        histogram = new ArrayList<>(count);
        // The bar is twice the gap between diff and DEA; with diff 0.3 and DEA 0.2 it is 0.2.
        // deaValues must have at least count entries.
        for (int i = 0; i < count; i++) {
            float bar = (diffs.get(i) - deaValues.get(i));
            histogram.add(bar * 2);
        }
    }

    /**
     * A single pass takes the extremes over all three series together, so bars and both lines
     * share one vertical scale in draw.
     */
    private void computeExtremes() {
        if (histogram.size() == 0 || diffs.size() == 0 || deaValues.size() == 0) {
            return;
        }
        maxValue = Float.MIN_VALUE;
        minValue = Float.MAX_VALUE;
        int size = histogram.size();
        for (int i = 0; i < size; i++) {
            float bar = histogram.get(i);
            if (maxValue < bar) {
                maxValue = bar;
            }
            if (minValue > bar) {
                minValue = bar;
            }

            float macd = diffs.get(i);
            if (maxValue < macd) {
                maxValue = macd;
            }
            if (minValue > macd) {
                minValue = macd;
            }

            float dea = deaValues.get(i);
            if (maxValue < dea) {
                maxValue = dea;
            }
            if (minValue > dea) {
                minValue = dea;
            }
        }
    }


    /**
     * 绘制副图
     *
     * @param canvas  画布
     * @param canvasX 画布起始X坐标
     * @param canvasY 画布起始Y坐标
     * @param width   画布宽度
     * @param height  画布高度
     */
    public void draw(Canvas canvas, float canvasX, float canvasY, float width, float height) {

        // At least two points are needed, because each line segment joins point i to point i+1.
        int size = histogram.size();
        if (size > 1) {

            // heightScale is value units per pixel; with max 2, min -1 and height 150 it is 0.02,
            // so a value of 1 sits 50 px above the zero line.
            float valueHeight = Math.abs(maxValue - minValue);

            float heightScale = valueHeight / height;

            // 0轴
            float zeroY;
            // The zero line lies maxValue / heightScale below the top; with the numbers above that
            // is 2 / 0.02 = 100 px down.
            if (maxValue == 0) {
                zeroY = canvasY;
            } else {
                if (maxValue > 0) {
                    zeroY = canvasY + (Math.abs(maxValue) / heightScale);
                } else {
                    zeroY = canvasY + (Math.abs(maxValue) / heightScale);
                }
            }

            // x轴
            gridPaint.setColor(Color.rgb(255, 176, 6));
            canvas.drawLine(canvasX, zeroY, canvasX + width, zeroY, gridPaint);

            float firstX = canvasX;

            // firstX moves only inside the i != size - 1 branch below, so points 0 to size-1 sit
            // at canvasX + i * barWidth.
            for (int i = 0; i < size; i++) {
                float value = histogram.get(i);
                float xCoordinate = firstX;

                float x = xCoordinate + 1;
                float y;
                float stop = xCoordinate + barWidth - 1;
                // Positive bars rise from zeroY with a style that follows fillBars; zero and
                // negative bars are always filled and drawn downward, because y is at or below
                // zeroY when value <= 0.
                if (value > 0) {
                    // 正值用红色画笔
                    if (fillBars) {
                        redPaint.setStyle(Paint.Style.FILL);
                    } else {
                        redPaint.setStyle(Paint.Style.STROKE);
                    }
                    y = zeroY - (value / heightScale);
                    canvas.drawRect(x, y, stop, zeroY, redPaint);
                } else {
                    y = zeroY - (value / heightScale);
                    // 负值用绿色画笔
                    greenPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, zeroY, stop, y, greenPaint);
                }

                // Each segment runs from the center of bar i to the center of bar i+1, so the last
                // point only ends a segment and starts none.
                float xEnd = xCoordinate + barWidth / 2;
                float stopEnd = xEnd + barWidth;
                if (i != size - 1) {
                    //DIFF
                    float diff1 = xCoordinate + barWidth / 2;
                    float diff2 = diff1 + barWidth;
                    float diffY1 = zeroY - (diffs.get(i) / heightScale);
                    float diffY2 = zeroY - (diffs.get(i + 1) / heightScale);
                    canvas.drawLine(diff1, diffY1, diff2, diffY2, diffPaint);

                    //DEA
                    float dea_1 = xEnd;
                    float dea_2 = stopEnd;
                    float deaY_1 = zeroY - (deaValues.get(i) / heightScale);
                    float deaY_2 = zeroY - (deaValues.get(i + 1) / heightScale);
                    canvas.drawLine(dea_1, deaY_1, dea_2, deaY_2, deaPaint);

                    firstX += barWidth;
                }
            }

            // 画边框，四边
            gridPaint.setColor(Color.rgb(26, 28, 38));
            canvas.drawLine(canvasX, canvasY, canvasX + width, canvasY, gridPaint);
            canvas.drawLine(canvasX + width - 1, canvasY, canvasX + width - 1, canvasY + height, gridPaint);
            canvas.drawLine(canvasX, canvasY + height - 1, canvasX + width, canvasY + height - 1, gridPaint);
            canvas.drawLine(canvasX, canvasY, canvasX, canvasY + height, gridPaint);

            // 画坐标刻码
            DecimalFormat top = new DecimalFormat(decimalPattern);
            // The top label shows maxValue at a baseline of textSize below the top; the bottom
            // label shows minValue 2 px above the bottom edge.
            canvas.drawText(top.format(maxValue), 4 + canvasX, textSize + canvasY, textPaint);
            canvas.drawText(decimalPattern, 4 + canvasX, zeroY + 6, textPaint);
            DecimalFormat bottom = new DecimalFormat(decimalPattern);
            canvas.drawText(bottom.format(minValue), 4 + canvasX, canvasY + height - 2, textPaint);
        }
    }

    // 获取密度
    private float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 设置小数位数样式
     *
     * @param decimalPattern 小数位数样式
     */
    public void setDecimalPattern(String decimalPattern) {
        // The field is static, so this call changes the label format of every MacdChart instance.
        MacdChart.decimalPattern = decimalPattern;
    }
}
