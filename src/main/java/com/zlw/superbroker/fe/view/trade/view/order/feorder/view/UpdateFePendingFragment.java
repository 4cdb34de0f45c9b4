/*
 * Screen for modifying an existing forex pending order. initData copies the order's stored price,
 * take-profit, stop-loss, expiry and volume from ForeignPendingState into fields.
 * disableStopInputs then uses those fields to switch each stop section on in point mode when its
 * stored value is nonzero. Each quote for the order's instrument updates ForeignPositionState and
 * recomputes the allowed pending-price band and stop limits in initOrderFields. An OrderSlot with
 * position 3 runs resetOrderState, which converts point inputs to prices, checks them against
 * those limits and passes the result to onQuoteChanged, which either opens a confirm dialog or
 * calls modifyOrder directly.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.widget.TextView;

import butterknife.Bind;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.DateUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.ForeignPendingState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.ForeignPositionState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderSlot;
import com.zlw.superbroker.fe.view.widget.StpPointAndPriceView;

import java.util.Calendar;

/**
 * 修改外汇挂单
 */
public class UpdateFePendingFragment extends FeOrderBaseFragment implements OnDateSetListener {

    /**
     * Injected by initViews through FeOrderInjector and used only when the order is submitted
     * without the confirm dialog.
     */
    FeOrderPresenter orderSubmitter;

    /**
     * Stored take-profit and stop-loss prices of the order being edited; 0 means the order has
     * none, and disableStopInputs uses this to decide whether each section starts switched on.
     */
    private double stopProfitPrice;
    private double stopLossPrice;
    /**
     * Stored expiry as held in ForeignPendingState; 0 means no expiry.
     */
    private long stopTimeMillis;
    /**
     * Holds ForeignPendingState.volume, and is passed as the quantity argument of the predicted
     * profit and loss text helpers.
     */
    private double basePrice;

    /**
     * Distances in points between the pending price and each stop, filled by calcStopPoints or by
     * the TradingState.limit and TradingState.stop fallbacks.
     */
    private int stopProfitPoints;
    private int stopLossPoints;

    /**
     * True when the order came with a stored stop of that kind; onPointClick uses it to decide
     * whether the first point value comes from the stored price or from the minimum.
     */
    private boolean stopProfitEnabled;
    private boolean stopLossEnabled;

    /**
     * Formatted stored pending price, set once in updatePredictionsStateOne and shown in the
     * confirm dialog; it is not refreshed when the user edits the price field.
     */
    private String pendPriceText;
    private String stopProfitLimitText;
    private String stopLossLimitText;
    private String pendUpperLimitText;
    private String pendLowerLimitText;

    /**
     * A pending price must not fall strictly between the lower and upper limit, and each stop is
     * checked against its own limit. All four are recomputed by initOrderFields on every matching
     * quote, and their text copies are used in the error messages.
     */
    private double pendUpperLimit;
    private double pendLowerLimit;
    private double stopProfitLimit;
    private double stopLossLimit;

    /**
     * Built in setupView with this fragment as callback, so a picked time arrives in onDateSet.
     */
    TimePickerDialog timePickerDialog;

    @Bind(R.id.tv_predict_loss)
    TextView tvPredictLoss;

    public static UpdateFePendingFragment newInstance() {
        return new UpdateFePendingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_fe_pending;
    }

