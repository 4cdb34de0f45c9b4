/*
 * Builds and submits market orders for the symbol held in TradingState, the shared static state
 * that supplies side, prices, digits and minimum stop distances. Bus events drive it. A quote for
 * that symbol refreshes the stored prices and the stop bounds through initOrderFields. An
 * OrderSlot at position 1 recomputes the bounds and then runs resetOrderState, which checks the
 * stop-profit and stop-loss inputs against them and passes an order that clears the checks to
 * onQuoteChanged. onQuoteChanged either shows a confirmation dialog or places the order through
 * the injected presenter, and the two stop widgets switch each stop between point and price entry.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import javax.inject.Inject;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.comm.util.AppConfig.OrderKeys;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderSlot;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;
import com.zlw.superbroker.fe.view.widget.StpPointAndPriceView;

public class FeMarketPriceFragment extends FeOrderBaseFragment {

    /**
     * Set by the injection in initViews; onQuoteChanged calls placeOrder on it.
     */
    @Inject
    FeOrderPresenter orderSubmitter;
    /**
     * Formatted copies of the two bound prices, used only in the failure messages of
     * resetOrderState.
     */
    private String stopProfitLimitText;
    private String stopLossLimitText;
    /**
     * Bounds from initOrderFields: on the buy side the stop profit must be at or above
     * mustStopProfitPrice and the stop loss at or below mustStopLossPrice; the sell side reverses
     * both checks.
     */
    private double mustStopProfitPrice;
    private double mustStopLossPrice;
    /**
     * Minimum volume of the symbol's variety, loaded by updatePredictionsStateOne; it is 0 until
     * that runs.
     */
    private double minOrderVolume;
    /**
     * Tick distances last derived from the entered prices by updatePointsFromPrices, shown when a
     * stop switches to point mode.
     */
    private int stopProfitPoints;
    private int stopLossPoints;

    @Override
    protected void onPriceReceived(Object o) {
        super.onPriceReceived(o);

        if (o instanceof OrderSlot) {
            int position = ((OrderSlot) o).position;
            // Position 1 does more than refresh: it recomputes the bounds and runs the full check,
            // which can lead to an order being sent.
            if (position == 1) {
                initOrderFields();
                resetOrderState();
            }
        } else if (o instanceof MqForeignPriceModel) {
            MqForeignPriceModel foreignPrice = (MqForeignPriceModel) o;

            // Quotes for other symbols are dropped, so a stream carrying several symbols does not
            // overwrite the prices of the one being traded.
            if (foreignPrice == null || !foreignPrice.getCode().equals(TradingState.symbol)) {
                return;
            }

            double tradeValue = orderActivity.calculateTradeValue(foreignPrice.getBuyPrice(), foreignPrice.getSellPrice(), foreignPrice.getCode());

            TradingState.setSellPrice(tradeValue);
            TradingState.setBuyPrice(foreignPrice.getSellPrice());
            // Bounds are recomputed after every stored price change, so the next check uses the
            // latest quote.
            initOrderFields();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fe_market_price;
    }

    @Override
    public void initViews() {
        FeOrderInjector feOrderInjector = getComponent(FeOrderInjector.class);
        feOrderInjector.inject(this);
    }

    @Override
    public void initData() {
        // updatePredictionsStateOne must run first, because it loads minOrderVolume, which
        // updateDeposit then receives.
        super.initData();
        updatePredictionsStateOne();
        updateMaxToOrder(TradingState.getSymbol());
        updateDeposit(TradingState.getSymbol(), minOrderVolume);
    }

    @Override
    public void setupView() {
        super.setupView();
    }

    public static Fragment newInstance() {
        return new FeMarketPriceFragment();
    }

    private void updatePredictionsStateOne() {
        // Requires the variety cache to hold an entry for the current symbol; the volume field
        // starts at that minimum.
        minOrderVolume = TradeCaches.VarietyCache.findVariety(TradingState.symbol).getMinorder();
        volumeEdit.setText(minOrderVolume + "");
    }

    @Override
    void initOrderFields() {
        // The enabled branch is the buy side, as resetOrderState sends OrderKeys.buySide there.
        // Bounds are measured from buyPrice: the stop profit sits at least TradingState.limit
        // ticks above and the stop loss at least TradingState.stop ticks below.
        if (TradingState.enabled) {
            mustStopProfitPrice = NumberFormatUtils
                    .roundDouble(CommonUtils.addTickAlt(TradingState.buyPrice, TradingState.limit, TradingState.digits), TradingState.digits);
            mustStopLossPrice = NumberFormatUtils
                    .roundDouble(CommonUtils.subtractTick(TradingState.buyPrice, TradingState.stop, TradingState.digits), TradingState.digits);
            stopProfitLimitText = formatPrice(mustStopProfitPrice);
            stopLossLimitText = formatPrice(mustStopLossPrice);
        } else {
            // The sell side mirrors this around sellPrice: the stop profit sits at least limit
            // ticks below and the stop loss at least stop ticks above.
            mustStopProfitPrice = NumberFormatUtils
                    .roundDouble(CommonUtils.subtractTick(TradingState.sellPrice, TradingState.limit, TradingState.digits), TradingState.digits);
            mustStopLossPrice = CommonUtils.addTickAlt(TradingState.sellPrice, TradingState.stop, TradingState.digits);
            stopProfitLimitText = formatPrice(mustStopProfitPrice);
            stopLossLimitText = formatPrice(mustStopLossPrice);
        }
        updatePredictions();
    }

    @Override
    void resetOrderState() {
        // Starts from the prices typed in the fields; in point mode each is replaced by a price
        // computed from the entered tick count.
        double stopProfit = getStopProfit();
        double stopLoss = getStopLoss();

        if (stopProfitPointMode) {
            stopProfit = NumberFormatUtils.roundDouble(TradingState.enabled ? CommonUtils.addTickAlt(TradingState.buyPrice, getStopProfitPoints(), TradingState.digits) : CommonUtils.subtractTick(TradingState.sellPrice, getStopProfitPoints(), TradingState.digits), TradingState.digits);

            // A point count outside the range from limit to 20000 shows a message and returns
            // before anything is sent; with limit 30, entering 25 fails.
            if (getStopProfitPoints() < TradingState.limit || getStopProfitPoints() > 20000) {
                showFailText("止盈点数必须>=" + TradingState.limit + " 且 <= 20000");
                return;
            }
        }

        // The same range check applies to the stop loss, with TradingState.stop as the lower end.
        if (stopLossPointMode) {
            stopLoss = NumberFormatUtils.roundDouble(TradingState.enabled ? CommonUtils.subtractTick(TradingState.buyPrice, getStopLossPoints(), TradingState.digits) : CommonUtils.addTickAlt(TradingState.sellPrice, getStopLossPoints(), TradingState.digits), TradingState.digits);
            if (getStopLossPoints() < TradingState.stop || getStopLossPoints() > 20000) {
                showFailText("止损点数必须>=" + TradingState.stop + "且 <= 20000");

                return;
            }
        }

        Log.d(className, "verifyPriceToOrder: buyPrice : " + TradingState.sellPrice);
        Log.d(className, "verifyPriceToOrder: sellPrice : " + TradingState.buyPrice);
        Log.d(className, "verifyPriceToOrder: stopProfit : " + stopProfit + " stopLoss : " + stopLoss);
        Log.d(className, "verifyPriceToOrder: mustStopProfitPrice : " + mustStopProfitPrice + " mustStopLossPrice : " + mustStopLossPrice);

        // Each check applies only when its stop is switched on, and only the first failing check
        // shows a message. On the buy side, a profit below mustStopProfitPrice or a loss above
        // mustStopLossPrice blocks the order.
        if (TradingState.enabled) {
            String side = OrderKeys.buySide;

            if (stopProfitOn && stopProfit < mustStopProfitPrice) {
                showFailText(getString(R.string.stop_profit_must) + ">=" + stopProfitLimitText);
            } else if (stopLossOn && stopLoss > mustStopLossPrice) {
                showFailText(getString(R.string.stop_loss_must) + "<=" + stopLossLimitText);
            } else {
                onQuoteChanged(side, stopProfit, stopLoss);
            }
        } else {
            String side = OrderKeys.sellSide;
            // The sell side reverses the comparisons: a profit above its bound or a loss below its
            // bound blocks the order.
            if (stopProfitOn && stopProfit > mustStopProfitPrice) {
                showFailText(getString(R.string.stop_profit_must) + "<=" + stopProfitLimitText);
            } else if (stopLossOn && stopLoss < mustStopLossPrice) {
                showFailText(getString(R.string.stop_loss_must) + ">=" + stopLossLimitText);
            } else {
                onQuoteChanged(side, stopProfit, stopLoss);
            }
        }
    }

    /**
     * Sends the order only when checkVolume accepts the volume. When isOrderConfirmShown is true,
     * a confirmation dialog is shown and the order is placed from its listener; otherwise the
     * order is placed at once and a loading view is shown.
     */
    @Override
    void onQuoteChanged(final String side, final double stopProfit, final double stopLoss) {
        final double volume = getVolume();
        if (checkVolume(volume)) {
            final double price;
            // The price sent is sellPrice on the buy side and buyPrice on the sell side, while the
            // dialog displays the other stored price.
            if (TradingState.enabled) {
                price = TradingState.sellPrice;
            } else {
                price = TradingState.buyPrice;
            }

            if (KlineSettingManager.isOrderConfirmShown()) {
                // The dialog's listener carries the same arguments as the direct call, so the
                // order is placed only if the user confirms.
                showDialogFragment(DialogFactory.newConfirmOrderDialog("fe", getString(R.string.order_confirm), orderActivity.cnName,
                        TextUtils.equals(side, OrderKeys.buySide) ? "买" : "卖",
                        formatPrice(TradingState.enabled ? TradingState.buyPrice : TradingState.sellPrice),
                        String.valueOf(volume),
                        orderActivity.new OrderClickListener(1, orderActivity.accountId, TradingState.symbol, side, OrderKeys.statusTwo, volume, price, stopProfit, stopLoss), null));
            } else {
                orderSubmitter.placeOrder(orderActivity.accountId, TradingState.symbol, side, OrderKeys.statusTwo, volume, price, stopProfit, stopLoss, 0L);
                orderActivity.showLoading();
            }
        }
    }

    @Override
    void initDefaultViews() {
        stpViewStopProfit.setPointAndPriceOnClickListenter(new StpPointAndPriceView.OnPointAndPriceClickListener() {
            @Override
            public void onPointClick() {
                // The first switch to points fills in the minimum distance TradingState.limit.
                // Later switches convert the current prices into points, since stopProfitDefault
                // is cleared after the first use.
                stopProfitPointMode = true;
                if (stopProfitDefault) {
                    etStopProfit.setText(TradingState.limit + "");
                } else {
                    updatePointsFromPrices(getStopProfit(), getStopLoss());
                    etStopProfit.setText(stopProfitPoints + "");
                }
                if (stopProfitDefault) {
                    stopProfitDefault = false;
                }

                //切换模式立即更新预计止盈
                setProfitPointText(tvPredictProfit, getStopProfitPoints() - TradingState.quantityIndex, getVolume(), 1);
            }

            @Override
            public void onPriceClick() {
                // Converts the entered tick count back into a price from the buy or sell
                // reference, then recomputes the predicted profit from that price.
                stopProfitPointMode = false;
                double stopProfitPrice = TradingState.enabled ? CommonUtils.addTickAlt(TradingState.buyPrice, getStopProfitPoints(), TradingState.digits)
                        : CommonUtils.subtractTick(TradingState.sellPrice, getStopProfitPoints(), TradingState.digits);
                etStopProfit.setText(formatPrice(stopProfitPrice));

                setProfitByPrice(tvPredictProfit, getStopProfit(), TradingState.sellPrice, TradingState.buyPrice, getVolume());
            }
        });

        stpViewStopLoss.setPointAndPriceOnClickListenter(new StpPointAndPriceView.OnPointAndPriceClickListener() {
            @Override
            public void onPointClick() {
                // Mirrors the stop-profit handling with TradingState.stop. The predicted loss adds
                // quantityIndex where the profit side subtracts it.
                stopLossPointMode = true;
                if (stopLossDefault) {
                    etStopLoss.setText(TradingState.stop + "");
                } else {
                    updatePointsFromPrices(getStopProfit(), getStopLoss());
                    etStopLoss.setText(stopLossPoints + "");
                }
                if (stopLossDefault) {
                    stopLossDefault = false;
                }

                setLossPointText(tvPredictLoss, getStopLossPoints() + TradingState.quantityIndex, getVolume(), 2);
            }

            @Override
            public void onPriceClick() {
                // Converts the entered ticks into a stop-loss price, below buyPrice on the buy
                // side and above sellPrice on the sell side.
                stopLossPointMode = false;
                double stopLossPrice = TradingState.enabled ? CommonUtils.subtractTick(TradingState.buyPrice, getStopLossPoints(), TradingState.digits)
                        : CommonUtils.addTickAlt(TradingState.sellPrice, getStopLossPoints(), TradingState.digits);
                etStopLoss.setText(formatPrice(stopLossPrice));

                setLossByPrice(tvPredictLoss, getStopLoss(), TradingState.sellPrice, TradingState.buyPrice, getVolume());
            }
        });
    }

    /********************  内部方法 ********************/

    private void updatePointsFromPrices(double stopProfit, double stopLoss) {

        // A zero price means nothing was entered and falls back to the minimum distance. For
        // example, on the buy side with buyPrice 1.10000, digits 5 and stopProfit 1.10250, the
        // result is 0.00250 × 10^5 = 250. Rounding before the int cast keeps a floating result
        // such as 249.9999999 from truncating to 249.
        if (stopProfit != 0) {
            stopProfitPoints = (int) NumberFormatUtils
                    .roundDouble(TradingState.enabled ? (stopProfit - TradingState.buyPrice) * Math.pow(10, TradingState.digits) : (TradingState.sellPrice - stopProfit) * Math.pow(10, TradingState.digits), TradingState.digits);
        } else {
            stopProfitPoints = TradingState.limit;
        }

        if (stopLoss != 0) {
            // For the loss, the buy side uses buyPrice minus stopLoss and the sell side uses
            // stopLoss minus sellPrice; zero falls back to TradingState.stop.
            stopLossPoints = (int) NumberFormatUtils
                    .roundDouble(TradingState.enabled ? (TradingState.buyPrice - stopLoss) * Math.pow(10, TradingState.digits) : (stopLoss - TradingState.sellPrice) * Math.pow(10, TradingState.digits), TradingState.digits);
        } else {
            stopLossPoints = TradingState.stop;
        }
    }

    @Override
    public String getPageName() {
        return "外汇市价单";
    }
}
