/*
 * Decides whether a millisecond timestamp falls inside one of the trading sessions described by a
 * TradeTimeModel. The public method walks the sessions and stops at the first match; the private
 * overload compares only hour, minute and second in the device's default time zone, so the
 * calendar date is ignored. Sessions whose start hour is later than their end hour are treated as
 * running across midnight.
 */
package com.zlw.superbroker.fe.base.comm;

import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description : 时间计算工具类
 */
public class DateUtils {

	/**
	 * 比较当前时间是否处于tradeTimeModel中定义的某个交易区间中
	 *
	 * @param tradeTimeModel 交易时间区间模型
	 * @param now            当前时间
	 */
	public static boolean isInDate(TradeTimeModel tradeTimeModel, long now) {

		// A null model or null data gives false. getData() must hold at least one list, because
		// only the first list (get(0)) is examined.
		boolean result = false;

		if (tradeTimeModel != null && tradeTimeModel.getData() != null) {
			List<TradeTimeModel.TradeTime> times = tradeTimeModel.getData().get(0);
			for (int i = 0; i < times.size(); i++) {
				//获取交易时间区间的开盘和收盘时间
				long beginTime = times.get(i).getOpenTime();
				long endTime = times.get(i).getCloseTime();

				result = isInDate(now, beginTime, endTime);
				if (result) {
					break;
				}

			}
		}
		return result;
	}


	/**
	 * 判断当前时间是否在某段时间内
	 *
	 * @param currentTimeLong 当前时间，以long表示
	 * @param beginTimeLong   开始时间，以long表示
	 * @param endTimeLong     结束时间，以long表示
	 */
	private static boolean isInDate(long currentTimeLong, long beginTimeLong, long endTimeLong) {

		// Each timestamp is converted with the default-zone Calendar, so open and close times only
		// make sense here as times of day.
		Calendar currentTime = Calendar.getInstance();
		currentTime.setTime(new Date(currentTimeLong));

		Calendar beginTime = Calendar.getInstance();
		beginTime.setTime(new Date(beginTimeLong));

		Calendar endTime = Calendar.getInstance();
		endTime.setTime(new Date(endTimeLong));

		int hour = currentTime.get(Calendar.HOUR_OF_DAY);
		int minute = currentTime.get(Calendar.MINUTE);
		int second = currentTime.get(Calendar.SECOND);

		int hourBegin = beginTime.get(Calendar.HOUR_OF_DAY);
		int minuteBegin = beginTime.get(Calendar.MINUTE);
		int secondBegin = beginTime.get(Calendar.SECOND);

		int hourEnd = endTime.get(Calendar.HOUR_OF_DAY);
		int minuteEnd = endTime.get(Calendar.MINUTE);
		int secondEnd = endTime.get(Calendar.SECOND);

		// Overnight session, e.g. 22:30–05:00: at 23:10 the hour is above 22, so the result is
		// true; at 04:20 the hour is below 5, so it is also true. Seconds are not compared in this
		// branch.
		if (hourBegin > hourEnd) {
			//跨夜的交易区间：开盘后到午夜，或午夜后到收盘
			return hour > hourBegin || hour < hourEnd
					|| (hour == hourBegin && minute >= minuteBegin)
					|| (hour == hourEnd && minute <= minuteEnd);
		}
		// Same-day session, e.g. 09:30–15:00: at 09:45 the hour equals the begin hour and 45 ≥ 30,
		// so the result is true; at 15:05 the hour equals the end hour but 5 > 0, so it is false.
		if (hour < hourBegin || hour > hourEnd) {
			return false;
		} else {

			if (hour > hourBegin && hour < hourEnd) {
				return true;
			} else if (hour == hourBegin && minute >= minuteBegin) {
				return true;
			} else if (hour == hourBegin && minute == minuteBegin && second > secondBegin) {
				return true;
			} else if (hour > hourBegin && hour == hourEnd && minute <= minuteEnd) {
				return true;
			} else if (hour > hourBegin && hour == hourEnd && minute == minuteEnd && second <= secondEnd) {
				return true;
			} else {
				return false;
			}
		}
	}


}
