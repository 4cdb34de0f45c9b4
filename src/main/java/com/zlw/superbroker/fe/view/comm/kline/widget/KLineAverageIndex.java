/*
 * Computes several simple moving averages of closing prices for the visible candle window, one per
 * day count from a resource array, and draws each as a coloured polyline. computeAverages builds
 * every line plus one shared min/max range, then swaps in the new lines in a single assignment.
 * drawAverageLines maps each value into the rectangle using that range, and getAveragesAt reads
 * values by position within the window. Colours pair with day counts by array index.
 */
package com.zlw.superbroker.fe.view.comm.kline.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel.KLineModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DrawAllocation")
public class KLineAverageIndex {
	private int[] dayCounts;
	private int[] lineColors;
	private float candleWidth = 7.0f;
	private Paint paint;
	private float maxValue;
	private float minValue;
	private int strokeWidth = 2;

	@SuppressWarnings("rawtypes")
	private List[] averageLines;

	public float getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	public float getMinValue() {
		return minValue;
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
	}

	/**
	 * updateStrokeWidth runs before the paint is created because the paint takes the width only
	 * once, below; a length mismatch between day counts and colours is only logged.
	 */
	public KLineAverageIndex(Context context) {
		updateStrokeWidth(context);
		dayCounts = context.getResources().getIntArray(R.array.kline_avg_index_dayCount);
		lineColors = DeviceInfo.getChartColors();
		if (dayCounts.length != lineColors.length) {
			Log.e("KLineAverageLineIndex", "size of day counts array or line colors is wrong!!!");
		}
		averageLines = new List[dayCounts.length];
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(strokeWidth);
	}

	/**
	 * The stored lines keep the old count until the next computeAverages sizes its array from
	 * these counts.
	 */
	public void setDayCounts(int[] dayCounts) {
		this.dayCounts = dayCounts;
	}

	public int[] getDayCounts() {
		return dayCounts;
	}

	@SuppressWarnings("rawtypes")
	public float[] getAveragesAt(int i) {
		float[] result = new float[averageLines.length];
		for (int k = 0; k < result.length; ++k) {
			List list = averageLines[k];
			// Entries stay 0 for lines not yet computed or for i past the computed range;
			// averageLines starts as an array of nulls, which are skipped before computeAverages
			// runs.
			if (null != list && !list.isEmpty()) {
				if (i < list.size()) {
					result[k] = (float) list.get(i);
				}
			}
		}
		return result;
	}

	/**
	 * Below 2.0, including the 0 that readDensity returns on failure, the default width 2 stays.
	 */
	private void updateStrokeWidth(Context context) {
		float density = readDensity(context);
		if (density >= 2.0 && density < 2.5) {
			strokeWidth = 2;
		} else if (density >= 2.5 && density < 3.0) {
			strokeWidth = 3;
		} else if (density >= 3.0) {
			strokeWidth = 3;
		}
	}

	public void setCandleWidth(float candleWidth) {
		this.candleWidth = candleWidth;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void computeAverages(List<KLineModel> klines, int startIndex, int visibleCount) {
		// The lines are built in a local array and assigned at the end, so readers see either the
		// previous set or the complete new one.
		List[] averageLines = new List[dayCounts.length];
		// The range covers every line. Float.MIN_VALUE is the smallest positive float, not the
		// most negative.
		maxValue = Float.MIN_VALUE;
		minValue = Float.MAX_VALUE;
		for (int k = 0; k < dayCounts.length; ++k) {
			int dayCount = dayCounts[k];
			List list = new ArrayList<Float>(visibleCount);
			int endIndex = startIndex + visibleCount - 1;
			for (int i = startIndex; i <= endIndex; ++i) {
				float value = 0;
				int count = 0;
				// The window is the trailing closes ending at i, at most dayCount long; dayCount 5
				// with i = 2 averages 3 closes from 0, and with i = 10 averages 5 closes from 6.
				int s = dayCount < i + 1 ? i - dayCount + 1 : 0;
				for (int k1 = s; k1 <= i; ++k1) {
					value += klines.get(k1).getClose();
					++count;
				}
				value = value / count;
				list.add(value);
				// Every value of every line feeds one range, so all averages share a single
				// vertical scale.
				if (value > maxValue) {
					maxValue = value;
				}
				if (value < minValue) {
					minValue = value;
				}
			}
			averageLines[k] = list;
		}
		this.averageLines = averageLines;
	}

	@SuppressWarnings("rawtypes")
	public void drawAverageLines(Canvas canvas, float left, float top, float width, float height) {
		// Price per pixel; min 50, max 60 and height 100 give 0.1, so a value of 55 lands at top +
		// 50.
		float priceDistance = (maxValue - minValue) / height;
		for (int k = 0; k < averageLines.length; ++k) {
			List list = averageLines[k];
			if (list != null && !list.isEmpty()) {
				paint.setColor(lineColors[k]);
				float x = left + candleWidth / 2.0f;
				// Each pass joins value i to value i + 1 one candle width to the right, so a line
				// with one value draws nothing.
				for (int i = 0, size = list.size() - 2; i <= size; ++i) {
					canvas.drawLine(x, top + height - ((float) list.get(i) - minValue) / priceDistance, x + candleWidth, top + height - ((float) list.get(i + 1) - minValue) / priceDistance, paint);
					x += candleWidth;
				}
			}
		}
	}

	/**
	 * Any failure is printed and yields 0, which leaves the default stroke width in place.
	 */
	private float readDensity(Context context) {
		float result = 0;
		try {
			result = context.getResources().getDisplayMetrics().density;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
