/*
 * Keeps the currently selected pending order in static fields, so one pending order at a time is
 * visible across screens and loading another replaces it.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.state;

import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;

/**
 * 记录当前挂单相关信息
 */

public class ForeignPendingState extends TradingState {

	public static String orderId;
	public static int accountId;
	public static double price;
	public static double curPrice;
	public static long expireTime;
	public static double deposit;
	public static double provision;
	public static double stopValue;
	public static String instrumentId;
	public static String direction;
	public static long entrustTime;
	public static double volume;

	/**
	 * Copies each model field into the statics, for example getExp into expireTime and
	 * getDeputeTime into entrustTime, then records volume as TradingState.lastAmount. A null model
	 * throws NullPointerException before any field changes.
	 */
	public static void loadPending(ForeignPendingModel foreignPendingModel) {
		orderId = foreignPendingModel.getOrderId();
		accountId = foreignPendingModel.getAccountId();
		price = foreignPendingModel.getPrice();
		curPrice = foreignPendingModel.getCurPrice();
		expireTime = foreignPendingModel.getExp();
		deposit = foreignPendingModel.getDeposit();
		provision = foreignPendingModel.getProv();
		stopValue = foreignPendingModel.getStopv();
		instrumentId = foreignPendingModel.getInstrumentId();
		direction = foreignPendingModel.getDirect();
		entrustTime = foreignPendingModel.getDeputeTime();
		volume = foreignPendingModel.getVolume_d();
		setLastAmount(volume);
	}
}
