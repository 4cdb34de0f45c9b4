/*
 * Handles the order-entry inputs: the +/- buttons step stop-point and volume fields, empty or
 * missing fields are replaced with defaults, and the expected profit is shown as an amount and a
 * percentage. Volume steps are 0.01 lots for forex and 1 lot for futures. Stop points cannot go
 * below 30, and an empty stop field means 50. The business plate is stored statically through the
 * instance setter setBc, and getEditVolume reads it, so setBc must run before getEditVolume is
 * called with a null field.
 */
package com.zlw.superbroker.fe.base.comm;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;

public class OrderActionUtils {

	/** 期货默认最小手数 */
	public static int FF_MIN_VOL = 1;
	/** 外汇默认最小手数 */
	public static double FE_MIN_VOL = 0.01;
	/** 默认止盈止损点 */
	public static final int DEFAULE_POINT = 50;
	/** 最小止盈止损点 */
	public static final int MINIMUM_POINT = 30;
	/** 业务不同会影响最小交易手数 */
	private static String businessPlate;//业务版块

	/**
	 * This writes the static field, so the value is shared by every instance and by the static
	 * methods.
	 */
	public void setBc(String businessPlate1){
		this.businessPlate = businessPlate1;
	}

	/**
	 * 买卖界面 止损价格输入框 +-越点
	 *
	 * @param editText
	 * @param btnSub
	 * @param isAdd
	 * @param point
	 *            止损价格
	 */
	public static void setStopPricePointStep(EditText editText, Button btnSub, boolean isAdd, int point) {
		// An empty field only disables the minus button and leaves the text empty.
		if (TextUtils.isEmpty(editText.getText().toString())) {
			btnSub.setEnabled(false);
		} else {
			double vol = Double.valueOf(editText.getText().toString());

			// 最小是30点位
			if (isAdd) {
				vol = vol + 1;
			} else {
				vol = vol - 1;
			}
			// The value is clamped at MINIMUM_POINT. For example, 30 stepped down becomes 29 and
			// is written back as 30; 45.7 stepped up writes 46.
			editText.setText((vol < MINIMUM_POINT ? MINIMUM_POINT : (int) vol) + "");
		}
	}

	/**
	 * 外汇手数step
	 *
	 * @param editText
	 * @param btnSub
	 * @param isAdd
	 */
	public static Double getVolumeChange(EditText editText, Button btnSub, boolean isAdd) {
		Double vol;
		// With an empty field, minus returns 0 unchanged and plus starts from 0, writing 0.01.
		if (TextUtils.isEmpty(editText.getText().toString())) {
			vol = 0.0;
			if (!isAdd) {
				return vol;
			}
		} else {
			vol = Double.valueOf(editText.getText().toString().trim());
			// At 0.01 or below, minus disables the button and returns without editing the field,
			// so the volume never steps below the forex minimum.
			if (vol <= 0.01 && !isAdd) {
				btnSub.setEnabled(false);
				return vol;
			} else {
				btnSub.setEnabled(true);
			}
		}
		if (isAdd) {
			vol = vol + 0.01;
		} else {
			vol = vol - 0.01;
		}
		// Rounding to 2 decimals in the text hides double drift, e.g. 0.07 + 0.01. The returned
		// Double is not rounded.
		editText.setText(formatDouble(vol));
		return vol;
	}

	/**
	 * 期货手数step
	 *
	 * @param editText
	 * @param btnSub
	 * @param isAdd
	 */
	public static int getFfVolumeChange(EditText editText, Button btnSub, boolean isAdd) {
		Double vol;
		if (TextUtils.isEmpty(editText.getText().toString())) {
			vol = 0.0;
			if (!isAdd) {
				return 0;
			}
		} else {
			vol = Double.valueOf(editText.getText().toString().trim());
			// Mirrors the forex stepper with a floor of 1 lot; fractional text is truncated to an
			// int when it is written back.
			if (vol <= 1 && !isAdd) {
				btnSub.setEnabled(false);
				return (int) vol.doubleValue();
			} else {
				btnSub.setEnabled(true);
			}
		}
		if (isAdd) {
			vol = vol + 1;
		} else {
			vol = vol - 1;
		}
		editText.setText(vol.intValue() + "");
		return vol.intValue();
	}


	// *************************************************** 获取下单的参数值 **************************************************
	/** 获取手数输入框的输入的值，没有输入框时外汇写0.01 期货写1手 */
	public static double getEditVolume(EditText volume_et) {
		if (volume_et == null) {
			// Without a volume field, futures ("ff") defaults to 1 lot and forex ("") defaults to
			// 0.01.
			if (businessPlate.equals("ff")) {
				return FF_MIN_VOL;
			}
			if (businessPlate.equals("")) {
				return FE_MIN_VOL;
			}
		}
		return getEditText(volume_et);
	}

	/** 获取默认止盈止损 */
	public static int getEditStopProfitPoint(EditText profit_point_et) {
		// An empty or zero field maps to DEFAULE_POINT (50); a fractional entry is truncated
		// before the check.
		int volume = (int) getEditText(profit_point_et);
		return volume == 0 ? DEFAULE_POINT : volume;
	}

	/** 获取默认止盈止损 */
	public static int getEditStopLossPoint(EditText lose_point_et) {
		int volume = (int) getEditText(lose_point_et);
		return volume == 0 ? DEFAULE_POINT : volume;
	}

	public static double getEditText(EditText editText) {
		String s_predictProfit = editText.getText().toString().trim();
		// Empty text reads as 0. Text that is not numeric makes Double.valueOf throw
		// NumberFormatException.
		return TextUtils.isEmpty(s_predictProfit) ? 0 : Double.valueOf(s_predictProfit);
	}

	/**
	 *  这个double类型的数据保留小数点后2位
	 */
	public static String formatDouble(double d) {
		return NumberFormatUtils.formatDouble(d, 2);
	}



	/**
	 * 计算预计止盈止损 profit = poind * vol * rate
	 *
	 * @param predictProfit
	 *            预计止盈止损点显示
	 * @param vol
	 *            手数
	 * @param point
	 *            点数
	 * @param rate
	 *            乘数
	 * @param sell_buy
	 *            买卖方向
	 */
	public static void calcPredictProfitPoint(TextView predictProfit, double vol, double rate, int sell_buy, double point) {
		// For example, 0.1 lots × 50 points × rate 10 shows "50.00/" followed by the percentage
		// from calcProfitLossPercent.
		double profit = vol * point * rate;
		String buySell = sell_buy == 1 ? "" : "";
		predictProfit.setText(buySell + formatDouble(profit) + "/" + calcProfitLossPercent(profit));
	}

	/**
	 * 计算止盈止损百分比
	 * @param p
	 */
	public static String calcProfitLossPercent(double p) {
		String profitLossPercent;
		// TradingState.minVolume is the divisor; when it is 0 the percentage is left empty. For
		// example, p 50 with minVolume 1000 gives "5.00%".
		if (TradingState.minVolume == 0) {
			profitLossPercent = "";
		} else {
			double percent = (p / TradingState.minVolume) * 100;
			Log.d("", "predictProfit : " + p + "predictPercent : " + percent);
			profitLossPercent = formatDouble(percent) + "%";
			Log.d("", "calcProfitLossPercent: " + profitLossPercent);
		}
		return profitLossPercent;
	}


}
