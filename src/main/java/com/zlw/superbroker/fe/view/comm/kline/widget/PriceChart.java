/*
 * Draws a close-price line chart into a region of a canvas: a quarter grid, a line through the
 * closes of the visible window with a translucent fill beneath it, a ring on the last point, an
 * optional last-price line with a tag, a border and five right-aligned price labels. The class
 * does not compute the price range: callers set maxPrice and minPrice, and draw maps closes
 * linearly between them. setData supplies the list and the window, and setDecimalPlaces sets the
 * label format. draw creates every paint anew on each call, so the only state kept between calls
 * is what the setters store.
 */
package com.zlw.superbroker.fe.view.comm.kline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

/**
 * 价格折线主图
 */
public class PriceChart {

    // 数据
    private List<PriceKLinesModel.KLineModel> data = Collections.emptyList();
    // 绘制数据
    private int startIndex, count;
    // 绘制最后一个柱状图 第一根 总数
    private int firstIndex, totalCount;
    // 最大值 最小值
    private float maxPrice = 0, minPrice = 0;
    // 图的范围宽度
    private float chartWidth;

    // 每个点的宽度
    private float stepWidth = 7;
    // 坐标轴数字字体大小
    private int axisTextSize = 25;
    // 画笔宽度
    private int lineWidth = 2;

    // 小数位数样式
    private String decimalPattern = "0";
    // 小数位数
    private int decimalPlaces;
    // 绿色 红色 灰色
    private int[] greenColors, redColors, grayColors;

    /**
     * Elements 0 to 2 of each color array are used as red, green and blue, so each needs at least
     * three entries.
     */
    public PriceChart(Context context) {
        initLineWidth(context);
        greenColors = context.getResources().getIntArray(R.array.green_color);
        redColors = context.getResources().getIntArray(R.array.red_color);
        grayColors = context.getResources().getIntArray(R.array.gray_color);
    }

    /**
     * 设置最大值
     *
     * @param maxPrice 最大值
     */
    public void setMaxPrice(float maxPrice) {
        // maxPrice maps to the top edge and minPrice to the bottom edge in draw; closes outside
        // this range are plotted outside the region.
        this.maxPrice = maxPrice;
    }

    /**
     * 设置最小值
     *
     * @param minPrice 最小值
     */
    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * 获取最大值
     *
     * @return maxPrice
     */
    public float getMaxPrice() {
        return maxPrice;
    }

    /**
     * 获取最小值
     *
     * @return minPrice
     */
    public float getMinPrice() {
        return minPrice;
    }

    /**
     * 设置小数位数
     *
     * @param decimalPlaces 位数
     */
    public void setDecimalPlaces(int decimalPlaces) {
        // The pattern is rebuilt right away, so draw needs no recomputation.
        this.decimalPlaces = decimalPlaces;
        buildDecimalPattern();
    }

    // 构建小数位数样式
    private void buildDecimalPattern() {
        // For example, 0 gives "0" and 3 gives "0.000"; a negative value skips the loop and gives
        // "0.".
        if (decimalPlaces == 0) {
            decimalPattern = "0";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("0.");
            for (int i = 0; i < decimalPlaces; i++) {
                sb.append("0");
            }
            decimalPattern = sb.toString();
        }
    }

    /**
     * 设置数据
     *
     * @param data       全部数据
     * @param startIndex 开始索引
     * @param count      绘制数量(每屏显示数量)
     */
    public void setData(List<PriceKLinesModel.KLineModel> data, int startIndex, int count, int firstIndex, int totalCount) {
        // The list reference is stored as given; draw reads closes at indexes startIndex to
        // startIndex+count-1, so that range must exist in it.
        this.data = data;
        this.startIndex = startIndex;
        this.count = count;
        this.firstIndex = firstIndex;
        this.totalCount = totalCount;
    }