    @Override
    protected void onPriceReceived(Object price) {

        // An OrderSlot with position 3 triggers validation and submission through resetOrderState;
        // other positions are ignored.
        if (price instanceof OrderSlot) {
            if (((OrderSlot) price).position == 3)
                resetOrderState();
        } else if (price instanceof MqForeignPriceModel) {

            MqForeignPriceModel priceModel = (MqForeignPriceModel) price;
            // Quotes for other instruments are dropped so the limits follow only the order's own
            // instrument.
            if (priceModel == null || !priceModel.getCode().equals(ForeignPendingState.instrumentId))
                return;

            //使用买卖价生成报价对象并更新持仓
            ForeignPositionState.setSellPrice(orderActivity.calculateTradeValue(priceModel.getBuyPrice(), priceModel.getSellPrice(), priceModel.getCode()));
            //使用卖价更新持仓对象
            ForeignPositionState.setBuyPrice(priceModel.getSellPrice());

            // Recomputes the pending band and stop limits from the freshly stored prices.
            initOrderFields();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the stored order values into fields; disableStopInputs reads them, so they must be
        // loaded before it runs.
        updatePredictionsStateOne();
    }

    @Override
    public void setupView() {
        super.setupView();
        updatePredictionsDefault();
    }

    private void updatePredictionsStateOne() {
        basePrice = ForeignPendingState.volume;
        pendPriceText = formatPrice(ForeignPendingState.price);
        // provision and stopValue are the stored take-profit and stop-loss. Their formatted forms
        // sit in the limit texts until initOrderFields overwrites those with computed limits.
        stopProfitPrice = ForeignPendingState.provision;
        stopLossPrice = ForeignPendingState.stopValue;
        stopProfitLimitText = formatPrice(stopProfitPrice);
        stopLossLimitText = formatPrice(stopLossPrice);
        stopTimeMillis = ForeignPendingState.expireTime;
    }

    /**
     * The picker's range and initial selection start at the moment this runs, not at the stored
     * expiry.
     */
    private void updatePredictionsDefault() {

        // 可选时间范围：当前时间起 3650 天内
        timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId(getString(R.string.cancel))
                .setSureStringId(getString(R.string.confirm))
                .setTitleStringId("截止时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(315360000000L + System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(com.jzxiang.pickerview.data.Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    protected void disableStopInputs() {

        // The pending price field is filled only when the stored price does not format to the
        // literal 0.00.
        if (!pendPriceText.equals("0.00"))
            etPendPrice.setText(formatPrice(ForeignPendingState.price));

        // A nonzero stored take-profit turns the section on in point mode. The points shown come
        // from stopProfitPoints, which onPointClick fills from the stored prices once
        // stopProfitEnabled is set.
        if (stopProfitPrice != 0) {
            ivStopProfit.setSelected(true);
            addStopProfitButton.setEnabled(true);
            reduceStopProfitButton.setEnabled(true);

            stopProfitEnabled = true;
            stpViewStopProfit.selectPointMode();
            stopProfitOn = true;
            stopProfitPointMode = true;

            etStopProfit.setText(stopProfitPoints + "");
        } else {
            stopProfitEnabled = false;
            ivStopProfit.setSelected(false);
            addStopProfitButton.setEnabled(false);
            reduceStopProfitButton.setEnabled(false);
        }

        if (stopLossPrice != 0) {
            ivStopLoss.setSelected(true);
            addStopLossButton.setEnabled(true);
            reduceStopLossButton.setEnabled(true);

            stopLossEnabled = true;
            stpViewStopLoss.selectPointMode();
            stopLossPointMode = true;
            stopLossOn = true;

            etStopLoss.setText(stopLossPoints + "");
        } else {
            stopLossEnabled = false;
            ivStopLoss.setSelected(false);
            addStopLossButton.setEnabled(false);
            reduceStopLossButton.setEnabled(false);
        }

        if (stopTimeMillis != 0) {
            // The stored expiry goes through TimeConverter.toLocalTime before formatting, so it is
            // not assumed to already be in epoch milliseconds.
            tvStopTime.setText(DateUtils.formatTime(TimeConverter.toLocalTime(stopTimeMillis), DateUtils.dateTimeFormat));
            ivStopTime.setSelected(true);
            tvStopTime.setEnabled(true);
        } else {
            // Without a stored expiry the label shows the current time but stays disabled, so it
            // only acts as a placeholder.
            tvStopTime.setText(DateUtils.formatTime(Calendar.getInstance().getTimeInMillis(), DateUtils.dateTimeFormat));
            ivStopTime.setSelected(false);
            tvStopTime.setEnabled(false);
        }
    }

    /**
     * Converts each stop price into its distance in points from the pending price. When
     * TradingState.enabled is true, take-profit counts above and stop-loss below the pending
     * price; otherwise the reverse. With digits 5, pending 1.10000 and take-profit 1.10250,
     * (1.10250 - 1.10000) * 10^5 = 250. The product is rounded with NumberFormatUtils.roundDouble
     * before the int cast truncates it. A zero price means no stop and falls back to
     * TradingState.limit or TradingState.stop. Both point fields are overwritten on every call, so
     * a click in one section also refreshes the other section's points.
     */
    private void calcStopPoints(double stopProfit, double stopLoss) {

        if (stopProfit != 0)
            stopProfitPoints = (int) NumberFormatUtils.roundDouble(
                    TradingState.enabled ? (stopProfit - getPendPrice()) * Math.pow(10, TradingState.digits) : (getPendPrice() - stopProfit) * Math.pow(10, TradingState.digits), TradingState.digits);
        else stopProfitPoints = TradingState.limit;

        if (stopLoss != 0)
            stopLossPoints = (int) NumberFormatUtils.roundDouble(
                    TradingState.enabled ? (getPendPrice() - stopLoss) * Math.pow(10, TradingState.digits) : (stopLoss - getPendPrice()) * Math.pow(10, TradingState.digits), TradingState.digits);
        else stopLossPoints = TradingState.stop;
    }

    @Override
    public void initDefaultViews() {

        stpViewStopProfit.setPointAndPriceOnClickListenter(new StpPointAndPriceView.OnPointAndPriceClickListener() {

            @Override
            public void onPointClick() {
                // On the first click, while stopProfitDefault is still true, the points come from
                // the stored take-profit if the order had one, otherwise from the minimum
                // TradingState.limit. Once the flag is cleared below, later clicks recompute from
                // getStopProfit and getStopLoss.
                stopProfitPointMode = true;

                if (stopProfitEnabled && stopProfitDefault)
                    calcStopPoints(stopProfitPrice, stopLossPrice);

                if (!stopProfitEnabled && stopProfitDefault)
                    stopProfitPoints = TradingState.limit;

                if (!stopProfitDefault)
                    calcStopPoints(getStopProfit(), getStopLoss());

                if (stopProfitDefault) {
                    stopProfitDefault = false;
                }

                etStopProfit.setText(stopProfitPoints + "");

                // Predicted profit text is refreshed from the point value and basePrice.
                setProfitPointText(tvPredictProfit, getStopProfitPoints(), basePrice, 1);
            }

            @Override
            public void onPriceClick() {
                stopProfitPointMode = false;

                // Adds the points to the pending price when TradingState.enabled is true and
                // subtracts them otherwise, mirroring the direction used in calcStopPoints.
                double stopProfit = TradingState.enabled ? CommonUtils.addTickAlt(getPendPrice(), getStopProfitPoints(), TradingState.digits) :
                        CommonUtils.subtractTick(getPendPrice(), getStopProfitPoints(), TradingState.digits);
                etStopProfit.setText(formatPrice(stopProfit));

                setProfitByUnit(tvPredictProfit, getStopProfit(), getPendPrice(), basePrice);
            }
        });

        stpViewStopLoss.setPointAndPriceOnClickListenter(new StpPointAndPriceView.OnPointAndPriceClickListener() {

            @Override
            public void onPointClick() {
                // Same three-way choice as the take-profit section, with TradingState.stop as the
                // fallback minimum; only stopLossDefault is cleared here.
                stopLossPointMode = true;

                if (stopLossEnabled && stopLossDefault)
                    calcStopPoints(stopProfitPrice, stopLossPrice);

                if (!stopLossEnabled && stopLossDefault)
                    stopLossPoints = TradingState.stop;

                if (!stopLossDefault)
                    calcStopPoints(getStopProfit(), getStopLoss());

                if (stopLossDefault) {
                    stopLossDefault = false;
                }

                etStopLoss.setText(stopLossPoints + "");

                setLossPointText(tvPredictLoss, getStopLossPoints(), basePrice, 2);
            }

            @Override
            public void onPriceClick() {
                stopLossPointMode = false;

                // Stop-loss lies on the opposite side from take-profit: it is subtracted from the
                // pending price when ForeignPendingState.enabled is true and added otherwise.
                double stopLoss = ForeignPendingState.enabled ? CommonUtils.subtractTick(getPendPrice(), getStopLossPoints(), TradingState.digits) :
                        CommonUtils.addTickAlt(getPendPrice(), getStopLossPoints(), TradingState.digits);
                etStopLoss.setText(formatPrice(stopLoss));

                setLossByUnit(tvPredictLoss, getStopLoss(), getPendPrice(), basePrice);
            }
        });
    }

    @Override
    void initOrderFields() {

        // When ForeignPendingState.enabled is true the band is centred on sellPrice, otherwise on
        // buyPrice, and spans order ticks each way. The take-profit limit lies limit ticks from
        // the pending price in the profit direction, and the stop-loss limit lies stop ticks in
        // the loss direction.
        if (ForeignPendingState.enabled) {
            pendUpperLimit = CommonUtils.addTickAlt(ForeignPendingState.sellPrice, ForeignPendingState.order, ForeignPendingState.digits);
            pendLowerLimit = CommonUtils.subtractTick(ForeignPendingState.sellPrice, ForeignPendingState.order, ForeignPendingState.digits);
            stopProfitLimit = CommonUtils.addTickAlt(getPendPrice(), ForeignPendingState.limit, ForeignPendingState.digits);
            stopLossLimit = CommonUtils.subtractTick(getPendPrice(), ForeignPendingState.stop, ForeignPendingState.digits);
            pendUpperLimitText = formatPrice(pendUpperLimit);
            pendLowerLimitText = formatPrice(pendLowerLimit);
            stopProfitLimitText = formatPrice(stopProfitLimit);
            stopLossLimitText = formatPrice(stopLossLimit);
        } else {
            pendUpperLimit = CommonUtils.addTickAlt(ForeignPendingState.buyPrice, ForeignPendingState.order, ForeignPendingState.digits);
            pendLowerLimit = CommonUtils.subtractTick(ForeignPendingState.buyPrice, ForeignPendingState.order, ForeignPendingState.digits);
            stopProfitLimit = CommonUtils.subtractTick(getPendPrice(), ForeignPendingState.limit, ForeignPendingState.digits);
            stopLossLimit = CommonUtils.addTickAlt(getPendPrice(), ForeignPendingState.stop, ForeignPendingState.digits);
            pendUpperLimitText = formatPrice(pendUpperLimit);
            pendLowerLimitText = formatPrice(pendLowerLimit);
            stopProfitLimitText = formatPrice(stopProfitLimit);
            stopLossLimitText = formatPrice(stopLossLimit);
        }

        // Refreshes the predicted figures after the limits change.
        updatePredictions();
    }

    @Override
    void resetOrderState() {

        // getPendPrice returning -1 marks an empty pending price, which is checked below.
        double pendPrice = getPendPrice();
        double stopProfit = getStopProfit();
        double stopLoss = getStopLoss();
        boolean isBuy = ForeignPendingState.enabled;

        if (pendPrice != -1) {

            //验证点数
            if (stopProfitOn && stopProfitPointMode) {
                if (ForeignPendingState.enabled)
                    stopProfit = CommonUtils.addTickAlt(getPendPrice(), getStopProfitPoints(), ForeignPendingState.digits);
                else
                    stopProfit = CommonUtils.subtractTick(getPendPrice(), getStopProfitPoints(), ForeignPendingState.digits);

                if (getStopProfitPoints() < ForeignPendingState.limit || getStopProfitPoints() > 20000) {
                    showFailText("止盈点数必须>=" + ForeignPendingState.limit + "且 <= 20000");
                    return;
                }
            }

            // A point-mode stop-loss is converted and range-checked the same way against
            // ForeignPendingState.stop.
            if (stopLossPointMode) {
                if (ForeignPendingState.enabled)
                    stopLoss = CommonUtils.subtractTick(getPendPrice(), getStopLossPoints(), ForeignPendingState.digits);
                else
                    stopLoss = CommonUtils.addTickAlt(getPendPrice(), getStopLossPoints(), ForeignPendingState.digits);

                if (getStopLossPoints() < ForeignPendingState.stop || getStopLossPoints() > 20000) {
                    showFailText("止损点数必须>=" + ForeignPendingState.stop + "且 <= 20000");
                    return;
                }
            }

            // The pending price is rejected when it lies strictly inside the band: with limits
            // 1.09900 and 1.10100, a price of 1.10000 fails while 1.10100 passes. A stop is
            // checked only when its section is on, and only the first failing check is reported.
            if (isBuy) {

                if (pendPrice < pendUpperLimit && pendPrice > pendLowerLimit) {
                    showFailText(getString(R.string.pend_price_must) + ">=" + pendUpperLimitText + "或<=" + pendLowerLimitText);
                } else if (stopProfitOn && stopProfit < stopProfitLimit) {
                    showFailText(getString(R.string.stop_profit_must) + ">=" + stopProfitLimitText);
                } else if (stopLossOn && stopLoss > stopLossLimit) {
                    showFailText(getString(R.string.stop_loss_must) + "<=" + stopLossLimitText);
                } else {
                    // symbol is passed as null; onQuoteChanged does not read it.
                    onQuoteChanged(null, stopProfit, stopLoss);
                }
            } else {
                if (pendPrice < pendUpperLimit && pendPrice > pendLowerLimit) {
                    showFailText(getString(R.string.pend_price_must) + ">=" + pendUpperLimitText + "或<=" + pendLowerLimitText);
                } else if (stopProfitOn && stopProfit > stopProfitLimit) {
                    showFailText(getString(R.string.stop_profit_must) + "<=" + stopProfitLimitText);
                } else if (stopLossOn && stopLoss < stopLossLimit) {
                    showFailText(getString(R.string.stop_loss_must) + ">=" + stopLossLimitText);
                } else {
                    onQuoteChanged(null, stopProfit, stopLoss);
                }
            }
        } else {
            showFailText(getString(R.string.pend_empty_info));
        }
    }

    @Override
    void onQuoteChanged(final String symbol, final double stopProfit, final double stopLoss) {

        // With confirmation on, the dialog is built with an OrderClickListener that carries the
        // same account, order id, prices and stop time as the direct modifyOrder call in the else
        // branch.
        if (KlineSettingManager.isOrderConfirmShown()) {

            showDialogFragment(DialogFactory.newConfirmOrderDialog("fe", getString(R.string.order_confirm), orderActivity.cnName,
                    ForeignPendingState.enabled ? "买" : "卖", pendPriceText, String.valueOf(ForeignPendingState.volume),
                    orderActivity.new OrderClickListener(3, orderActivity.accountId, ForeignPendingState.orderId, getPendPrice(), stopProfit, stopLoss, getStopTimeMillis()), null));
        } else
            orderSubmitter.modifyOrder(orderActivity.accountId, ForeignPendingState.orderId, getPendPrice(), stopProfit, stopLoss, getStopTimeMillis());
    }

    @Override
    public void initViews() {
        getComponent(FeOrderInjector.class).inject(this);
    }

    // 时间选择回调
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Only the label text changes here; the stopTimeMillis field keeps the stored expiry.
        tvStopTime.setText(DateUtils.formatTime(millseconds, DateUtils.dateTimeFormat));
    }

    @Override
    public String getPageName() {
        return "外汇修改挂单";
    }
}
