/*
 * Computes Bollinger bands over the visible window of a candle list and draws them as three
 * polylines inside a rectangle. computeBands fills the middle band (trailing mean of closes), the
 * upper and lower bands (mean plus or minus the multiplier times the window's standard deviation),
 * and the min/max range that drawBands uses to map prices to y. It must run before getBandsAt or
 * drawBands show anything. The range can be replaced through the setters before drawing, which
 * rescales all three lines together.
 */
package com.zlw.superbroker.fe.view.comm.kline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel.KLineModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BollingerIndex {
	private int stdDevMultiplier = 2;
	private int period = 20;
	private int valueCount = 0;
	private List<Float> upperBand = Collections.emptyList();
	private List<Float> middleBand = Collections.emptyList();
	private float maxValue = 0;
	private float minValue = 0;
	private float[] bandBuffer = new float[3];
	private int lineWidth = 2;
	private int textSize = 18;
	private float candleWidth = 7.0f;
	private List<Float> lowerBand = Collections.emptyList();

	public float getMaxValue() {
		return maxValue;
	}

	public float getMinValue() {
		return minValue;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
	}

	/**
	 * Screen density picks the text size and line width; below 2.0 the field defaults (18 and 2)
	 * stay, and for example density 2.75 gives 22 and 3.
	 */
	public BollingerIndex(Context context) {
		float density = readDensity(context);
		if (density >= 2.0 && density < 2.5) {
			textSize = 20;
			lineWidth = 2;
		} else if (density >= 2.5 && density < 3.0) {
			textSize = 22;
			lineWidth = 3;
		} else if (density >= 3.0) {
			textSize = 26;
			lineWidth = 3;
		}
	}

	public void setCandleWidth(float candleWidth) {
		this.candleWidth = candleWidth;
	}

	public void setStdDevMultiplier(int k) {
		stdDevMultiplier = k;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public int getPeriod() {
		return period;
	}

	public int getStdDevMultiplier() {
		return stdDevMultiplier;
	}

	/**
	 * Positions are relative to the startIndex of the last computeBands, so 0 is the first visible
	 * candle, not the first element of the kline list.
	 */
	public float[] getBandsAt(int i) {
		if (i >= valueCount) {
			throw new IllegalArgumentException();
		}
		return new float[]{upperBand.get(i), middleBand.get(i), lowerBand.get(i)};
	}

	public void computeBands(List<KLineModel> klines, int startIndex, int visibleCount) {
		// On empty data, a start of -1 or a zero count, every earlier result is kept, including
		// valueCount and the range.
		if (klines.isEmpty() || startIndex == -1 || visibleCount == 0) {
			return;
		}
		valueCount = visibleCount;

		middleBand = new ArrayList<Float>(visibleCount);
		List<Float> priceStdValues = new ArrayList<Float>(visibleCount);
		for (int i = startIndex; i < startIndex + visibleCount; ++i) {
			// A full window holds period values; near the data start it shrinks.
			int s = period < i + 1 ? i - period + 1 : 0;
			int count = 0;
			float value = 0;
			for (int k = s; k <= i; ++k) {
				value += klines.get(k).getClose();
				++count;
			}
			// count equals i - s + 1; for example, period 20 with i = 4 gives s = 0 and a 5-value
			// mean, while i = 30 gives s = 11 and a full 20-value mean.
			value = value / count;
			middleBand.add(value);

			// Recovers the same window start as the mean loop, so the deviation covers exactly the
			// closes the mean did.
			s = i - count + 1;
			float std = 0;
			for (int k = s; k <= i; ++k) {
				float diff = klines.get(k).getClose() - value;
				std += diff * diff;
			}
			// Dividing by count rather than count - 1 gives the population standard deviation.
			priceStdValues.add((float) Math.sqrt(std / count));
		}

		upperBand = new ArrayList<Float>(visibleCount);
		lowerBand = new ArrayList<Float>(visibleCount);
		for (int i = 0; i < visibleCount; ++i) {
			float priceStd = priceStdValues.get(i);
			// For example, mean 100, deviation 1.5 and multiplier 2 give 103 and 97.
			upperBand.add(middleBand.get(i) + priceStd * stdDevMultiplier);
			lowerBand.add(middleBand.get(i) - priceStd * stdDevMultiplier);
		}

		// Only the upper band can raise the maximum and only the lower band can lower the minimum,
		// because the middle band always lies between them.
		maxValue = Float.MIN_VALUE;
		minValue = Float.MAX_VALUE;
		for (int i = 0; i < visibleCount; ++i) {
			float tmp = upperBand.get(i);
			if (maxValue < tmp) {
				maxValue = tmp;
			}
			tmp = lowerBand.get(i);
			if (minValue > tmp) {
				minValue = tmp;
			}
		}
	}

	/**
	 * The three lines share one paint, recolored between calls, and one range, so they stay
	 * aligned with each other.
	 */
	public void drawBands(Canvas canvas, float left, float top, float width, float height) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(lineWidth);

		// ff 70 96
		paint.setColor(Color.rgb(255, 112, 150));
		drawBandLine(canvas, left, top, width, height, paint, upperBand);

		// 4e 6c ef
		paint.setColor(Color.rgb(78, 108, 239));
		drawBandLine(canvas, left, top, width, height, paint, middleBand);

		// ff b0 06
		paint.setColor(Color.rgb(255, 176, 6));
		drawBandLine(canvas, left, top, width, height, paint, lowerBand);
	}

	private void drawBandLine(Canvas canvas, float left, float top, float width, float height, Paint paint, List<Float> bands) {
		if (bands.isEmpty()) {
			return;
		}
		// scale is price per pixel; a price maps to y by measuring (price - minValue) / scale up
		// from the bottom edge. Range 90 to 110 over height 200 gives 0.1, so 100 lands at top +
		// 100.
		float scale = (maxValue - minValue) / height;
		float x = left + candleWidth / 2.0f;
		// Draws size - 1 segments joining adjacent candle centres, starting half a candle in from
		// left; a single value draws nothing, and width is not used to clip.
		for (int i = 0, size = bands.size() - 2; i <= size; ++i) {
			canvas.drawLine(x, top + height - (bands.get(i) - minValue) / scale, x + candleWidth, top + height - (bands.get(i + 1) - minValue) / scale, paint);
			x += candleWidth;
		}
	}

	private float readDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}
}
