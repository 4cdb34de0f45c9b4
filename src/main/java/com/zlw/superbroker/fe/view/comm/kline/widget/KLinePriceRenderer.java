/*
 * Draws the main price chart: a four-by-four grid, a body and wick for each visible candle, arrows
 * labelling the window's lowest low and highest high, an optional last-price line with a label, a
 * frame, and five price labels at the right edge. Callers first set state: the data window and
 * low/high indices through setKLineData, the price range through setMaxPrice and setMinPrice, plus
 * candle width, decimal digits and period. drawCandles then reads all of it in one pass. Prices
 * map to y exactly as in the indicator classes, so layers drawn with the same range line up.
 */
package com.zlw.superbroker.fe.view.comm.kline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.price.model.Arrow;
import com.zlw.superbroker.fe.data.price.model.PointLine;
import com.zlw.superbroker.fe.data.price.model.TradeInfo;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel.KLineModel;
import com.zlw.superbroker.fe.data.trade.model.ConditionDetailModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KLinePriceRenderer {
	/**
	 * Each colour array is read as its first three entries, used as red, green and blue
	 * components.
	 */
	private int[] greenColors;
	private int[] redColors;
	private int[] blueColors;
	private int[] grayColors;
	private int[] lightGrayColors;

	private int textSize = 18;
	private int strokeWidth = 2;
	private Context context;
	private float candleWidth = 7.0f;
	private float maxPrice = 0.0f;
	private float minPrice = 0.0f;
	/**
	 * True keeps the resource colours under their own names; false swaps the red and green sets.
	 */
	private boolean colorInverted = true;
	private boolean fillCandles = true;
	private List<KLineModel> kLines = Collections.emptyList();
	private int startIndex;
	private int visibleCount;
	/**
	 * Absolute indices into kLines, compared with the loop index, not positions within the window.
	 */
	private int lowIndex;
	private int highIndex;
	/**
	 * Multiplied by 1000 before being added to a candle date, so candle dates are compared in
	 * milliseconds.
	 */
	private long periodSeconds;
	private String decimalPattern = "0";
	private int decimalDigits;
	private Paint gridPaint;
	private Paint candlePaint;
	private Paint lastPricePaint;
	private Paint textPaint;
	private Paint labelPaint;
	private KLineModel lastKLine;

	private List<TradeInfo[]> tradeInfoArrays = new ArrayList<TradeInfo[]>();
	private List<TradeInfo> tradeInfos = new ArrayList<TradeInfo>();
	private List<ForeignPendingModel> pendingOrders = new ArrayList<ForeignPendingModel>();
	private List<ConditionDetailModel> conditionDetails = new ArrayList<ConditionDetailModel>();

	private List<Float> priceValues = new ArrayList<Float>();
	private List<PointLine> pointLines = new ArrayList<PointLine>();

	public float getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(float maxPrice) {
		this.maxPrice = maxPrice;
	}

	public float getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(float minPrice) {
		this.minPrice = minPrice;
	}

	/**
	 * Uses the context stored by the constructor; lastPricePaint keeps its constructor colour
	 * until drawCandles recolours it.
	 */
	public void setColorScheme(boolean inverted, boolean fillCandles) {
		this.colorInverted = inverted;
		this.fillCandles = fillCandles;
		if (colorInverted) {
			greenColors = context.getResources().getIntArray(R.array.green_color);
			redColors = context.getResources().getIntArray(R.array.red_color);
		} else {
			redColors = context.getResources().getIntArray(R.array.green_color);
			greenColors = context.getResources().getIntArray(R.array.red_color);
		}
	}

	public void setDecimalDigits(int decimalDigits) {
		this.decimalDigits = decimalDigits;
		updateDecimalPattern();
	}

	/**
	 * Builds a DecimalFormat pattern with exactly decimalDigits places; 3 gives "0.000", so 1.5
	 * prints as 1.500.
	 */
	private void updateDecimalPattern() {
		if (decimalDigits == 0) {
			decimalPattern = "0";
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append("0.");
			for (int i = 0; i < decimalDigits; i++) {
				sb.append("0");
			}
			decimalPattern = sb.toString();
		}
	}

	public void setPeriodSeconds(long periodSeconds) {
		this.periodSeconds = periodSeconds;
	}

	/**
	 * Below density 2.0 the defaults of 18 and 2 stay; for example 2.2 gives text size 20 and
	 * stroke 1, and 3.0 or more gives 26 and 3.
	 */
	public KLinePriceRenderer(Context context) {
		this.context = context;
		greenColors = context.getResources().getIntArray(R.array.green_color);
		redColors = context.getResources().getIntArray(R.array.red_color);
		blueColors = context.getResources().getIntArray(R.array.blue_color);
		grayColors = context.getResources().getIntArray(R.array.gray_color);
		lightGrayColors = context.getResources().getIntArray(R.array.light_gray_color);
		float density = getDisplayDensity(context);
		if (density >= 2.0 && density < 2.5) {
			textSize = 20;
			strokeWidth = 1;
		} else if (density >= 2.5 && density < 3.0) {
			textSize = 22;
			strokeWidth = 2;
		} else if (density >= 3.0) {
			textSize = 26;
			strokeWidth = 3;
		}
		gridPaint = new Paint();
		gridPaint.setStyle(Style.STROKE);
		candlePaint = new Paint();
		candlePaint.setStyle(Style.STROKE);
		candlePaint.setAntiAlias(true);
		candlePaint.setStrokeWidth(strokeWidth);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(textSize);
		textPaint.setStrokeWidth(3.0f);
		textPaint.setAntiAlias(true);
		lastPricePaint = new Paint();
		lastPricePaint.setStyle(Style.FILL_AND_STROKE);
		lastPricePaint.setAntiAlias(true);
		lastPricePaint.setStrokeWidth(1);
		lastPricePaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
		labelPaint = new Paint();
		labelPaint.setStyle(Style.FILL_AND_STROKE);
		labelPaint.setAntiAlias(true);
		labelPaint.setStrokeWidth(1);
		labelPaint.setColor(Color.WHITE);
		labelPaint.setTextSize(30.0f);
	}

	public void setLastKLine(KLineModel kLineModel) {
		this.lastKLine = kLineModel;
	}

	public void setCandleWidth(float candleWidth) {
		this.candleWidth = candleWidth;
	}

	public void setPendingOrders(List<ForeignPendingModel> pendingOrders) {
		this.pendingOrders = pendingOrders;
	}

	public void setConditionDetails(List<ConditionDetailModel> conditionDetails) {
		this.conditionDetails = conditionDetails;
	}

	/**
	 * drawCandles reads every index from startIndex to startIndex + visibleCount - 1, so that
	 * range must lie inside data; a low or high index outside it never fills its arrow from a
	 * candle.
	 */
	public void setKLineData(List<KLineModel> data, int startIndex, int visibleCount, int lowIndex, int highIndex) {
		this.kLines = data;
		this.startIndex = startIndex;
		this.visibleCount = visibleCount;
		this.lowIndex = lowIndex;
		this.highIndex = highIndex;
	}

	public void drawCandles(Canvas canvas, float left, float top, float width, float height, boolean showLastPrice) {
		gridPaint.setColor(Color.rgb(19, 24, 38));

		// Height and width are each split into four, and only the three inner lines are drawn; the
		// frame is drawn afterwards.
		float gridSize = height / 4.0f;

		float y = top;
		for (int i = 1; i <= 3; ++i) {
			y += gridSize;
			canvas.drawLine(left, y, left + width, y + 1, gridPaint);
		}

		float columnWidth = width / 4.0f;

		float x = left;
		for (int i = 1; i <= 3; ++i) {
			x += columnWidth;
			canvas.drawLine(x, top, x, top + height, gridPaint);
		}

		// Price per pixel, used for every y on this chart; maxPrice equal to minPrice makes it
		// zero.
		float scale = (maxPrice - minPrice) / height;

		if (null != kLines && !kLines.isEmpty()) {
			float color;
			float start;
			float prevX = left;

			Arrow lowArrow = new Arrow();
			Arrow highArrow = new Arrow();

			int endIndex = startIndex + visibleCount - 1;

			for (int i = startIndex; i <= endIndex; i++) {
				KLineModel kLineVO = kLines.get(i);
				// Each slot is candleWidth wide, starting at left, and the body is inset one pixel
				// on both sides.
				float rectLeft = prevX + 1;
				float end = candleWidth + prevX - 1;
				// A rising candle uses the red set and is hollow unless fillCandles is set; a
				// falling or flat candle uses the green set and is always filled. start is the
				// body's upper y and color its lower y. Open 10 and close 12, with min 0, scale
				// 0.1, top 0 and height 200, give start 80 and color 100.
				if (kLineVO.getOpen() < kLineVO.getClose()) {
					if (fillCandles) {
						candlePaint.setStyle(Style.FILL);
					} else {
						candlePaint.setStyle(Style.STROKE);
					}
					candlePaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
					start = top + height - (kLineVO.getClose() - minPrice) / scale;
					color = top + height - (kLineVO.getOpen() - minPrice) / scale;
				} else {
					candlePaint.setStyle(Style.FILL);
					candlePaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
					start = top + height - (kLineVO.getOpen() - minPrice) / scale;
					color = top + height - (kLineVO.getClose() - minPrice) / scale;
				}
				// A candle with all four prices equal becomes a white 2-pixel bar; any other
				// open-equals-close candle keeps its colour but also gets a 2-pixel body, so it
				// stays visible.
				if (kLineVO.getOpen() == kLineVO.getClose() && kLineVO.getHigh() == kLineVO.getLow() && kLineVO.getOpen() == kLineVO.getHigh()) {
					candlePaint.setColor(Color.WHITE);
					start = top + height - (kLineVO.getOpen() - minPrice) / scale;
					color = start + 2;
				} else if (kLineVO.getOpen() == kLineVO.getClose()) {
					start = top + height - (kLineVO.getOpen() - minPrice) / scale;
					color = start + 2;
				}
				canvas.drawRect(rectLeft, start, end, color, candlePaint);
				// Truncating half the width to an int keeps the wick at a whole-pixel offset from
				// the slot start.
				float lineX = prevX + (int) (candleWidth / 2f);
				prevX += candleWidth;

				float highY = top + height - (kLineVO.getHigh() - minPrice) / scale;
				float lowY = top + height - (kLineVO.getLow() - minPrice) / scale;
				// The wick is split into high-to-body-top and body-bottom-to-low, so it does not
				// cross the body when the candle is hollow.
				canvas.drawLine(lineX, highY, lineX, start, candlePaint);
				canvas.drawLine(lineX, color, lineX, lowY, candlePaint);

				if (i == lowIndex) {
					lowArrow.setPrice(kLineVO.getLow());
					lowArrow.setX(lineX);
					lowArrow.setY(lowY);
				}
				if (i == highIndex) {
					highArrow.setPrice(kLineVO.getHigh());
					highArrow.setX(lineX);
					highArrow.setY(highY);
				}
				if (i == endIndex) {
					if (null == lastKLine) {
						setLastKLine(kLineVO);
					} else {
						// The stored last candle is replaced unless it is at least one period
						// newer than the final visible candle.
						if (lastKLine.getDate() < kLineVO.getDate() + (periodSeconds * 1000)) {
							setLastKLine(kLineVO);
						}
					}
					if (showLastPrice) {
						// For a rising candle start already holds the close's y; for any other
						// candle color holds it, which is why start is switched below.
						String strBottom = new DecimalFormat(decimalPattern).format(kLines.get(endIndex).getClose());
						if (kLines.get(endIndex).getClose() > kLines.get(endIndex).getOpen()) {
							lastPricePaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
						} else {
							lastPricePaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
							start = color;
						}
						// The line runs from x 0 to width, ignoring left. The label box is 40
						// pixels tall under the line, with 20 pixels of padding on each side of
						// the text measured by labelPaint.
						canvas.drawLine(0, start, width, start, lastPricePaint);
						canvas.drawRect(width - labelPaint.measureText(strBottom) - 40, start, width, start + 40, lastPricePaint);
						canvas.drawText(strBottom, width - labelPaint.measureText(strBottom) - 20, start + 30, labelPaint);
					}
				}
			}
			// The low's arrow sits 30 pixels above its wick end and the high's 30 pixels below.
			// Each runs 50 pixels horizontally from the wick x, to the right when the wick lies
			// left of width / 2 and to the left otherwise, and right tells drawPriceArrow which
			// side of startX takes the price text.
			if (lowArrow.getX() < width / 2) {
				drawPriceArrow(canvas, (int) (lowArrow.getX() + 50), (int) (lowArrow.getY() - 30), (int) lowArrow.getX(), (int) (lowArrow.getY() - 30), false, true, lowArrow.getPrice());
			} else {
				drawPriceArrow(canvas, (int) (lowArrow.getX() - 50), (int) (lowArrow.getY() - 30), (int) lowArrow.getX(), (int) (lowArrow.getY() - 30), false, false, lowArrow.getPrice());
			}
			if (highArrow.getX() < width / 2) {
				drawPriceArrow(canvas, (int) (highArrow.getX() + 50), (int) (highArrow.getY() + 30), (int) highArrow.getX(), (int) (highArrow.getY() + 30), true, true, highArrow.getPrice());
			} else {
				drawPriceArrow(canvas, (int) (highArrow.getX() - 50), (int) (highArrow.getY() + 30), (int) highArrow.getX(), (int) (highArrow.getY() + 30), true, false, highArrow.getPrice());
			}
		}

		gridPaint.setColor(Color.rgb(26, 28, 38));
		canvas.drawLine(left, top, left + width, top, gridPaint);
		canvas.drawLine(left + width - 1, top, left + width - 1, top + height, gridPaint);
		canvas.drawLine(left, top + height - 1, left + width - 1, top + height - 1, gridPaint);

		canvas.drawLine(left, top, left, top + height - 1, gridPaint);

		// The five labels fall on the four row boundaries: max 110 and min 90 give a step of 5 and
		// the labels 110, 105, 100, 95 and 90. The top two use the red set, the middle one gray,
		// and the bottom two the green set.
		float priceStep = (maxPrice - minPrice) / 4.0f;
		textPaint.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
		String strTop = new DecimalFormat(decimalPattern).format(maxPrice);
		String str1 = new DecimalFormat(decimalPattern).format(maxPrice - priceStep);
		String str2 = new DecimalFormat(decimalPattern).format(maxPrice - 2 * priceStep);
		String str3 = new DecimalFormat(decimalPattern).format(maxPrice - 3 * priceStep);
		String strBottom = new DecimalFormat(decimalPattern).format(minPrice);
		canvas.drawText(strTop, width - textPaint.measureText(strTop) - 4, top + 25, textPaint);
		canvas.drawText(str1, width - textPaint.measureText(str1) - 4, top + gridSize + 4, textPaint);
		textPaint.setColor(Color.GRAY);
		canvas.drawText(str2, width - textPaint.measureText(str2) - 4, top + 2 * gridSize + 4, textPaint);
		textPaint.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
		canvas.drawText(str3, width - textPaint.measureText(str3) - 4, top + 3 * gridSize + 4, textPaint);
		canvas.drawText(strBottom, width - textPaint.measureText(strBottom) - 4, top + height - 2, textPaint);
	}

	public float getDisplayDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/**
	 * angle is the half-angle of the arrowhead and d the length of its sides, from the height and
	 * half-base above; atan(3.5 / 8) is about 0.412 radians and d about 8.73 pixels. arrow selects
	 * the red set, otherwise the green set. The line and triangle are stroked at width 3, and then
	 * the same paint switches to fill for the text.
	 */
	public void drawPriceArrow(Canvas canvas, int startX, int startY, int endX, int endY, boolean arrow, boolean right, float price) {
		double H = 8;// 箭头高度
		double L = 3.5;// 底边的一半
		Paint p = new Paint();
		p.setAntiAlias(true);
		if (arrow) {
			p.setColor(Color.rgb(redColors[0], redColors[1], redColors[2]));
		} else {
			p.setColor(Color.rgb(greenColors[0], greenColors[1], greenColors[2]));
		}
		p.setStyle(Style.STROKE);
		p.setStrokeWidth(3);
		double angle = Math.atan(L / H);
		double d = Math.sqrt(L * L + H * H);
		// The start-to-end direction is rotated by plus and minus angle and scaled to length d.
		// The triangle's first corner is the start point, and its other two corners are these
		// offsets added to startX, with the y offsets subtracted from endY.
		double[] arrayxy_1 = rotateAndScale((int) (endX - startX), (int) (endY - startY), angle, true, d);
		double x_3 = startX + arrayxy_1[0];
		double y_3 = endY - arrayxy_1[1];
		double[] arrayxy_2 = rotateAndScale((int) (endX - startX), (int) (endY - startY), -angle, true, d);
		double x_4 = startX + arrayxy_2[0];
		double y_4 = endY - arrayxy_2[1];
		Double X3 = new Double(x_3);
		int x3 = X3.intValue();
		Double Y3 = new Double(y_3);
		int y3 = Y3.intValue();
		Double X4 = new Double(x_4);
		int x4 = X4.intValue();
		Double Y4 = new Double(y_4);
		int y4 = Y4.intValue();
		canvas.drawLine(startX, startY, endX, endY, p);
		Path triangle = new Path();
		triangle.moveTo(startX, startY);
		triangle.lineTo(x3, y3);
		triangle.lineTo(x4, y4);
		triangle.close();
		canvas.drawPath(triangle, p);
		p.setStrokeWidth(strokeWidth);
		p.setStyle(Style.FILL);
		p.setAntiAlias(true);
		p.setTextSize(textSize);
		String strPrice = new DecimalFormat(decimalPattern).format(price);
		// The left-hand placement estimates text width as character count times half the text size
		// rather than measuring it.
		if (right) {
			canvas.drawText(strPrice, startX + 10, textSize / 2 + startY, p);
		} else {
			canvas.drawText(strPrice, startX - 10 - strPrice.length() * textSize / 2, textSize / 2 + startY, p);
		}
	}

	/**
	 * Rotates (x, y) by arc radians with the standard 2D rotation, then rescales the result to
	 * length dist; a zero input vector makes len zero and yields NaN.
	 */
	public double[] rotateAndScale(int x, int y, double arc, boolean scale, double dist) {
		double x1 = 0;
		double y1 = 0;
		double[] array = new double[2];
		x1 = x * Math.cos(arc) - y * Math.sin(arc);
		y1 = x * Math.sin(arc) + y * Math.cos(arc);
		// without scaling the result stays zero
		if (scale) {
			double len = 0;
			len = Math.sqrt(x1 * x1 + y1 * y1);
			x1 = (x1 / len) * dist;
			y1 = (y1 / len) * dist;
			array[0] = x1;
			array[1] = y1;
		}
		return array;
	}
}
