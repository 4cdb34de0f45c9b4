/*
 * Static helpers for exponential moving averages with weight bias / (dayCount + 1). smoothValues
 * applies the recursion to any list, seeded with its first element. emaFromCloses applies it to
 * closing prices for a window, first warming up over as many as dayCount - 1 earlier closes.
 */
package com.zlw.superbroker.fe.view.comm.kline.widget;

import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel.KLineModel;

import java.util.ArrayList;
import java.util.List;

public class MovingAverages {

	/**
	 * 算出EMA慢慢让数据变得平滑
	 */
	public static List<Float> smoothValues(List<Float> values, int dayCount, int bias) {
		int capacity = values.size();
		List<Float> result = new ArrayList<Float>(capacity);
		// Bias 2 with dayCount 12 gives 2 / 13, about 0.154; an empty list fails at get(0).
		float weight = bias / (1 + (float) dayCount);
		float temp = 1.0f - weight;
		result.add(values.get(0));
		for (int i = 1; i < capacity; ++i) {
			result.add(result.get(i - 1) * temp + weight * values.get(i));
		}
		return result;
	}

	public static List<Float> emaFromCloses(List<KLineModel> kLineVOs, int start, int count, int dayCount, int bias) {
		// α = bias/(dayCount+1)
		float weight = bias / (1 + (float) dayCount);
		float temp = 1.0f - weight;
		List<Float> result = new ArrayList<Float>(count);
		float value = 0;

		// EMA(Today)=α*Today+(1-α)*EMA(Yesterday)
		if (start == 0) {
			value = kLineVOs.get(start).getClose();
		} else {
			// With start 30 and dayCount 12, the warm-up runs from 19; with start 5 it runs from
			// 0.
			int s = start >= dayCount - 1 ? start - dayCount + 1 : 0;
			value = kLineVOs.get(s).getClose();
			for (int i = s + 1; i <= start; ++i) {
				value = (1.0f - weight) * value + weight * kLineVOs.get(i).getClose();
			}
		}

		result.add(value);

		for (int i = start + 1; i < start + count; ++i) {
			value = value * temp + weight * kLineVOs.get(i).getClose();
			result.add(value);
		}

		return result;
	}
}
