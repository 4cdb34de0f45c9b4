/*
 * Turns real-time chart points and pushed trade messages into the app's chart and trade models
 * through static methods that keep no state. Each method creates a fresh model and copies the
 * source fields across one setter at a time, renaming terse wire fields (sym, lim, stop, scost,
 * padg) to the model's own names. Numeric side or type codes become B or S. Date strings are
 * parsed with CommonUtils.parseDateTime, and the position and trade converters also pass them
 * through TimeConverter.toLocalTime. No method checks its argument for null.
 */
package com.zlw.superbroker.fe.view.convert;

import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddTradeModel;
import com.zlw.superbroker.fe.view.comm.kline.KLinePoint;

public class TradeModelConverter {

    /**
     * 实时k线点转k线数据
     *
     * @param point    实时k线点数据
     * @param time     时间
     * @param interval K线周期
     */
    public static PriceKLinesModel.KLineModel toKLineModel(KLinePoint point, long time, long interval) {
        PriceKLinesModel.KLineModel model = new PriceKLinesModel.KLineModel();
        model.setCode(point.getCode());
        model.setOpen(point.getOpen());
        // The close is the point's latest price rather than a separate close field, so the bar
        // reflects the most recent value the point carries.
        model.setClose(point.getLatest());
        model.setHigh(point.getHigh());
        model.setLow(point.getLow());
        model.setVolume(point.getVolume());
        // The interval is narrowed from long to int, so a value above Integer.MAX_VALUE wraps
        // around, for example 2147483648 becomes -2147483648.
        model.setInterval((int) interval);
        // The bar's date is the time argument, not anything read from the point, so the caller
        // decides which timestamp the bar carries.
        model.setDate(time);

        return model;
    }

    /**
     * MQ传递过来的外汇成交单的数据
     */
    public static ForeignPositionModel toForeignPositionModel(ForeignAddPositionModel foreignAddPositionModel) {
        ForeignPositionModel foreignPositionModel = new ForeignPositionModel();
        foreignPositionModel.setOrd(foreignAddPositionModel.getOrd());
        foreignPositionModel.setIid(foreignAddPositionModel.getSym());
        // Only side 1 maps to B. Every other value, such as 0 or 2, maps to S, so an unexpected
        // code is not rejected.
        foreignPositionModel.setSide(foreignAddPositionModel.getSide() == 1 ? "B" : "S");
        foreignPositionModel.setVol_d(foreignAddPositionModel.getVol());
        foreignPositionModel.setPr(foreignAddPositionModel.getOpr());
        foreignPositionModel.setProt(foreignAddPositionModel.getProt());
        foreignPositionModel.setProv(foreignAddPositionModel.getLim());
        foreignPositionModel.setStopv(foreignAddPositionModel.getStop());
        foreignPositionModel.setCurPrice(foreignAddPositionModel.getPr());
        foreignPositionModel.setHoldCost(foreignAddPositionModel.getScost());
        foreignPositionModel.setPoundage(foreignAddPositionModel.getPadg());
        // The dt string is parsed first and then passed through toLocalTime, so deputeTime holds
        // the converted value rather than the raw parse result.
        foreignPositionModel.setDeputeTime(TimeConverter.toLocalTime(CommonUtils.parseDateTime(foreignAddPositionModel.getDt())));

        return foreignPositionModel;
    }

    /**
     * 外汇挂单推过来的数据model
     */
    public static ForeignPendingModel toForeignPendingModel(ForeignAddPendingModel foreignAddPendingModel) {
        ForeignPendingModel foreignPendingModel = new ForeignPendingModel();
        foreignPendingModel.setOrderId(foreignAddPendingModel.getOrd());
        foreignPendingModel.setAccountId(foreignAddPendingModel.getAid());
        foreignPendingModel.setPrice(foreignAddPendingModel.getOpr());
        foreignPendingModel.setCurPrice(foreignAddPendingModel.getPr());
        // The expiry is parsed but, unlike the timestamps in the other two trade converters, it is
        // not passed through toLocalTime.
        foreignPendingModel.setExp(CommonUtils.parseDateTime(foreignAddPendingModel.getExp()));
        foreignPendingModel.setDeposit(foreignAddPendingModel.getApr());
        foreignPendingModel.setProv(foreignAddPendingModel.getLim());
        foreignPendingModel.setStopv(foreignAddPendingModel.getStop());
        foreignPendingModel.setInstrumentId(foreignAddPendingModel.getSym());
        // Direction here is read from tp rather than side, but it uses the same rule: 1 gives B
        // and any other value gives S.
        foreignPendingModel.setDirect((foreignAddPendingModel.getTp() == 1) ? "B" : "S");
        foreignPendingModel.setDeputeTime(CommonUtils.parseDateTime(foreignAddPendingModel.getTime()));
        foreignPendingModel.setVolume_d(foreignAddPendingModel.getVol());
        foreignPendingModel.setTvol(foreignAddPendingModel.getTvol());

        return foreignPendingModel;
    }

    /**
     * 外汇成交之后转换为转入转出对象
     */
    public static ForeignTransitionModel toForeignTransitionModel(ForeignAddTradeModel foreignAddTradeModel) {
        ForeignTransitionModel foreignTransitionModel = new ForeignTransitionModel();
        foreignTransitionModel.setInstrumentId(foreignAddTradeModel.getSym());
        foreignTransitionModel.setOrderId(foreignAddTradeModel.getOrd());
        foreignTransitionModel.setProt(foreignAddTradeModel.getProt());
        foreignTransitionModel.setProv(foreignAddTradeModel.getLim());
        foreignTransitionModel.setStopv(foreignAddTradeModel.getStop());
        foreignTransitionModel.setVol_d(foreignAddTradeModel.getVol());
        foreignTransitionModel.setDirect(foreignAddTradeModel.getSide() == 1 ? "B" : "S");
        // price takes cpr and orderPrice takes opr, so the result keeps both price fields of the
        // message side by side.
        foreignTransitionModel.setPrice(foreignAddTradeModel.getCpr());
        foreignTransitionModel.setOrderPrice(foreignAddTradeModel.getOpr());
        // Two timestamps are converted. cdt becomes tradeTime, and dt, the same source the
        // position converter uses for deputeTime, becomes openTime.
        foreignTransitionModel.setTradeTime(TimeConverter.toLocalTime(CommonUtils.parseDateTime(foreignAddTradeModel.getCdt())));
        foreignTransitionModel.setOpenTime(TimeConverter.toLocalTime(CommonUtils.parseDateTime(foreignAddTradeModel.getDt())));
        // scost and padg land in holdcost and commission here; the position converter writes these
        // same sources to holdCost and poundage.
        foreignTransitionModel.setHoldcost(foreignAddTradeModel.getScost());
        foreignTransitionModel.setCommission(foreignAddTradeModel.getPadg());

        return foreignTransitionModel;
    }
}
