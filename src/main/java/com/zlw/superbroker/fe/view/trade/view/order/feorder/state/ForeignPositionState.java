/*
 * Keeps the currently selected open position in static fields shared with every reader, so each
 * loadPosition call overwrites the previous position.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.state;

import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;

/**
 * 记录当前持仓相关信息
 */

public class ForeignPositionState extends TradingState {
	public static String orderId;
	public static String instrumentId;
	public static String side;
	public static double volume;
	public static double price;
	public static double protection;
	public static double provision;
	public static double stopValue;
	public static double curPrice;
	public static double holdCost;
	public static double poundage;
	public static long deputeTime;

	/**
	 * Maps the model's short getters onto readable names (getOrd to orderId, getIid to
	 * instrumentId, getProt to protection). It finishes by storing volume as
	 * TradingState.lastAmount, the same field ForeignPendingState.loadPending writes, so whichever
	 * loaded last wins.
	 */
	public static void loadPosition(ForeignPositionModel foreignPositionModel) {
		orderId = foreignPositionModel.getOrd();
		instrumentId = foreignPositionModel.getIid();
		side = foreignPositionModel.getSide();
		volume = foreignPositionModel.getVol_d();
		price = foreignPositionModel.getPr();
		protection = foreignPositionModel.getProt();
		provision = foreignPositionModel.getProv();
		stopValue = foreignPositionModel.getStopv();
		curPrice = foreignPositionModel.getCurPrice();
		holdCost = foreignPositionModel.getHoldCost();
		poundage = foreignPositionModel.getPoundage();
		deputeTime = foreignPositionModel.getDeputeTime();
		setLastAmount(volume);
	}

}
