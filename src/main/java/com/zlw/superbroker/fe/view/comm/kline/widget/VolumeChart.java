/*
 * Holds a window of K-line data for a volume chart and finds the smallest and largest volume in
 * it. The constructor sets text and stroke sizes from screen density and prepares paints;
 * setColorOrder can swap the up and down color arrays, and setBarWidth stores the width per bar.
 * setData stores the list reference and window and recomputes minVolume and maxVolume on each
 * call.
 */
package com.zlw.superbroker.fe.view.comm.kline.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;

import java.util.Collections;
import java.util.List;

public class VolumeChart {

    /**
     * Kept so that setColorOrder can reload the color arrays.
     */
    private Context context;

    private Paint outlinePaint, barPaint, textPaint;
    // 每个点的宽度
    private float barWidth = 7;

    private int startIndex, count;
    private List<PriceKLinesModel.KLineModel> data = Collections.emptyList();

    private float minVolume, maxVolume;

    // 涨跌颜色
    private int[] greenColors, redColors;
    // 颜色相反，下跌为绿色，上涨为红色
    private boolean reverseColors = true;
    // 柱状图颜色填充
    private boolean fillBars = true;

    // 画笔宽度
    private int strokeWidth = 2;
    // 字体大小
    private int textSize = 18;


    public VolumeChart(Context context) {

        this.context = context;

        greenColors = context.getResources().getIntArray(R.array.green_color);
        redColors = context.getResources().getIntArray(R.array.red_color);

        // Same buckets as the MACD chart: below 2 the defaults of 18/2 stay, [2, 2.5) gives 20/2,
        // [2.5, 3) gives 22/3, and 3 or more gives 26/3.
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

        barPaint = new Paint();
        barPaint.setStrokeWidth(strokeWidth);
        outlinePaint = new Paint();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.rgb(104, 114, 122));
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setAntiAlias(true);
    }

    /**
     * @param reverseColors 下跌为绿色,上涨为红色
     * @param fillBars      未使用，柱状图始终填充
     */
    public void setColorOrder(boolean reverseColors, boolean fillBars) {
        this.reverseColors = reverseColors;
        this.fillBars = true;
        // With reverseColors false the arrays are swapped, so redColors holds the green resource
        // colors and greenColors the red ones.
        if (this.reverseColors) {
            greenColors = context.getResources().getIntArray(R.array.green_color);
            redColors = context.getResources().getIntArray(R.array.red_color);
        } else {
            redColors = context.getResources().getIntArray(R.array.green_color);
            greenColors = context.getResources().getIntArray(R.array.red_color);
        }
    }

    /**
     * @param barWidth 柱状图宽度
     */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * @param data       全部数据
     * @param startIndex 开始索引
     * @param count      绘制数量(每屏显示数量)
     */
    public void setData(List<PriceKLinesModel.KLineModel> data, int startIndex, int count) {
        this.data = data;
        this.startIndex = startIndex;
        this.count = count;
        this.minVolume = Float.MAX_VALUE;
        this.maxVolume = Float.MIN_VALUE;
        if (count != 0) {
            // The scan covers startIndex to startIndex+count-1 inclusive, so that range must exist
            // in the list; with a count of 0 no scan runs, and the two starting values set just
            // above stay in place.
            for (int i = startIndex, size = startIndex + count - 1; i <= size; i++) {
                PriceKLinesModel.KLineModel item = data.get(i);
                float volume = item.getVolume();
                if (this.minVolume > volume) {
                    this.minVolume = volume;
                }
                if (this.maxVolume < volume) {
                    this.maxVolume = volume;
                }
            }
            // A negative minimum is raised to zero; volumes of -5 and 10 give a minimum of 0 and a
            // maximum of 10.
            if (this.minVolume < 0) {
                this.minVolume = 0;
            }
        }
    }

    // 获取密度
    private float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
