/*
 * Shared base for the order-entry screens. It keeps the order price in step with pushed quotes and
 * lets the user set volume, pending price, stop-profit and stop-loss through text boxes and +/-
 * buttons. It shows the predicted profit or loss, the required deposit and the maximum orderable
 * volume. Quotes arrive over rxBus, are written into the static TradingState, and then drive
 * setOrderPrice, updateMaxToOrder and updateDeposit; each button press changes one input and ends
 * in updatePredictions. Most calculations read the static TradingState, ForeignPositionState and
 * TradeCaches, and orderActivity.orderType (1, 2, 3 or 4) picks the branch, so orderActivity must
 * be set in initData before any handler runs.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.DateUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.model.VarietyBeanModel;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.ForeignPositionState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;
import com.zlw.superbroker.fe.view.widget.StpPointAndPriceView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 下单页面的基础 Fragment
 */

public abstract class FeOrderBaseFragment extends BaseFragment {

    @Nullable
    @Bind(R.id.et_pend_price)
    EditText etPendPrice;
    @Nullable
    @Bind(R.id.et_stop_profit)
    EditText etStopProfit;
    @Nullable
    @Bind(R.id.et_stop_loss)
    EditText etStopLoss;
    @Nullable
    @Bind(R.id.volume_edit)
    EditText volumeEdit;
    @Nullable
    @Bind(R.id.iv_stop_time)
    ImageView ivStopTime;
    @Nullable
    @Bind(R.id.iv_stop_profit)
    ImageView ivStopProfit;
    @Nullable
    @Bind(R.id.iv_stop_loss)
    ImageView ivStopLoss;
    @Nullable
    @Bind(R.id.add_volume_button)
    Button addVolumeButton;
    @Nullable
    @Bind(R.id.reduce_volume_button)
    Button reduceVolumeButton;
    @Nullable
    @Bind(R.id.add_stop_profit_button)
    Button addStopProfitButton;
    @Nullable
    @Bind(R.id.reduce_stop_profit_button)
    Button reduceStopProfitButton;
    @Nullable
    @Bind(R.id.add_stop_loss_button)
    Button addStopLossButton;
    @Nullable
    @Bind(R.id.reduce_stop_loss_button)
    Button reduceStopLossButton;
    @Nullable
    @Bind(R.id.add_pend_button)
    Button addPendButton;
    @Nullable
    @Bind(R.id.reduce_pend_button)
    Button reducePendButton;
    @Nullable
    @Bind(R.id.stp_view_stop_profit)
    StpPointAndPriceView stpViewStopProfit;
    @Nullable
    @Bind(R.id.stp_view_stop_loss)
    StpPointAndPriceView stpViewStopLoss;
    @Nullable
    @Bind(R.id.tv_predict_profit)
    TextView tvPredictProfit;
    @Nullable
    @Bind(R.id.tv_predict_loss)
    TextView tvPredictLoss;
    @Nullable
    @Bind(R.id.tv_stop_time)
    TextView tvStopTime;
    @Nullable
    @Bind(R.id.tv_max_to_order)
    TextView tvMaxToOrder;
    @Nullable
    @Bind(R.id.tv_deposit)
    TextView tvDeposit;


    /**
     * 开仓数量
     */
    protected double volumeStep = 0.01;
    /**
     * 止盈和止损是否是点数模式;
     */
    protected boolean stopProfitPointMode, stopLossPointMode;
    /**
     * 止盈和止损是否开启;
     */
    protected boolean stopProfitOn, stopLossOn;

    /**
     * Built once in setupView from TradingState.limit and TradingState.stop; turning a stop toggle
     * off puts this text back in place of a prediction.
     */
    private String profitStandardText, lossStandardText;

    /**
     * Set back to true whenever the matching stop toggle is switched off; nothing in this class
     * sets them to false.
     */
    protected boolean stopProfitDefault = true;
    protected boolean stopLossDefault = true;

    /**
     * Only calcDeposit assigns this, to "USD/" plus the currency of a CFD variety; until then it
     * is null and the second check in onPriceReceived never matches.
     */
    private String currencyPair;
    private String currency = "USD";

    FeOrderPresenter orderPresenter;
    /**
     * Assigned from getActivity() in initData; its orderType and priceList steer the prediction,
     * deposit and margin calculations.
     */
    protected FeOrderActivity orderActivity;

    //是否已收到订阅品种的报价;
    protected boolean priceMatched = false;
    //实际用于下单的价格;
    private double orderPrice;

    @Override
    public void initData() {
        subscribePrices();
        orderActivity = (FeOrderActivity) getActivity();

        // setOrderPrice keeps its first argument when TradingState.isEnabled(), so here the
        // initial sell price is used in that case and the buy price otherwise.
        setOrderPrice(TradingState.getSellPrice(), TradingState.getBuyPrice());
        initOrderFields();
        // Only order types 1 to 3 request the last tick of the current pair; type 4 and any other
        // type skip this request.
        if (orderActivity.orderType == 1 ||
                orderActivity.orderType == 2 ||
                orderActivity.orderType == 3) {
            orderPresenter.loadLastTickPrice(TradingState.getCurrencyPair());
        }
    }

