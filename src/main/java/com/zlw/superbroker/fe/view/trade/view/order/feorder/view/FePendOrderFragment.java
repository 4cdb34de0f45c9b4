/*
 * Handles entry of a pending foreign-exchange order. It derives the allowed price band and stop
 * limits from the quote held in TradingState, and lets the user switch between buy and sell and
 * between entering stops as points or as prices. Price messages update TradingState and rebuild
 * the bands through initOrderFields. An OrderSlot with position 2 triggers resetOrderState, which
 * validates the inputs and passes them to onQuoteChanged. That method either shows a confirmation
 * dialog carrying the order or submits it through orderSubmitter. TradingState.enabled is the
 * shared buy/sell flag that these calculations branch on.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.DateUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderSlot;
import com.zlw.superbroker.fe.view.widget.StpPointAndPriceView;

import java.util.Calendar;

public class FePendOrderFragment extends FeOrderBaseFragment
        implements com.jzxiang.pickerview.listener.OnDateSetListener {

    public static Fragment newInstance() {
        return new FePendOrderFragment();
    }

    /**
     * -1 marks that no pending price is set; resetOrderState checks for it and shows the
     * empty-price message.
     */
    private double pendPrice = -1;
    /**
     * Bounds that the user's stop prices must respect, rebuilt by initOrderFields from the pending
     * price and the TradingState.limit and stop tick counts.
     */
    private double stopProfitLimit;
    private double stopLossLimit;

    private double priceLowerLimit;
    private double priceUpperLimit;

    @Bind(R.id.rg_pend_direction) RadioGroup rgPendDirectionBuy;
    @Bind(R.id.rb_direction_buy) RadioButton rbPendDirectionBuy;
    @Bind(R.id.rb_direction_sell) RadioButton rbPendDirectionSell;
    /**
     * priceLowerLimit is ticks above and priceUpperLimit is ticks below the quote, so the "lower"
     * limit is numerically the higher of the two.
     */
    private String priceLowerLimitText;//挂单方向买,则值为卖价 Ticks; 卖则为买价 Ticks
    private String priceUpperLimitText;//挂单方向买,则值为卖价 Ticks; 卖则为买价 Ticks
    private String stopProfitLimitText;
    private String stopLossLimitText;
    /**
     * Built once in setupView; showTimeDialog relies on it already existing.
     */
    TimePickerDialog timePickerDialog;

    /**
     * Used only when order confirmation is turned off; otherwise the dialog's listener carries the
     * order.
     */
    FeOrderPresenter orderSubmitter;

    private int stopProfitPoints;//当前可设置的止盈点数
    private int stopLossPoints;//当前可设置的止损点数

    @Override
    protected void onPriceReceived(Object msg) {
        super.onPriceReceived(msg);
        // After the base handling, an OrderSlot with position 2 starts validation and submission
        // through resetOrderState; other positions do nothing here.
        if (msg instanceof OrderSlot) {
            OrderSlot orderSlot = (OrderSlot) msg;
            if (orderSlot.position == 2) {
                resetOrderState();
            }
        } else if (msg instanceof MqForeignPriceModel) {
            MqForeignPriceModel foreignPriceModel = (MqForeignPriceModel) msg;
            if (foreignPriceModel != null) {
                // Quotes for other symbols are ignored; after storing the quote, initOrderFields
                // rebuilds every band and text from the new prices.
                if (TradingState.symbol.equals(foreignPriceModel.getCode())) {
                    TradingState.setSellPrice(orderActivity.calculateTradeValue(foreignPriceModel.getBuyPrice(),
                            foreignPriceModel.getSellPrice(), foreignPriceModel.getCode()));
                    TradingState.setBuyPrice(foreignPriceModel.getSellPrice());
                    initOrderFields();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fe_pend_order;
    }

    @Override
    public void initViews() {
        getComponent(FeOrderInjector.class).inject(this);
    }

    @Override
    public void initData() {
         super.initData();
         // Must run before updateDeposit, which receives the volumeStep set here.
         updatePredictionsStateOne();
         initOrderFields();
         updateMaxToOrder(TradingState.getSymbol());
         updateDeposit(TradingState.getSymbol(), volumeStep);
    }

    /**
     * 手数默认为该品种的最小下单量
     */
    private void updatePredictionsStateOne() {
        volumeStep = TradeCaches.VarietyCache.findVariety(TradingState.symbol).getMinorder();
        volumeEdit.setText(volumeStep + "");
    }

    @Override
    void initOrderFields() {
        // Buy bases everything on sellPrice and sell on buyPrice. The stop-profit limit uses
        // addTickAlt for buy and subtractTick for sell, and stop loss takes the opposite side.
        if (TradingState.enabled) {
            // pendPrice is reset to the quote first, because the stop limits below are built from
            // getPendPrice().
            pendPrice = TradingState.sellPrice;

            priceLowerLimit = CommonUtils.addTickAlt(TradingState.sellPrice, TradingState.order, TradingState.digits);
            priceUpperLimit = CommonUtils.subtractTick(TradingState.sellPrice, TradingState.order, TradingState.digits);

            stopProfitLimit = CommonUtils.addTickAlt(getPendPrice(), TradingState.limit, TradingState.digits);
            stopLossLimit = CommonUtils.subtractTick(getPendPrice(), TradingState.stop, TradingState.digits);

            // The formatted texts are kept so that resetOrderState's error messages show the same
            // bounds.
            priceLowerLimitText = formatPrice(priceLowerLimit);
            priceUpperLimitText = formatPrice(priceUpperLimit);
            stopProfitLimitText = formatPrice(stopProfitLimit);
            stopLossLimitText = formatPrice(stopLossLimit);
        } else {
            pendPrice = TradingState.buyPrice;

            priceLowerLimit = CommonUtils.addTickAlt(TradingState.buyPrice, TradingState.order, TradingState.digits);
            priceUpperLimit = CommonUtils.subtractTick(TradingState.buyPrice, TradingState.order, TradingState.digits);

            stopProfitLimit = CommonUtils.subtractTick(getPendPrice(), TradingState.limit, TradingState.digits);
            stopLossLimit = CommonUtils.addTickAlt(getPendPrice(), TradingState.stop, TradingState.digits);

            priceLowerLimitText = formatPrice(priceLowerLimit);
            priceUpperLimitText = formatPrice(priceUpperLimit);
            stopProfitLimitText = formatPrice(stopProfitLimit);
            stopLossLimitText = formatPrice(stopLossLimit);
        }

        updatePredictions();
    }

    @Override
    public void setupView() {
        super.setupView();
        etPendPrice.setText(formatPrice(pendPrice));
        // The picker built below runs from now to now plus 10L*365*24h, which is 315,360,000,000
        // ms. The 10L makes the product long, because 365*1000*60*60*24 alone is too large for an
        // int.
        tvStopTime.setText(DateUtils.formatTime(Calendar.getInstance().getTimeInMillis() ,DateUtils.dateTimeFormat));
        // Initialize time picker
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
                .setMaxMillseconds(System.currentTimeMillis() + 10L * 365 * 1000 * 60 * 60 * 24)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(com.jzxiang.pickerview.data.Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    public void disableStopInputs() {
        super.disableStopInputs();
        tvStopTime.setEnabled(false);
        // Keeps the radio buttons in step with TradingState.enabled while the stop inputs are
        // disabled.
        if (TradingState.enabled) {
            rbPendDirectionBuy.setChecked(true);
            rbPendDirectionSell.setChecked(false);
        } else {
            rbPendDirectionBuy.setChecked(false);
            rbPendDirectionSell.setChecked(true);
        }
    }

    @Override
    void initDefaultViews() {
        stpViewStopProfit.setPointAndPriceOnClickListenter(new StpPointAndPriceView.OnPointAndPriceClickListener() {
            @Override
            public void onPointClick() {
                stopProfitPointMode = true;
                // The first point click fills in the TradingState.limit default. Later clicks
                // convert the current stop prices into points through calculateStopPoints, since
                // the flag is cleared after first use.
                if (stopProfitDefault) {
                    etStopProfit.setText(TradingState.limit + "");
                } else {
                    calculateStopPoints(getStopProfit(),getStopLoss());
                    etStopProfit.setText(stopProfitPoints + "");
                }
                if (stopProfitDefault) {
                    stopProfitDefault = false;
                }

                setProfitPointText(tvPredictProfit, getStopProfitPoints(), getVolume(), 1);
            }

            @Override
            public void onPriceClick() {
                stopProfitPointMode = false;
                // Converts the entered point count back into a price: above the pending price for
                // buy, below it for sell.
                double profitPrice = TradingState.enabled
                        ? CommonUtils.addTickAlt(getPendPrice(), getStopProfitPoints(), TradingState.digits)
                        : CommonUtils.subtractTick(getPendPrice(), getStopProfitPoints(), TradingState.digits);
                etStopProfit.setText(formatPrice(profitPrice));
                setProfitByUnit(tvPredictProfit, getStopProfit(), getPendPrice(), getVolume());
            }
        });
        stpViewStopLoss.setPointAndPriceOnClickListenter(new StpPointAndPriceView.OnPointAndPriceClickListener() {
            @Override
            public void onPointClick() {
                // Same pattern as the stop-profit point click, using TradingState.stop as the
                // first default.
                stopLossPointMode = true;
                if (stopLossDefault) {
                    etStopLoss.setText(TradingState.stop + "");
                } else {
                    calculateStopPoints(getStopProfit(), getStopLoss());
                    etStopLoss.setText(stopLossPoints + "");
                }
                if (stopLossDefault) {
                    stopLossDefault = false;
                }

                setLossPointText(tvPredictLoss, getStopLossPoints(), getVolume(), 2);
            }

            @Override
            public void onPriceClick() {
                stopLossPointMode = false;
                // Stop loss lies below the pending price for buy and above it for sell, the mirror
                // of stop profit.
                double lossPrice = TradingState.enabled
                        ? CommonUtils.subtractTick(getPendPrice(), getStopLossPoints(), TradingState.digits)
                        : CommonUtils.addTickAlt(getPendPrice(), getStopLossPoints(), TradingState.digits);
                etStopLoss.setText(formatPrice(lossPrice));
                setLossByUnit(tvPredictLoss, getStopLoss(), getPendPrice(), getVolume());
            }
        });
    }

    /**
     * Turns stop prices into point distances from the pending price, signed so that a stop on the
     * expected side gives a positive count. Example with digits 5, buy, pend 1.10000 and profit
     * 1.10250: 0.00250 × 10^5 = 250, rounded by NumberFormatUtils.roundDouble, then cast to 250. A
     * zero price falls back to TradingState.limit or stop.
     */
    private void calculateStopPoints(double stopProfitPrice, double stopLossPrice) {
        if (stopProfitPrice != (double)0) {
            stopProfitPoints = (int) NumberFormatUtils.roundDouble( ( TradingState.enabled
                            ? (stopProfitPrice - getPendPrice()) * Math.pow(10, TradingState.digits)
                            : (getPendPrice() - stopProfitPrice) * Math.pow(10,TradingState.digits)), TradingState.digits);
        } else {
            stopProfitPoints = TradingState.limit;
        }
        if (stopLossPrice != (double)0) {
            stopLossPoints = (int) NumberFormatUtils.roundDouble( ( TradingState.enabled
                            ? (getPendPrice() - stopLossPrice) * Math.pow(10, TradingState.digits)
                            : (stopLossPrice - getPendPrice()) * Math.pow(10,TradingState.digits)), TradingState.digits);
        } else {
            stopLossPoints = TradingState.stop;
        }
    }

    @Override
    void resetOrderState() {

        // Retrieve parameters
        double pendPrice = getPendPrice();
        // The local pendPrice hides the field. A value of -1 from getPendPrice skips all checks
        // and shows pend_empty_info.
        double stopProfit = getStopProfit();
        double stopLoss = getStopLoss();
        boolean isBuy = TradingState.enabled;
        final String buySide = AppConfig.OrderKeys.buySide;
        final String sellSide = AppConfig.OrderKeys.sellSide;

        // Validate
        if (pendPrice != -1) {
            // In point mode the points are first turned into a price. The point count must then
            // lie between TradingState.limit and 20000, and a failure returns before any other
            // check.
            if (stopProfitPointMode) {
                stopProfit = TradingState.enabled
                        ? CommonUtils.addTickAlt(getPendPrice(), getStopProfitPoints(), TradingState.digits)
                        : CommonUtils.subtractTick(getPendPrice(), getStopProfitPoints(), TradingState.digits);
                if (getStopProfitPoints() < TradingState.limit || getStopProfitPoints() > 20000) {
                    showFailText("止盈点数必须>=" + TradingState.limit + "且 <= 20000");
                    return;
                }
            }
            if (stopLossPointMode) {
                stopLoss = TradingState.enabled
                        ? CommonUtils.subtractTick(getPendPrice(), getStopLossPoints(), TradingState.digits)
                        : CommonUtils.addTickAlt(getPendPrice(), getStopLossPoints(), TradingState.digits);
                if (getStopLossPoints() < TradingState.stop || getStopLossPoints() > 20000) {
                    showFailText("止损点数必须>=" + TradingState.stop + "且 <= 20000");
                    return;
                }
            }

            if (isBuy) {
                // Rejects only prices strictly between the two limits, so a price equal to either
                // limit or outside the band passes. Checks run in the order pend price, stop
                // profit, stop loss, and only the first failure is shown.
                if (pendPrice < priceLowerLimit && pendPrice > priceUpperLimit) {
                    showFailText(getString(R.string.pend_price_must) + ">=" + priceLowerLimitText + "或<=" + priceUpperLimitText);
                } else if (stopProfitOn && stopProfit < stopProfitLimit) {
                    showFailText(getString(R.string.stop_profit_must) + ">=" + stopProfitLimitText);
                } else if (stopLossOn && stopLoss > stopLossLimit) {
                    showFailText(getString(R.string.stop_loss_must) + "<=" + stopLossLimitText);
                } else {
                    onQuoteChanged(buySide, stopProfit, stopLoss);
                }
            } else {
                if (pendPrice < priceLowerLimit && pendPrice > priceUpperLimit) {
                    showFailText(getString(R.string.pend_price_must) + ">=" + priceLowerLimitText + "或<=" + priceUpperLimitText);
                } else if (stopProfitOn && stopProfit > stopProfitLimit) {
                    showFailText(getString(R.string.stop_profit_must) + "<=" + stopProfitLimitText);
                } else if (stopLossOn && stopLoss < stopLossLimit) {
                    showFailText(getString(R.string.stop_loss_must) + ">=" + stopLossLimitText);
                } else {
                    onQuoteChanged(sellSide, stopProfit, stopLoss);
                }
            }
        } else {
            showFailText(getString(R.string.pend_empty_info));
        }
    }

    /**
     * When checkVolume returns false, the order is neither confirmed nor sent.
     */
    @Override
    void onQuoteChanged(String direction, double stopProfit, double stopLoss) {
        // Retrieve volume
        double volume = getVolume();

        // Validate
        if (checkVolume(volume)) {
            // With confirmation on, nothing is sent here. The dialog's OrderClickListener carries
            // the same account, symbol, side, volume, price, stops and stop time, and the side
            // label comes from comparing direction with buySide.
            if (KlineSettingManager.isOrderConfirmShown()) {
                showDialogFragment(DialogFactory.newConfirmOrderDialog(
                        "fe",
                        getString(R.string.order_confirm),
                        orderActivity.cnName,
                        TextUtils.equals(direction, AppConfig.OrderKeys.buySide)
                                ? "买" : "卖",
                        formatPrice(getPendPrice()),
                        String.valueOf(volume),
                        orderActivity.new OrderClickListener(
                                2,
                                orderActivity.accountId,
                                TradingState.symbol,
                                direction,
                                AppConfig.OrderKeys.statusOne,
                                volume,
                                getPendPrice(),
                                stopProfit, stopLoss,
                                getStopTimeMillis()),
                        null));
            } else {
                // Send
                orderSubmitter.placeOrder(
                        orderActivity.accountId, TradingState.symbol, direction, AppConfig.OrderKeys.statusOne, volume,
                        getPendPrice(), stopProfit, stopLoss, getStopTimeMillis());
                // Reset state
                orderActivity.showLoading();
            }
        }
    }

    @OnClick({R.id.rb_direction_buy, R.id.rb_direction_sell})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Only a checked button changes TradingState.enabled; the derived values below are rebuilt
        // for the current side in every case.
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        switch(radioButton.getId()) {
            case R.id.rb_direction_buy:
                if (checked) {
                    TradingState.setEnabled(true);
                }
                break;
            case R.id.rb_direction_sell:
                if (checked) {
                    TradingState.setEnabled(false);
                }
                break;
        }
        //刷新界面值
        initOrderFields();
        priceMatched = false;
        calcDeposit(TradingState.getSymbol(), volumeStep);
        updateMaxToOrder(TradingState.getSymbol());
        // Stop inputs are reset to the side's defaults: the tick counts in point mode, or the
        // freshly computed limit prices in price mode. Values entered for the previous side are
        // therefore not reused.
        if(stopProfitOn) {
            if(stopProfitPointMode) {
                etStopProfit.setText(TradingState.getLimit() +"");
            } else {
                etStopProfit.setText(stopProfitLimitText);
            }
        }
        if(stopLossOn) {
            if(stopLossPointMode) {
                etStopLoss.setText(TradingState.getStop() + "");
            } else {
                etStopLoss.setText(stopLossLimitText);
            }
        }
    }

    @OnClick({R.id.tv_stop_time})
    public void showTimeDialog(View view) {
        switch (view.getId()) {
            case R.id.tv_stop_time:
                timePickerDialog.show(getChildFragmentManager(), "all");
                break;

        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Only the label is updated; no millisecond value is stored in a field here.
        tvStopTime.setText(DateUtils.formatTime(millseconds ,DateUtils.dateTimeFormat));
    }

    @Override
    public String getPageName() {
        return "外汇挂单";
    }
}
