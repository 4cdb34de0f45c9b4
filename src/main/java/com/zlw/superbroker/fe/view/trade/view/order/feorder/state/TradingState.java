/*
 * Holds the selected instrument's trading settings and live quotes in static fields shared across
 * the app. applyVariety loads the instrument settings and derives currencyPair through
 * findPairMode and updateCurrencyPair. setQuotes stores bid and ask, and updateActivePrice then
 * picks one of them according to enabled. The buy and sell setters round with the digits value
 * that applyVariety last stored, so applyVariety should run before them for a new instrument.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.state;

import android.text.TextUtils;

import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.model.VarietyBeanModel;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;

public class TradingState {
	/**
	 * When true, updateActivePrice selects the bid; when false, it selects the ask.
	 */
	public static boolean enabled;
	public static String symbol;
	public static int spread;
	public static int limit;
	public static int stop;
	public static int order;
	public static int digits;
	public static double step;

	public static double minVolume;
	public static double maxVolume;

	/**
	 * Written by loadPending and loadPosition with the loaded volume.
	 */
	public static double lastAmount;

	public static String cnName;

	public static int quantityIndex;

	public static int accountType;

	public static int orderType;

	public static VarietyBeanModel variety;

	/**
	 * Compared against both sides of a pair in findPairMode; changing it changes which pair
	 * updateCurrencyPair derives.
	 */
	public static String baseCurrency = "USD";
	public static String currencyPair;

	public static ForeignBalanceModel balance;

	public static double sellPrice;
	public static double buyPrice;
	/**
	 * Written only through setQuotes and read only by updateActivePrice; both start at 0.
	 */
	private static double bid;
	private static double ask;
	public static double activePrice;

	/**
	 * Does not touch symbol, enabled or the volume bounds; those have their own setters.
	 */
	public static void applyVariety(VarietyBeanModel varietyBeanModel) {
		step = varietyBeanModel.getStep();
		limit = varietyBeanModel.getLimit();
		stop = varietyBeanModel.getStop();
		order = varietyBeanModel.getOrder();
		digits = varietyBeanModel.getDigits();
		cnName = varietyBeanModel.getCn();
		spread = varietyBeanModel.getSpread();
		variety = varietyBeanModel;
		updateCurrencyPair(varietyBeanModel.getSym());
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void setEnabled(boolean enabled) {
		TradingState.enabled = enabled;
	}

	public static String getSymbol() {
		return symbol;
	}

	public static void setSymbol(String symbol) {
		TradingState.symbol = symbol;
	}

	public static int getLimit() {
		return limit;
	}

	public static int getStop() {
		return stop;
	}

	public static double getSellPrice() {
		return sellPrice;
	}

	public static void setSellPrice(double sellPrice) {
		TradingState.sellPrice = NumberFormatUtils.roundDouble(sellPrice, digits);
	}

	public static double getBuyPrice() {
		return buyPrice;
	}

	public static void setBuyPrice(double buyPrice) {
		TradingState.buyPrice = NumberFormatUtils.roundDouble(buyPrice, digits);
	}

	public static void setMaxVolume(double maxVolume) {
		TradingState.maxVolume = maxVolume;
	}

	public static void setMinVolume(double minVolume) {
		TradingState.minVolume = minVolume;
	}

	public static void setLastAmount(double lastAmount) {
		TradingState.lastAmount = lastAmount;
	}

	public static void setAccountType(int accountType) {
		TradingState.accountType = accountType;
	}

	public static int getAccountType() {
		return accountType;
	}

	public static VarietyBeanModel getVariety() {
		return variety;
	}

	public static void setOrderType(int orderType) {
		TradingState.orderType = orderType;
	}

	// Derives the pair used to convert the symbol's currency against the base currency
	public static void updateCurrencyPair(String pair) {
		// Example with baseCurrency USD: EUR/USD gives mode 2 and is kept as is, while EUR/GBP
		// with EUR/USD cached gives mode 4 and becomes EUR/USD. Mode -1 falls to default and
		// leaves the previous currencyPair in place.
		switch (findPairMode(pair)) {
			case 1:
				currencyPair = pair;
				break;
			case 2:
				currencyPair = pair;
				break;
			case 3:
				currencyPair = baseCurrency + "/" + pair.split("/")[0];
				break;
			case 4:
				currencyPair = pair.split("/")[0] + "/" + baseCurrency;
				break;
			case 5:
				currencyPair = baseCurrency + "/" + pair.split("/")[1];
				break;
			case 6:
				currencyPair = pair.split("/")[1] + "/" + baseCurrency;
				break;
			default:
				break;
		}
	}

	public static String getCurrencyPair() {
		return currencyPair;
	}

	public static void setBalance(ForeignBalanceModel balance) {
		TradingState.balance = balance;
	}

	// 1/2: base currency is the pair's base/quote; 3-6: a known cross pair with USD exists; -1: none
	public static int findPairMode(String pair) {
		// A pair without a slash leaves base and quote null, so modes 1 and 2 cannot match, and a
		// null pair throws at contains. USD/JPY returns 1 at the first check.
		String base = null;
		String quote = null;
		if (pair.contains("/")) {
			String[] baseQuote = pair.split("/");
			base = baseQuote[0];
			quote = baseQuote[1];
		}

		if (TextUtils.equals(base, baseCurrency)) {
			return 1;
		} else {
			if (TextUtils.equals(quote, baseCurrency)) {
				return 2;
			} else {
				String baseVsUSD = base + "/USD";
				String USDVsBase = "USD/" + base;
				String quoteVsUSD = quote + "/USD";
				String USDVsQuote = "USD/" + quote;
				// Cache lookups run base/USD, USD/base, quote/USD, then USD/quote, and the first
				// hit decides, so GBP/JPY with both GBP/USD and USD/JPY cached returns 4.
				if (TradeCaches.VarietyCache.containsVariety(baseVsUSD)) {
					return 4;
				}
				if (TradeCaches.VarietyCache.containsVariety(USDVsBase)) {
					return 3;
				}
				if (TradeCaches.VarietyCache.containsVariety(quoteVsUSD)) {
					return 6;
				}
				if (TradeCaches.VarietyCache.containsVariety(USDVsQuote)) {
					return 5;
				}
			}
		}
		return -1;
	}

	public static void setQuotes(double bid, double ask) {
		TradingState.bid = bid;
		TradingState.ask = ask;
	}

	/**
	 * Call setQuotes first; otherwise the previous quote, or the initial 0, is used.
	 */
	public static void updateActivePrice() {
		if (isEnabled()) {
			activePrice = bid;
		} else {
			activePrice = ask;
		}
	}

	public static void setQuantityIndex(int quantityIndex) {
		TradingState.quantityIndex = quantityIndex;
	}

}