    /**
     * 绘制主图
     *
     * @param canvas        画布
     * @param canvasX       画布起始X坐标
     * @param canvasY       画布起始Y坐标
     * @param width         画布宽度
     * @param height        画布高度
     * @param priceLineFlag 价格线
     */
    public void draw(Canvas canvas, float canvasX, float canvasY, float width, float height, boolean priceLineFlag) {

        chartWidth = width;
        Paint gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.rgb(26, 28, 38));
        // Three interior lines each way split the region into quarters; yUnit also places the
        // middle price labels on the horizontal grid lines.
        float yUnit = height / 4;
        float currY = canvasY;
        for (int i = 1; i <= 3; i++) {
            currY += yUnit;
            canvas.drawLine(canvasX, currY, canvasX + chartWidth, currY, gridPaint);
        }
        float xUnit = chartWidth / 4;
        float currX = canvasX;
        for (int i = 1; i <= 3; i++) {
            currX += xUnit;
            canvas.drawLine(currX, canvasY, currX, canvasY + height, gridPaint);
        }

        // 线条画笔
        Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(Color.rgb(105, 144, 235));

        // 填充画笔
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(lineWidth);
        fillPaint.setColor(Color.argb(25, 105, 144, 235));

        // 价格提示画笔
        Paint priceLinePaint = new Paint();
        priceLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        priceLinePaint.setAntiAlias(true);
        priceLinePaint.setStrokeWidth(1);
        priceLinePaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));

        Paint textPriceLinePaint = new Paint();
        textPriceLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPriceLinePaint.setAntiAlias(true);
        textPriceLinePaint.setStrokeWidth(1);
        textPriceLinePaint.setColor(Color.WHITE);
        textPriceLinePaint.setTextSize(30);

        // perUnit is price per pixel; with max 110, min 100 and height 200 it is 0.05, and a close
        // of 105 is drawn 100 px above the bottom. Equal max and min make it zero, and the
        // divisions below then give non-finite coordinates.
        float perUnit = (this.maxPrice - this.minPrice) / height;
        if (!data.isEmpty() && this.count > 0) {
            int index = startIndex;
            // size is the last index that still has a successor; a count of n draws n-1 segments,
            // and a count of 1 draws none.
            int size = startIndex + count - 2;

            float nextX = canvasX;
            float stopX;
            for (; index <= size; index++) {
                // The first point sits one stepWidth right of canvasX, and each later point one
                // more stepWidth to the right, because nextX takes currentX at the end of each
                // pass.
                float currentX = nextX + stepWidth;
                stopX = currentX + stepWidth;

                // 获取相邻两点的收盘价
                float start = data.get(index).getClose();
                float stop = data.get(index + 1).getClose();

                float startY = canvasY + height - (start - this.minPrice) / perUnit;
                float stopY = canvasY + height - (stop - this.minPrice) / perUnit;
                // 划线
                canvas.drawLine(currentX, startY, stopX, stopY, linePaint);
                // The closed path is a trapezoid from the segment down to the bottom edge; filled
                // at alpha 25, it shades the area under the line.
                Path path = new Path();
                path.moveTo(currentX, startY);
                path.lineTo(stopX, stopY);
                path.lineTo(stopX, height + canvasY);
                path.lineTo(currentX, height + canvasY);
                path.lineTo(currentX, startY);
                canvas.drawPath(path, fillPaint);

                // 在最后一个点画个圈，方便查看当前位置
                if (index == size) {
                    DecimalFormat format = new DecimalFormat(decimalPattern);
                    String lastPrice = format.format(data.get(index + 1).getClose());
                    linePaint.setColor(Color.WHITE);
                    canvas.drawCircle(stopX, stopY, 12, linePaint);
                    linePaint.setColor(Color.rgb(105, 144, 235));
                    canvas.drawCircle(stopX, stopY, 10, linePaint);

                    // 价格提示线
                    if (priceLineFlag) {
                        // The color compares close and open of the entry at index size, the start
                        // of the final segment: red if close is greater, green otherwise,
                        // including equal.
                        if (data.get(size).getClose() > data.get(size).getOpen()) {
                            priceLinePaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
                        } else {
                            priceLinePaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
                        }
                        canvas.drawLine(0, stopY, chartWidth, stopY, priceLinePaint);
                        // The tag is 40 px tall and hangs below the line at the right edge; it is
                        // the text width plus 40 px wide, with the text 20 px from the right and
                        // its baseline 30 px below the line.
                        canvas.drawRect(chartWidth - textPriceLinePaint.measureText(lastPrice) - 40, stopY, chartWidth, stopY + 40, priceLinePaint);
                        canvas.drawText(lastPrice, chartWidth - textPriceLinePaint.measureText(lastPrice) - 20, 30 + stopY, textPriceLinePaint);
                    }
                }
                nextX = currentX;
            }
        }

        // 画边框，四边
        canvas.drawLine(canvasX, canvasY, canvasX + chartWidth, canvasY, gridPaint);
        canvas.drawLine(chartWidth + canvasX - 1, canvasY, chartWidth + canvasX - 1, canvasY + height, gridPaint);
        canvas.drawLine(canvasX, canvasY + height - 1, canvasX + chartWidth, canvasY + height - 1, gridPaint);
        canvas.drawLine(canvasX, canvasY, canvasX, canvasY + height, gridPaint);

        // 最高价格，最低价格及中间刻度，坐标轴显示
        float gap = (maxPrice - minPrice) / 4;

        DecimalFormat format1 = new DecimalFormat(decimalPattern);
        String text1 = format1.format(maxPrice);

        DecimalFormat format2 = new DecimalFormat(decimalPattern);
        String text2 = format2.format(maxPrice - gap);

        DecimalFormat format3 = new DecimalFormat(decimalPattern);
        String text3 = format3.format(maxPrice - 2 * gap);

        DecimalFormat format4 = new DecimalFormat(decimalPattern);
        String text4 = format4.format(maxPrice - 3 * gap);

        DecimalFormat format5 = new DecimalFormat(decimalPattern);
        String text5 = format5.format(minPrice);

        // 坐标字体画笔
        Paint textPaint = new Paint();
        textPaint.setTextSize(axisTextSize);
        textPaint.setStrokeWidth(3);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.rgb(grayColors[0], grayColors[1], grayColors[2]));

        // Each label is right-aligned 4 px left of chartWidth.
        float textX1 = chartWidth - textPaint.measureText(text1) - 4;
        float textY1 = canvasY + 25;
        canvas.drawText(text1, textX1, textY1, textPaint);

        float textX2 = chartWidth - textPaint.measureText(text2) - 4;
        float textY2 = canvasY + yUnit + 4;
        canvas.drawText(text2, textX2, textY2, textPaint);

        float textX3 = chartWidth - textPaint.measureText(text3) - 4;
        float textY3 = canvasY + yUnit * 2 + 4;
        canvas.drawText(text3, textX3, textY3, textPaint);

        float textX4 = chartWidth - textPaint.measureText(text4) - 4;
        float textY4 = canvasY + yUnit * 3 + 4;
        canvas.drawText(text4, textX4, textY4, textPaint);

        float textX5 = chartWidth - textPaint.measureText(text5) - 4;
        float textY5 = canvasY + height - 2f;
        canvas.drawText(text5, textX5, textY5, textPaint);
    }

    /**
     * 设置K线图横坐标之间的距离
     *
     * @param stepWidth 宽度
     */
    public void setStepWidth(float stepWidth) {
        // Sets the horizontal distance between adjacent closes in draw.
        this.stepWidth = stepWidth;
    }

    //根据屏幕初始化画笔宽度
    private void initLineWidth(Context context) {
        // Below 2 the default of 2 stays; [2, 2.5) gives 2, [2.5, 3) gives 3, and 3 or more gives
        // 4.
        float density = this.getDensity(context);
        if (density >= 2 && density < 2.5) {
            lineWidth = 2;
        } else if (density >= 2.5 && density < 3) {
            lineWidth = 3;
        } else if (density >= 3) {
            lineWidth = 4;
        }
    }

    // 获取密度
    private float getDensity(Context context) {
        // If reading the density throws, 0 is returned, which falls below every bucket in
        // initLineWidth and keeps the default width.
        float density = 0;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return density;
    }
}