    @Override
    public void setupView() {
        // String.format fills the resource templates with the default stop-profit and stop-loss
        // point values.
        profitStandardText = String.format(getString(R.string.stop_profit_standard), TradingState.limit);
        lossStandardText = String.format(getString(R.string.stop_loss_standard), TradingState.stop);
        tvPredictProfit.setText(profitStandardText);
        tvPredictLoss.setText(lossStandardText);

        // initDefaultViews runs before disableStopInputs, so the stop boxes and their +/- buttons
        // end up disabled whatever the subclass set.
        initDefaultViews();
        disableStopInputs();
    }

    /**
     * 默认禁用止盈止损输入;
     */
    protected void disableStopInputs() {
        // The stop toggles themselves stay enabled; only the boxes and +/- buttons are locked
        // until a toggle turns them on.
        addStopProfitButton.setEnabled(false);
        reduceStopProfitButton.setEnabled(false);
        addStopLossButton.setEnabled(false);
        reduceStopLossButton.setEnabled(false);
        etStopLoss.setEnabled(false);
        etStopProfit.setEnabled(false);
    }

    /**
     * 订阅报价
     */
    private void subscribePrices() {
        // Every bus event, of any type, reaches onPriceReceived on the main thread, and that
        // method filters by type; addSubscription registers the subscription with the fragment.
        addSubscription(
                rxBus.toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new LoadDataSubscriber<Object>() {
                                    @Override
                                    public void onNext(Object obj) {
                                        onPriceReceived(obj);
                                    }
                                }
                        )
        );
    }

    /**
     * 监听报价;
     */
    protected void onPriceReceived(Object obj) {

        // Only order types 1 and 2 react, and only to MqForeignPriceModel events; any other event
        // is ignored.
        if ((orderActivity.orderType == 1
                || orderActivity.orderType == 2)
                && obj instanceof MqForeignPriceModel) {

            MqForeignPriceModel foreignPriceMq = (MqForeignPriceModel) obj;

            if (foreignPriceMq != null) {

                String updatedCurPair = TradingState.getCurrencyPair();
                if (updatedCurPair != null) {
                    // A quote for the selected pair updates the shared quotes, then the active
                    // price, then the order price, and only after that recomputes the maximum
                    // orderable volume and the deposit for volumeStep lots. The recomputation
                    // divides by the one-lot margin, which depends on the prices just stored.
                    if (foreignPriceMq.getCode().equals(updatedCurPair)) {

                        TradingState.setQuotes(
                                foreignPriceMq.getBuyPrice(), foreignPriceMq.getSellPrice());

                        TradingState.updateActivePrice();

                        setOrderPrice(foreignPriceMq.getBuyPrice(), foreignPriceMq.getSellPrice());

                        priceMatched = true;

                        updateMaxToOrder(updatedCurPair);
                        updateDeposit(updatedCurPair, volumeStep);
                    }

                    if (currencyPair != null && foreignPriceMq.getCode().equals(currencyPair)) {
                        calcCfdMargin(volumeStep, foreignPriceMq.getBuyPrice(), foreignPriceMq.getSellPrice());
                    }
                }
            }
        }
    }

    abstract void onQuoteChanged(String curPair, double buyPrice, double sellPrice);

    /**
     * Keeps the first argument when TradingState.isEnabled() and the second otherwise; the result
     * is the price used by the type-1 margin formulas.
     */
    public void setOrderPrice(double buyPrice, double sellPrice) {
        if (TradingState.isEnabled()) {
            orderPrice = buyPrice;
        } else {
            orderPrice = sellPrice;
        }
    }

    //重置界面状态;
    abstract void resetOrderState();

    //初始化数据变量，由子类实现;
    abstract void initOrderFields();

    //初始化默认显示;
    abstract void initDefaultViews();


    //获取止盈价格;
    public double getStopProfit() {
        return readTextValue(etStopProfit);
    }

    //获取止损价格;
    public double getStopLoss() {
        return readTextValue(etStopLoss);
    }

    //获取开仓数量;
    public double getVolume() {
        // Without a volume box, TradingState.lastAmount serves as the volume, so predictions still
        // have a lot count.
        return volumeEdit == null ? TradingState.lastAmount : readTextValue(volumeEdit);
    }

    //获取止盈点数;
    public int getStopProfitPoints() {
        // The int cast truncates toward zero: "12.7" gives 12, and an empty box gives 0.
        return (int) readTextValue(etStopProfit);
    }

    //获取止损点数;
    public int getStopLossPoints() {
        return (int) readTextValue(etStopLoss);
    }

    /**
     * 获取挂单价格;
     */
    public double getPendPrice() {
        // An empty or unparsable box gives 0, which the linear and scaled margin formulas treat as
        // having no pending price.
        return NumberFormatUtils.roundDouble(readTextValue(etPendPrice), TradingState.digits);
    }

    /**
     * 获取止损时间
     */
    public long getStopTimeMillis() {

        String stopTimeStr = tvStopTime.getText().toString().trim();
        // Returns 0 when the stop-time toggle is off or no time is shown; otherwise the shown text
        // is parsed with DateUtils.dateTimeFormat.
        if (ivStopTime.isSelected() && !TextUtils.isEmpty(stopTimeStr)) {
            return DateUtils.parseTimeMillis(stopTimeStr, DateUtils.dateTimeFormat);
        }

        return 0;
    }

    @Nullable
    @OnClick({R.id.iv_stop_loss,R.id.iv_stop_profit,R.id.iv_stop_time})
    public void stopProfitAndLossOnClick(View view) {

        // Each toggle flips its own selected state. Because iv_stop_profit and iv_stop_loss are
        // also bound to onAddReduceClick, updatePredictions runs right after this method and may
        // replace the prediction written here.
        switch (view.getId()) {

            case R.id.iv_stop_profit:
                if (ivStopProfit.isSelected()) {
                    ivStopProfit.setSelected(false);
                    addStopProfitButton.setEnabled(false);
                    reduceStopProfitButton.setEnabled(false);
                    etStopProfit.setEnabled(false);
                    stopProfitOn = false;
                    stopProfitPointMode = false;
                    // Clearing the box makes getStopProfit and getStopProfitPoints read 0 until
                    // the toggle is turned on again.
                    etStopProfit.setText("");
                    tvPredictProfit.setText(profitStandardText);
                    stpViewStopProfit.disableButtons();
                    stopProfitDefault = true;
                } else {

                    ivStopProfit.setSelected(true);
                    addStopProfitButton.setEnabled(true);
                    reduceStopProfitButton.setEnabled(true);
                    etStopProfit.setEnabled(true);
                    stopProfitOn = true;
                    stopProfitPointMode = true;
                    // Prefills the default point value. For example, a limit of 20 gives "20", and
                    // the prediction below uses those 20 points with the current volume.
                    etStopProfit.setText(TradingState.limit + "");

                    setProfitPointText(tvPredictProfit, getStopProfitPoints(), getVolume(), 1);

                    stpViewStopProfit.selectPointMode();
                }

                break;
            case R.id.iv_stop_loss:

                if (ivStopLoss.isSelected()) {
                    ivStopLoss.setSelected(false);
                    addStopLossButton.setEnabled(false);
                    reduceStopLossButton.setEnabled(false);
                    etStopLoss.setEnabled(false);
                    stopLossOn = false;
                    stopLossPointMode = false;
                    etStopLoss.setText("");
                    tvPredictLoss.setText(lossStandardText);
                    stpViewStopLoss.disableButtons();
                    stopLossDefault = true;
                } else {

                    ivStopLoss.setSelected(true);
                    addStopLossButton.setEnabled(true);
                    reduceStopLossButton.setEnabled(true);
                    etStopLoss.setEnabled(true);
                    stopLossOn = true;
                    stopLossPointMode = true;
                    etStopLoss.setText(TradingState.stop + "");

                    // This stop-loss prediction goes through setProfitPointText, so it shows a
                    // positive amount. The updatePredictions call that follows redraws it with the
                    // negated setLossPointText for every order type except 4.
                    setProfitPointText(tvPredictLoss, getStopLossPoints(), getVolume(), 2);

                    stpViewStopLoss.selectPointMode();
                }
                break;
            case R.id.iv_stop_time:
                // This toggle only enables tvStopTime; getStopTimeMillis reads the selected state
                // to decide whether to return a time or 0.
                if (ivStopTime.isSelected()) {
                    ivStopTime.setSelected(false);
                    tvStopTime.setEnabled(false);
                } else {

                    ivStopTime.setSelected(true);
                    tvStopTime.setEnabled(true);
                }
                break;
        }
    }

    @Nullable
    @OnClick({R.id.add_volume_button, R.id.reduce_volume_button, R.id.add_stop_profit_button, R.id.reduce_stop_profit_button,
            R.id.add_stop_loss_button, R.id.reduce_stop_loss_button, R.id.add_pend_button, R.id.reduce_pend_button,
            R.id.iv_stop_profit, R.id.iv_stop_loss})
    public void onAddReduceClick(View view) {

        // Dispatches by view id. The toggles iv_stop_profit and iv_stop_loss match no case and
        // only reach updatePredictions.
        switch (view.getId()) {
            case R.id.add_volume_button:
                // adjustVolume returns the new volume, and setText writes it with two decimals.
                // Setting the text fires the volume watcher, whose onTextChange reads volumeStep
                // back from the box and refreshes the deposit.
                volumeStep = adjustVolume(volumeEdit, reduceVolumeButton, true);
                volumeEdit.setText(NumberFormatUtils.formatDouble(volumeStep, 2));
                break;
            case R.id.reduce_volume_button:
                volumeStep = adjustVolume(volumeEdit, reduceVolumeButton, false);
                volumeEdit.setText(NumberFormatUtils.formatDouble(volumeStep, 2));
                break;
            case R.id.add_stop_profit_button:

                // In point mode the box holds whole points and moves by 1. Otherwise it holds a
                // price and moves by TradingState.step, starting from TradingState.sellPrice when
                // the box is empty.
                if (stopProfitPointMode) {
                    setStopPricePointStep(etStopProfit, true);    //增加止盈点数
                } else {
                    setStopPriceStep(etStopProfit, TradingState.sellPrice, TradingState.buyPrice, true, TradingState.step);
                }

                break;
            case R.id.reduce_stop_profit_button:

                if (stopProfitPointMode) {
                    setStopPricePointStep(etStopProfit, false);    //减少止盈点数
                } else {
                    setStopPriceStep(etStopProfit, TradingState.sellPrice, TradingState.buyPrice, false, TradingState.step);
                }

                break;
            case R.id.add_stop_loss_button:

                if (stopLossPointMode) {
                    setStopPricePointStep(etStopLoss, true);    //增加止损点数
                } else {
                    setStopPriceStep(etStopLoss, TradingState.sellPrice, TradingState.buyPrice, true, TradingState.step);
                }

                break;
            case R.id.reduce_stop_loss_button:

                if (stopLossPointMode) {
                    setStopPricePointStep(etStopLoss, false);    //减少止损点数
                } else {
                    setStopPriceStep(etStopLoss, TradingState.sellPrice, TradingState.buyPrice, false, TradingState.step);
                }

                break;
            case R.id.add_pend_button:
                // The pending price always steps as a price, starting from TradingState.sellPrice
                // when the box is empty.
                setStopPriceStep(etPendPrice, TradingState.sellPrice, TradingState.buyPrice, true, TradingState.step);
                break;
            case R.id.reduce_pend_button:
                setStopPriceStep(etPendPrice, TradingState.sellPrice, TradingState.buyPrice, false, TradingState.step);
                break;

        }

        // Runs after every case, including the two toggles, so the predictions follow the input
        // that was just changed.
        updatePredictions();
    }

    @Nullable
    @OnTextChanged(R.id.volume_edit)
    public void onTextChange() {

        // volumeStep holds the current volume, not an increment: it starts at 0.01 and is replaced
        // here on every edit. The deposit is then recomputed for TradingState.getSymbol() at that
        // volume.
        volumeStep = getVolume();
        updateDeposit(TradingState.getSymbol(), volumeStep);
    }

    /**
     * 更新预计盈亏;
     */
    protected void updatePredictions() {

        // Type 1 measures stops against the live sell and buy prices, type 4 against the held
        // position's price in ForeignPositionState, and every other type against the pending
        // price.
        if (orderActivity.orderType == 1) {
            updatePredictionsStateOne();
        } else if (orderActivity.orderType == 4) {
            updatePredictionsStateFour();
        } else {
            updatePredictionsDefault();
        }
    }

    private void updatePredictionsStateOne() {

        if (stopProfitOn) {
            if (stopProfitPointMode) {
                // Points are offset by TradingState.quantityIndex, subtracted for stop-profit and
                // added for stop-loss. For example, 20 points with quantityIndex 2 predict on 18
                // points for profit and 22 for loss.
                setProfitPointText(tvPredictProfit, getStopProfitPoints() - TradingState.quantityIndex, getVolume(), 1);
            } else {
                setProfitByPrice(tvPredictProfit, getStopProfit(), TradingState.sellPrice, TradingState.buyPrice, getVolume());
            }
        }

        if (stopLossOn) {
            if (stopLossPointMode) {
                setLossPointText(tvPredictLoss, getStopLossPoints() + TradingState.quantityIndex, getVolume(), 2);
            } else {
                setLossByPrice(tvPredictLoss, getStopLoss(), TradingState.sellPrice, TradingState.buyPrice, getVolume());
            }
        }
    }

    private void updatePredictionsDefault() {

        if (stopProfitOn) {
            if (stopProfitPointMode) {
                setProfitPointText(tvPredictProfit, getStopProfitPoints(), getVolume(), 1);
            } else {
                // Price mode measures from the pending price, so an empty pending box makes 0 the
                // reference.
                setProfitByUnit(tvPredictProfit, getStopProfit(), getPendPrice(), getVolume());
            }
        }

        if (stopLossOn) {
            if (stopLossPointMode) {
                setLossPointText(tvPredictLoss, getStopLossPoints(), getVolume(), 2);
            } else {
                setLossByUnit(tvPredictLoss, getStopLoss(), getPendPrice(), getVolume());
            }
        }
    }


    private void updatePredictionsStateFour() {

        if (stopProfitOn) {
            if (stopProfitPointMode) {
                // Point mode turns the entered points into a count relative to the position with
                // calcProfitPoints.
                setProfitPointText(tvPredictProfit, calcProfitPoints(), getVolume(), 1);
            } else {
                setProfitByPoints(tvPredictProfit, getStopProfit(), ForeignPositionState.price, getVolume());
            }
        }

        if (stopLossOn) {
            if (stopLossPointMode) {
                // The loss side also uses setProfitPointText, so the sign of the amount comes from
                // calcLossPoints.
                setProfitPointText(tvPredictLoss, calcLossPoints(), getVolume(), 2);
            } else {
                setLossByPoints(tvPredictLoss, getStopLoss(), ForeignPositionState.price, getVolume());
            }
        }
    }

    /**
     * 调整价格
     */
    public void setStopPriceStep(EditText priceEdit, double orderPrice, double buyPrice, boolean positive, double step) {

        try {

            // The orderPrice parameter is the base used when the box is empty. Text that does not
            // parse throws inside the try, the error is printed, and the box keeps its text.
            // Example with digits 5 and step 0.00001: "1.10500" stepped up becomes "1.10501".
            double price;
            if (TextUtils.isEmpty(priceEdit.getText().toString())) {

                price = orderPrice;
            } else {
                price = Double.valueOf(priceEdit.getText().toString());
            }

            double newPrice;
            if (positive) {
                newPrice = price + step;
            } else {
                newPrice = price - step;
            }

            // A negative result snaps back to the base price, not to 0. For example, with base
            // 1.1, a box of 0.00001 stepped down by 0.0001 gives -0.00009, which becomes 1.1.
            newPrice = newPrice < 0 ? orderPrice : newPrice;

            priceEdit.setText(NumberFormatUtils.formatDouble(newPrice, TradingState.digits));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调整止盈止损的点数;
     *
     * @param higher    true 增加;
     */
    public void setStopPricePointStep(EditText priceEdit, boolean higher) {
        double price;
        // An empty box starts from TradingState.limit.
        if (TextUtils.isEmpty(priceEdit.getText().toString())) {
            price = TradingState.limit;
        } else {
            price = Double.valueOf(priceEdit.getText().toString());
        }

        double newPrice;
        if (higher) {
            newPrice = price + 1;
        } else {
            newPrice = price - 1;
        }

        // The value is clamped at 0 and written back as a whole number: "0" lowered stays "0", and
        // "20" raised becomes "21".
        newPrice = newPrice < 0 ? 0 : newPrice;

        priceEdit.setText((int) newPrice + "");
    }

    /**
     * Returns the next volume in 0.01 steps and sets the enabled state of the given button; both
     * volume buttons pass the reduce button. "0.05" stepped up gives about 0.06, and "0.02"
     * stepped down gives about 0.01. "0.01" stepped down disables the button and returns 0.01
     * unchanged. Unparsable text counts as 0, and an empty box also counts as 0 but skips the
     * button update.
     */
    public Double adjustVolume(EditText volumeEdit, Button button, boolean plus) {

        double volume;
        if (TextUtils.isEmpty(volumeEdit.getText().toString())) {
            volume = 0;
        } else {
            try {
                volume = Double.valueOf(volumeEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                volume = 0;
            }
            if (volume <= 0.01 && !plus) {
                button.setEnabled(false);
                return volume;
            } else {
                button.setEnabled(true);
            }
        }

        return plus ? volume + 0.01 : volume - 0.01;
    }

    /**
     * 读取输入框的数值;
     */
    public double readTextValue(EditText priceEdit) {

        // A null view, empty text or text that is not a number, such as ".", reads as 0.
        double price = 0;
        if (priceEdit != null) {
            String priceStr = priceEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(priceStr)) {
                try {
                    price = Double.valueOf(priceStr);
                } catch (NumberFormatException e) {
                    price = 0;
                }
            }
        }

        return price;
    }

    public boolean checkVolume(double volume) {

        // Counts the digits after the decimal point in Double's string form: 0.5 ("0.5") and 1.0
        // ("1.0") pass, 0.015 has three digits and fails, and any value below 0.01 fails. A
        // failure shows the error text and returns false.
        String volumeStr = String.valueOf(volume);
        String dotStr = volumeStr.substring(volumeStr.indexOf(".") + 1, volumeStr.length());
        if (volume < 0.01 || dotStr.length() > 2) {
            showFailText(getString(R.string.please_put_int_correct_vol));
            return false;
        }

        return true;
    }

    public String formatPrice(double price) {
        // If formatting throws, the result is "0.00" whatever TradingState.digits is.
        try {
            return NumberFormatUtils.formatDouble(price, TradingState.digits);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "0.00";
    }

    public String formatMoney(double money) {
        return NumberFormatUtils.formatDouble(money, 2);
    }

    /**
     * 设置预计盈（止盈点数）
     */
    public void setProfitPointText(TextView tvPredict, double points, double volume, int mode) {

        // The amount is maxVolume × points × volume. For example, 10 × 20 points × 0.5 lots = 100,
        // shown as "预计盈亏 $100.00/" followed by the percentage.
        double predictProfit = TradingState.maxVolume * points * volume;
        StringBuilder sb = new StringBuilder();
        sb.append("预计盈亏 $")
                .append(formatMoney(predictProfit))
                .append("/")
                .append(formatPredictPercent(predictProfit));
        tvPredict.setText(sb.toString());
    }

    /**
     * 设置预计亏损（止损点数）
     */
    public void setLossPointText(TextView tvPredict, double points, double volume, int mode) {

        // Same product negated, so 20 points of loss with the figures above show -100.00.
        double predictLoss = -1 * (TradingState.maxVolume * points * volume);
        StringBuilder sb = new StringBuilder();
        sb.append("预计盈亏 $")
                .append(formatMoney(predictLoss))
                .append("/")
                .append(formatPredictPercent(predictLoss));
        tvPredict.setText(sb.toString());
    }

    /**
     * 根据价格计算订单的收益
     */
    public void setProfitByPrice(TextView tvPredict, double stopPrice, double sellPrice, double buyPrice, double volume) {

        double predictProfit;
        if (TradingState.enabled) {
            // The price gap becomes points through 10^digits and is then multiplied as in point
            // mode. With enabled set, stop 1.1050, sell 1.1000 and digits 4 give 50 points, and ×
            // maxVolume 10 × 1 lot gives about 500. With enabled unset the sign flips and buyPrice
            // is the reference.
            predictProfit = (stopPrice - sellPrice) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        } else {
            predictProfit = (buyPrice - stopPrice) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("预计盈亏 $")
                .append(formatMoney(predictProfit))
                .append("/")
                .append(formatPredictPercent(predictProfit));
        tvPredict.setText(sb.toString());
    }

    /**
     * 根据价格计算订单的亏损
     */
    public void setLossByPrice(TextView tvPredict, double stopPrice, double sellPrice, double buyPrice, double volume) {

        double predictLoss;
        if (TradingState.enabled) {
            // Uses the same signed formula as setProfitByPrice, so a stop on the losing side of
            // the price gives a negative amount without any extra sign change.
            predictLoss = (stopPrice - sellPrice) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        } else {
            predictLoss = (buyPrice - stopPrice) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("预计盈亏 $")
                .append(formatMoney(predictLoss))
                .append("/")
                .append(formatPredictPercent(predictLoss));
        tvPredict.setText(sb.toString());
    }

    /**
     * 计算盈利（根据止盈价格）
     */
    public void setProfitByPoints(TextView tvPredict, double stopPrice, double price, double volume) {

        double predictProfit;
        if (TradingState.enabled) {
            // Same signed formula, measured from the given reference price;
            // updatePredictionsStateFour passes the position price.
            predictProfit = (stopPrice - price) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        } else {
            predictProfit = (price - stopPrice) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("预计盈亏 $")
                .append(formatMoney(predictProfit))
                .append("/")
                .append(formatPredictPercent(predictProfit));
        tvPredict.setText(sb.toString());
    }

    /**
     * 计算亏损（根据止损价格）
     */
    public void setLossByPoints(TextView tvPredict, double stopPrice, double price, double volume) {

        double predictLoss;
        if (TradingState.enabled) {
            predictLoss = (stopPrice - price) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        } else {
            predictLoss = (price - stopPrice) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("预计盈亏 $")
                .append(formatMoney(predictLoss))
                .append("/")
                .append(formatPredictPercent(predictLoss));
        tvPredict.setText(sb.toString());
    }

    /**
     * 计算持仓的止盈点数
     */
    public int calcProfitPoints() {

        // Shifts a price by the entered points with CommonUtils.addTickAlt at the position's
        // digits, then turns the gap into points with 10^digits; the int cast truncates toward
        // zero. With ForeignPositionState enabled, the live buy price is shifted and the gap is
        // taken to the position price. Otherwise the position price is shifted and the gap is
        // taken to ForeignPositionState.sellPrice.
        int profitPoints = 0;
        if (ForeignPositionState.isEnabled()) {
            double addPrice = CommonUtils.addTickAlt(TradingState.buyPrice, getStopProfitPoints(), ForeignPositionState.digits);
            profitPoints = (int) ((addPrice - ForeignPositionState.price) * Math.pow(10, ForeignPositionState.digits));

        } else {
            double addPrice = CommonUtils.addTickAlt(ForeignPositionState.price, getStopProfitPoints(), ForeignPositionState.digits);
            profitPoints = (int) ((addPrice - ForeignPositionState.sellPrice) * Math.pow(10, ForeignPositionState.digits));
        }

        return profitPoints;
    }

    /**
     * 计算持仓的止损点数
     */
    public int calcLossPoints() {

        // Mirrors calcProfitPoints using CommonUtils.subtractTick; the branch for a disabled
        // position measures the gap to TradingState.sellPrice.
        int lossPoints = 0;
        if (ForeignPositionState.isEnabled()) {
            double addPrice = CommonUtils.subtractTick(TradingState.buyPrice, getStopLossPoints(), ForeignPositionState.digits);
            lossPoints = (int) ((addPrice - ForeignPositionState.price) * Math.pow(10, ForeignPositionState.digits));

        } else {
            double addPrice = CommonUtils.subtractTick(ForeignPositionState.price, getStopLossPoints(), ForeignPositionState.digits);
            lossPoints = (int) ((addPrice - TradingState.sellPrice) * Math.pow(10, ForeignPositionState.digits));
        }

        return lossPoints;
    }

    /**
     * 根据价格计算订单的亏损(预计盈)
     */
    public void setLossByUnit(TextView tvPredict, double stopPrice, double price, double volume) {

        double predictLoss;
        if (TradingState.enabled) {
            predictLoss = (stopPrice - price) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        } else {
            predictLoss = (price - stopPrice) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("预计盈亏 $")
                .append(formatMoney(predictLoss))
                .append("/")
                .append(formatPredictPercent(predictLoss));
        tvPredict.setText(sb.toString());
    }

    /**
     * 根据价格计算订单的盈利(预计盈)
     */
    public void setProfitByUnit(TextView tvPredict, double stopPrice, double price, double volume) {

        double predictProfit;
        if (TradingState.enabled) {
            // Same formula again; updatePredictionsDefault passes the pending price as the
            // reference.
            predictProfit = (stopPrice - price) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        } else {
            predictProfit = (price - stopPrice) * Math.pow(10, TradingState.digits) * TradingState.maxVolume * volume;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("预计盈亏 $")
                .append(formatMoney(predictProfit))
                .append("/")
                .append(formatPredictPercent(predictProfit));
        tvPredict.setText(sb.toString());
    }

    public String formatPredictPercent(double predictProfit) {
        double predictPercent;

        // With a zero minVolume the method returns "0.00" without a percent sign instead of
        // dividing by zero. Otherwise the amount is shown as a percentage of minVolume, for
        // example 100 against 1000 gives "10.00%".
        if (TradingState.minVolume == 0) {
            return "0.00";
        }

        predictPercent = predictProfit / TradingState.minVolume * 100;

        Log.d(className, "predictProfit : " + predictProfit + "predictPercent : " + predictPercent);
        Log.d(className, "calcProfitLossPercent: " + formatMoney(predictPercent) + "%");

        return formatMoney(predictPercent) + "%";
    }

    public void updateMaxToOrder(String curPair) {

        if (TradingState.balance != null) {

            // Divides the free amount (offset limitv × fbal − deposit) by the deposit for one lot.
            // For example, 1000 / 200 = 5 lots. Nothing is shown when the balance, the variety for
            // TradingState.symbol or the text view is missing.
            double top = TradeCaches.OffsetCache.getOffset().getLimitv() * TradingState.balance.getFbal() - TradingState.balance.getDeposit();
            double botton = calcDeposit(curPair, 1);
            double result = top / botton;

            VarietyBeanModel variety = TradeCaches.VarietyCache.findVariety(TradingState.symbol);
            if (variety != null) {
                double maxOrder = variety.getMaxorder();

                double minOrder = variety.getMinorder();

                if (tvMaxToOrder != null) {

                    // The int cast rounds positive ratios down to a multiple of minorder, e.g.
                    // 5.678 / 0.01 → 567 → 5.67, and maxorder caps the result. A one-lot deposit
                    // of 0 makes the ratio Infinity, which the cast clamps to Integer.MAX_VALUE
                    // before the cap; NaN casts to 0.
                    result = (int) (result / minOrder) * minOrder;
                    result = result > maxOrder ? maxOrder : result;

                    tvMaxToOrder.setText(String.format(getString(R.string.max_to_order), NumberFormatUtils.formatTwoDecimals(result)));
                }
            }
        }
    }


    public void updateDeposit(String symbol, double lots) {
        // Does nothing when the layout has no deposit view.
        if (tvDeposit != null) {
            tvDeposit.setText(String.format(getString(R.string.deposit), formatMoney(calcDeposit(symbol, lots))));
        }
    }

    public double calcDeposit(String curPair, double lots) {

        double result = 0;

        // Returns 0 when there is no pair or no selected variety.
        if (curPair == null || TradingState.getVariety() == null) {
            return result;
        }

        // A CFD variety is priced by calcCfdMargin. In USD it is priced directly; otherwise it is
        // converted with the first quote in orderActivity.priceList whose code contains "USD/"
        // plus the variety's currency. This step also records that pair in currencyPair for
        // onPriceReceived.
        if (TradingState.getVariety().getPid() != null &&
                TradingState.getVariety().getPid().equals("CFD")) {

            List<ForeignPriceModel> priceList = orderActivity.priceList;
            String currency = TradingState.getVariety().getCurrency();

            if (!currency.equals("USD")) {
                currencyPair = "USD/" + currency;
                for (ForeignPriceModel price : priceList) {
                    if (price.getCode().contains(currencyPair)) {
                        return calcCfdMargin(lots, price.getBuyPrice(), price.getSellPrice());
                    }
                }
                // 未找到对应的汇率时按普通品种计算
            } else {
                return calcCfdMargin(lots, 0, 0);
            }
        }

        // Other varieties pick a formula by findPairMode: 1 direct, 2 linear, 3 inverse, 4
        // percent, 5 inverse scaled, 6 percent scaled. Any other mode leaves the result at 0.
        int pairMode = TradingState.findPairMode(curPair);
        switch (pairMode) {
            case 2:
                result = calcMarginLinear(lots);
                break;
            case 1:
                result = calcMarginDirect(lots);
                break;
            case 3:
                result = calcMarginInverse(lots);
                break;
            case 4:
                result = calcMarginPercent(lots);
                break;

            case 5:
                result = calcMarginInverseScaled(lots);
                break;

            case 6:
                result = calcMarginPercentScaled(lots);
                break;
        }

        return result;
    }

    private double calcCfdMargin(double lots, double buyPrice, double sellPrice) {
        double result = 0;

        // The base margin is volumeMultiple × lots × price / getLevel2(), using orderPrice for
        // type 1 and the pending price for types 2 and 3; other types give 0. For example, 100 ×
        // 0.5 × 2000 / 100 = 1000.
        if (orderActivity.orderType == 1) {
            result = TradingState.getVariety().getVolumeMultiple() * lots * orderPrice / getLevel2();
        }

        if (orderActivity.orderType == 2 || orderActivity.orderType == 3) {
            result = TradingState.getVariety().getVolumeMultiple() * lots * getPendPrice() / getLevel2();
        }

        // A non-USD variety multiplies by the sell rate when TradingState is enabled and by the
        // buy rate otherwise, so the example above with a rate of 7 becomes 7000.
        if (!TradingState.getVariety().getCurrency().equals("USD")) {
            if (TradingState.isEnabled()) {
                result = result * sellPrice;
            } else {
                result = result * buyPrice;
            }
        }

        return result;
    }

    public double calcMarginLinear(double lots) {
        double result = 0;

        // Example for type 1: 100000 × 0.1 lots × 1.1 / level 100 = 110. Types 2 and 3 give 0
        // until a pending price is entered, and type 4 or any other type gives 0.
        if (orderActivity.orderType == 1) {
            result = TradingState.getVariety().getVolumeMultiple() * lots * orderPrice / getLevel2();
        } else if (orderActivity.orderType == 2 || orderActivity.orderType == 3) {
            if (getPendPrice() != 0) {
                result = TradingState.getVariety().getVolumeMultiple() * lots * getPendPrice() / getLevel2();
            }
        }

        return result;
    }

    public double calcMarginDirect(double lots) {
        // Does not depend on price: 100000 × 0.1 / 100 = 100. A divisor of 0 returns 0 instead of
        // dividing.
        return getLevel2() != 0 ? TradingState.getVariety().getVolumeMultiple() * lots / getLevel2() : 0;
    }

    public double calcMarginPercent(double lots) {
        // The direct margin times TradingState.activePrice, e.g. 100 × 1.25 = 125 with the figures
        // above.
        return getLevel2() != 0 ? TradingState.getVariety().getVolumeMultiple() * lots * TradingState.activePrice / getLevel2() : 0;
    }

    public double calcMarginInverse(double lots) {
        // The direct margin divided by TradingState.activePrice, e.g. 100 / 1.25 = 80.
        return getLevel2() != 0 ? TradingState.getVariety().getVolumeMultiple() * lots / TradingState.activePrice / getLevel2() : 0;
    }

    public double calcMarginPercentScaled(double lots) {
        double result = 0;

        // The linear margin times TradingState.activePrice, with the same order-type rules as
        // calcMarginLinear.
        if (orderActivity.orderType == 1) {
            result = TradingState.getVariety().getVolumeMultiple() * lots * orderPrice * TradingState.activePrice / getLevel2();
        } else if (orderActivity.orderType == 2 || orderActivity.orderType == 3) {
            if (getPendPrice() != 0) {
                result = TradingState.getVariety().getVolumeMultiple() * lots * getPendPrice() * TradingState.activePrice / getLevel2();
            }
        }

        return result;
    }

    public double calcMarginInverseScaled(double lots) {
        double result = 0;

        // The linear margin divided by TradingState.activePrice, with the same order-type rules as
        // calcMarginLinear.
        if (orderActivity.orderType == 1) {
            result = TradingState.getVariety().getVolumeMultiple() * lots * orderPrice / TradingState.activePrice / getLevel2();
        } else if (orderActivity.orderType == 2 || orderActivity.orderType == 3) {
            if (getPendPrice() != 0) {
                result = TradingState.getVariety().getVolumeMultiple() * lots * getPendPrice() / TradingState.activePrice / getLevel2();
            }
        }

        return result;
    }

    public int getLevel2() {
        // A variety level of -1 makes the account type value the divisor; every margin formula
        // divides by this value.
        return TradingState.getVariety().getLevel() == -1 ? TradingState.getAccountType() : TradingState.getVariety().getLevel();
    }
}
