/*
 * Price arithmetic for forex instruments, measured in ticks at each product's decimal digits.
 * getFeDigits looks up the digits used by every other method. The buy price and point count are
 * worked out from the tick distance between two prices plus a spread. That spread comes from the
 * account's VarietyCache when an aid list exists and from the Point table otherwise. The stop
 * helpers move the ask or bid by a given number of points, in a direction that depends on whether
 * the order is a buy.
 */
package com.zlw.superbroker.fe.base.comm;

import com.zlw.superbroker.fe.comm.point.Point;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;

/**
 * 外汇价位换算
 */
public class ForeignPointUtils {

    /**
     * 外汇品种所有小数位数
     */
    public static int getFeDigits(String iid) {
        FEProductModel productModel = CommCache.ProductCache.getProduct(iid);
        // Products missing from the cache default to 5 decimal digits.
        int digits = 5;
        if (productModel != null) {
            digits = productModel.getDigits();
        }
        return digits;
    }

    /**
     * 外汇买入价格
     */
    public static double getBuyPrice(String instrumentId, double feSell, double fePrice) {
        int digits = getFeDigits(instrumentId);
        // The buy price is the sell price plus (tick gap + spread) ticks. For example, a gap of 3
        // and a spread of 2 raise feSell by 5 ticks.
        int point = CommonUtils.countTicks(feSell, fePrice, digits);
        if (AuthManager.hasAidList()) {
            point = point + TradeCaches.VarietyCache.getSpread(instrumentId);
        } else {
            point = point + Point.getPoint(instrumentId);
        }
        return CommonUtils.addTick(feSell, point, digits);
    }

    /**
     * 卖价和买入价格
     *
     * @param instrumentId
     * @param feSell       卖价
     * @param fePrice      标记价格
     * @return string[0]:卖价  string[1]:买入价
     */
    public static String[] getPriceString(String instrumentId, double feSell, double fePrice) {
        // Repeats getBuyPrice's calculation, then formats both prices to the product's digits.
        // Index 0 holds the sell price and index 1 the buy price.
        int digits = getFeDigits(instrumentId);
        int countPoint = CommonUtils.countTicks(feSell, fePrice, digits);
        if (AuthManager.hasAidList()) {
            countPoint = countPoint + TradeCaches.VarietyCache.getSpread(instrumentId);
        } else {
            countPoint = countPoint + Point.getPoint(instrumentId);
        }
        double buyPrice = CommonUtils.addTick(feSell, countPoint, digits);
        return new String[]{NumberFormatUtils.formatDouble(feSell, digits),
                NumberFormatUtils.formatDouble(buyPrice, digits)};
    }

    /**
     * 获取外汇点数
     *
     * @param iid
     * @param mPrice 标记价格
     * @param sell   卖价
     */
    public static int getPoint(String iid, double mPrice, double sell) {
        int digits = getFeDigits(iid);
        // Here the ticks are counted from mPrice to sell, the reverse order of the other two
        // methods, and the spread is added with the same account-dependent source.
        int countPoint = CommonUtils.countTicks(mPrice, sell, digits);
        if (AuthManager.hasAidList()) {
            countPoint = countPoint + TradeCaches.VarietyCache.getSpread(iid);
        } else {
            countPoint = countPoint + Point.getPoint(iid);
        }
        return countPoint;
    }

    /**
     * 取得止盈价
     *
     * @param ask
     * @param bid
     * @param point
     * @param digits
     * @param ifBuy
     */
    public static double getStopWinPrice(double ask, double bid, int point, int digits, boolean ifBuy) {
        double stopWin = 0;
        // A buy takes profit above the ask and a sell takes profit below the bid, both offset by
        // point ticks.
        if (ifBuy) {
            stopWin = CommonUtils.addTickAlt(ask, point, digits);
        } else {
            stopWin = CommonUtils.subtractTick(bid, point, digits);
        }
        return stopWin;
    }

    /**
     * 取得预设止损价格
     *
     * @param ask    买价
     * @param bid    卖价
     * @param proint 止损点数
     * @param digits 品种小数位数
     * @param ifBuy  是否买入方向
     */
    public static double getStopLossPrice(double ask, double bid, int proint, int digits, boolean ifBuy) {
        double stopLoss = 0;
        // This mirrors getStopWinPrice: a buy stops out below the ask and a sell stops out above
        // the bid.
        if (ifBuy) {
            stopLoss = CommonUtils.subtractTick(ask, proint, digits);
        } else {
            stopLoss = CommonUtils.addTickAlt(bid, proint, digits);
        }
        return stopLoss;
    }
}
