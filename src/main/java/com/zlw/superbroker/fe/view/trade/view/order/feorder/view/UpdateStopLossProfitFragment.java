/*
 * Screen for changing the stop-profit and stop-loss of an existing position, built on
 * FeOrderBaseFragment. Position data and live quotes sit in the static ForeignPositionState;
 * onPriceReceived refreshes it from matching price pushes, and initOrderFields then recomputes the
 * current price and the boundary prices a valid stop must clear. Two StpPointAndPriceView
 * listeners switch each input between a point distance and an absolute price, converting the value
 * shown. An OrderSlot push runs resetOrderState, which validates the inputs before onQuoteChanged
 * opens a confirmation dialog or sends modifyPendingOrder directly.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.widget.TextView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderSlot;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.ForeignPositionState;
import com.zlw.superbroker.fe.view.widget.StpPointAndPriceView;

/**
 * 修改止盈止损
 */
public class UpdateStopLossProfitFragment extends FeOrderBaseFragment {

    /**
     * Shows the side-dependent current price, which initOrderFields rewrites on each matching
     * quote.
     */
    @Bind(R.id.tv_now_price) TextView tvNowPrice;
    /**
     * This field is read only in onQuoteChanged, for the direct modifyPendingOrder call made when
     * confirmation is turned off.
     */
    FeOrderPresenter orderService;

    /**
     * disableStopInputs sets these flags from whether the position already has each stop
     * (provision or stopValue non-zero). On the first point click, the listeners use them to
     * choose between the existing stop and the default minimum.
     */
    private boolean stopProfitEnabled;
    private boolean stopLossEnabled;
    /**
     * calculatePoints writes both point fields together, and the point-mode listeners and
     * disableStopInputs display whatever they hold, 0 until something has written them.
     */
    private int stopProfitPoints;
    private int stopLossPoints;

    /**
     * initOrderFields sets this to buyPrice when ForeignPositionState.enabled and to sellPrice
     * otherwise.
     */
    private double currentPrice;
    private String currentPriceText;

    /**
     * The nearest allowed stop levels, limit and stop points away from currentPrice.
     * resetOrderState rejects stops on the wrong side of them, and the Text fields hold their
     * formatted form for its error messages.
     */
    private double stopProfitPrice;
    private double stopLossPrice;
    private String stopProfitText;
    private String stopLossText;
    /**
     * initData fills this from ForeignPositionState.volume, and it is passed to every prediction
     * helper.
     */
    private double referencePrice; // 盈亏点的参考价格

    public static UpdateStopLossProfitFragment newInstance() {
        UpdateStopLossProfitFragment fragment = new UpdateStopLossProfitFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_stop_loss_profit;
    }

    @Override
    protected void onPriceReceived(Object o) {
        // Only two kinds of push are handled; any other object, or a quote for another instrument,
        // is ignored.
        if(o instanceof OrderSlot){
            // Only an OrderSlot whose position is 4 starts validation and submission.
            if(((OrderSlot) o).position == 4){
                resetOrderState();
            }
        }else if (o instanceof MqForeignPriceModel){
            MqForeignPriceModel foreignPrice = ((MqForeignPriceModel) o);
            if (foreignPrice != null && foreignPrice.getCode().equals(ForeignPositionState.instrumentId)) {
                // The stored sell price comes from orderActivity.calculateTradeValue over the
                // pushed buy price, sell price and code. The stored buy price is copied straight
                // from the pushed sell price.
                ForeignPositionState.setSellPrice(orderActivity.calculateTradeValue(((MqForeignPriceModel) o).getBuyPrice(),
                        ((MqForeignPriceModel) o).getSellPrice(),
                        ((MqForeignPriceModel) o).getCode()
                ));
                ForeignPositionState.setBuyPrice(((MqForeignPriceModel) o).getSellPrice()
                );
                // This call must come after both setters, because initOrderFields reads the
                // buyPrice or sellPrice they just stored.
                initOrderFields();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // 设置盈亏点的参考价格
        referencePrice = ForeignPositionState.volume;
        // Shows whatever currentPrice holds at this moment; after that, initOrderFields keeps the
        // label current.
        tvNowPrice.setText(formatPrice(currentPrice));
    }

    @Override
    public void setupView() {
        super.setupView();


    }

    /**
     * For each stop, turns its input on in point mode when the position already has it, and off
     * when it does not. A non-zero provision enables stop-profit and fills it with
     * stopProfitPoints, a zero one disables it, and stopValue does the same for stop-loss;
     * updatePredictions then refreshes the forecast.
     */
    @Override
    public void disableStopInputs(){
        // provision serves as the existing stop-profit price, which is why the point listeners
        // pass it to calculatePoints as stopProfit.
        if (ForeignPositionState.provision != 0) {
            stopProfitEnabled = true;
            etStopProfit.setEnabled(true);
            ivStopProfit.setSelected(true);

            stpViewStopProfit.selectPointMode();
            this.stopProfitOn = true;
            stopProfitPointMode = true;
            etStopProfit.setText(stopProfitPoints + "");
        } else {
            stopProfitEnabled = false;
            etStopProfit.setEnabled(false);
            ivStopProfit.setSelected(false);
        }
        if (ForeignPositionState.stopValue != 0) {
            stopLossEnabled = true;
            etStopLoss.setEnabled(true);
            ivStopLoss.setSelected(true);

            stopLossOn = true;
            stopLossPointMode = true;
            stpViewStopLoss.selectPointMode();
            etStopLoss.setText(stopLossPoints + "");
        } else {
            stopLossEnabled = false;
            ivStopLoss.setSelected(false);
            etStopLoss.setEnabled(false);
        }
        updatePredictions();
    }

    /**
     * Turns stop prices into point distances by scaling the price difference by 10^digits. The
     * value is rounded to digits places before the int cast, so a floating result like 49.99999
     * still becomes 50. A zero price means there is no stop and falls back to the minimum, limit
     * or stop. Example for the enabled side with digits 4: buyPrice 1.1000 and stopProfit 1.1050
     * give (0.0050 × 10000) = 50 points.
     */
    private void calculatePoints(double stopProfit,double stopLoss){
        if(stopProfit!=0){
            // Profit is measured above buyPrice on the enabled side and below sellPrice otherwise,
            // so a stop on the correct side gives a positive count.
            int stopProfitDouble = (int)NumberFormatUtils.roundDouble((ForeignPositionState.enabled ?
                    (stopProfit - ForeignPositionState.buyPrice) * Math.pow(10, ForeignPositionState.digits)
                    : (ForeignPositionState.sellPrice - stopProfit) * Math.pow(10, ForeignPositionState.digits)
                    ), ForeignPositionState.digits);
            stopProfitPoints = stopProfitDouble;
        }else {
            stopProfitPoints = ForeignPositionState.limit;
        }
        if(stopLoss!=0){
            // Loss runs the other way, below buyPrice or above sellPrice; for example buyPrice
            // 1.1000 and stopLoss 1.0980 with digits 4 give 20.
            int stopLossDouble = (int)NumberFormatUtils.roundDouble((ForeignPositionState.enabled ?
                            (ForeignPositionState.buyPrice - stopLoss) * Math.pow(10, ForeignPositionState.digits) :
                            (stopLoss - ForeignPositionState.sellPrice) * Math.pow(10, ForeignPositionState.digits)
                    ), ForeignPositionState.digits);
            stopLossPoints = stopLossDouble;
        }else{
            stopLossPoints = ForeignPositionState.stop;
        }
    }

    /**
     * Wires the point/price toggles of both stop views. Point mode turns the current input into a
     * point count, price mode turns the point count back into an absolute price, and each branch
     * refreshes its prediction label.
     */
    @Override
    public void initDefaultViews(){
        stpViewStopProfit.setPointAndPriceOnClickListenter(new StpPointAndPriceView.OnPointAndPriceClickListener() {

            @Override
            public void onPointClick() {
                stopProfitPointMode = true;
                // While stopProfitDefault is still true (the first point click), the count comes
                // from the position's existing stops if it has a stop-profit, or else from the
                // minimum limit. Later clicks convert whatever is in the inputs.
                if (stopProfitEnabled&&stopProfitDefault) {
                    calculatePoints(ForeignPositionState.provision, ForeignPositionState.stopValue);
                } else if(!stopProfitEnabled&&stopProfitDefault){
                    stopProfitPoints = ForeignPositionState.limit;
                }

                if (!stopProfitDefault) {
                    // This call recomputes stopLossPoints as well, though only the profit field is
                    // rewritten here.
                    calculatePoints(getStopProfit(), getStopLoss());
                }
                if (stopProfitDefault) {
                    // The flag is cleared only after the checks above, so the first click never
                    // takes the conversion branch and every later click does.
                    stopProfitDefault = false;
                }
                etStopProfit.setText(stopProfitPoints + "");
                setProfitPointText(tvPredictProfit, calcProfitPoints(), referencePrice,1);
            }

            @Override
            public void onPriceClick() {
                stopProfitPointMode = false;
                // This is the inverse of calculatePoints: take-profit goes above buyPrice on the
                // enabled side and below sellPrice otherwise.
                double profitPrice = ForeignPositionState.enabled ?
                        CommonUtils.addTickAlt(ForeignPositionState.buyPrice, getStopProfitPoints(), ForeignPositionState.digits) :
                        CommonUtils.subtractTick(ForeignPositionState.sellPrice, getStopProfitPoints(), ForeignPositionState.digits);
                etStopProfit.setText(formatPrice(profitPrice));
                // In price mode the prediction is fed the absolute stop price and
                // ForeignPositionState.price instead of a point count.
                setProfitByPoints(tvPredictProfit, getStopProfit(), ForeignPositionState.price, referencePrice);
            }

        });
        stpViewStopLoss.setPointAndPriceOnClickListenter(new StpPointAndPriceView.OnPointAndPriceClickListener() {
            @Override
            public void onPointClick() {
                stopLossPointMode = true;


                // This mirrors the stop-profit branch, using stopValue and the minimum stop.
                if (stopLossEnabled&&stopLossDefault) {
                    calculatePoints(ForeignPositionState.provision, ForeignPositionState.stopValue);
                } else if(!stopLossEnabled&&stopLossDefault){
                    stopLossPoints = ForeignPositionState.stop;
                }

                if (!stopLossDefault) {
                    calculatePoints(getStopProfit(), getStopLoss());
                }
                if (stopLossDefault) {
                    stopLossDefault = false;
                }
                etStopLoss.setText(stopLossPoints + "");
                setProfitPointText(tvPredictLoss, calcLossPoints(), referencePrice,2);

            }

            @Override
            public void onPriceClick() {
                stopLossPointMode = false;

                // Stop-loss goes below buyPrice on the enabled side and above sellPrice otherwise,
                // the opposite of take-profit.
                double profitPrice = ForeignPositionState.enabled ?
                        CommonUtils.subtractTick(ForeignPositionState.buyPrice, getStopLossPoints(), ForeignPositionState.digits) :
                        CommonUtils.addTickAlt(ForeignPositionState.sellPrice, getStopLossPoints(), ForeignPositionState.digits);
                etStopLoss.setText(formatPrice(profitPrice));
                setLossByPoints(tvPredictLoss, getStopLoss(), ForeignPositionState.price, referencePrice);
            }


        });

    }


    /**
     * Recomputes currentPrice for the position's side and the boundary stop prices from the
     * minimum distances limit and stop, then refreshes the predictions. The enabled side uses
     * buyPrice with profit above and loss below; the other side uses sellPrice with profit below
     * and loss above.
     */
    @Override
    void initOrderFields() {
        if (ForeignPositionState.enabled) {
            currentPrice = ForeignPositionState.buyPrice;
            currentPriceText = formatPrice(currentPrice);
            tvNowPrice.setText(currentPriceText);

            stopProfitPrice = CommonUtils.addTickAlt(currentPrice, ForeignPositionState.limit, ForeignPositionState.digits);
            stopLossPrice = CommonUtils.subtractTick(currentPrice, ForeignPositionState.stop, ForeignPositionState.digits);
            stopProfitText = formatPrice(stopProfitPrice);
            stopLossText = formatPrice(stopLossPrice);

        } else {
            currentPrice = ForeignPositionState.sellPrice;
            currentPriceText = formatPrice(currentPrice);
            tvNowPrice.setText(currentPriceText);

            stopProfitPrice = CommonUtils.subtractTick(currentPrice, ForeignPositionState.limit, ForeignPositionState.digits);
            stopLossPrice = CommonUtils.addTickAlt(currentPrice, ForeignPositionState.stop, ForeignPositionState.digits);
            stopProfitText = formatPrice(stopProfitPrice);
            stopLossText = formatPrice(stopLossPrice);
        }
        updatePredictions();
    }

    /**
     * Validates the inputs, then submits them. In point mode the entered points are first turned
     * into prices and must lie between the minimum and 20000. Next, a stop that is switched on
     * must not sit closer to the market than the initOrderFields boundary. The first failing check
     * shows a message and returns without submitting.
     */
    @Override
    void resetOrderState() {
        // Price-mode values as typed; a field in point mode has its value replaced below.
        double stopProfit = getStopProfit();
        double stopLoss = getStopLoss();

        boolean isBuy = ForeignPositionState.enabled;


        if (stopProfitPointMode) {
            if (ForeignPositionState.enabled)
                stopProfit = CommonUtils.addTickAlt(ForeignPositionState.buyPrice, getStopProfitPoints(), ForeignPositionState.digits);
            else
                stopProfit = CommonUtils.subtractTick(ForeignPositionState.sellPrice, getStopProfitPoints(), ForeignPositionState.digits);
            // A range check on the raw points. With limit 10, a value of 5 fails, 10 and 20000
            // pass, and 20001 fails.
            if(this.getStopProfitPoints()< ForeignPositionState.limit || this.getStopProfitPoints()>20000){
                showFailText("止盈点数必须>=" + ForeignPositionState.limit + " 且 <= "+20000);
                return;
            }
        }
        if (stopLossPointMode) {
            if (ForeignPositionState.enabled)
                stopLoss = CommonUtils.subtractTick(ForeignPositionState.buyPrice, getStopLossPoints(), ForeignPositionState.digits);
            else
                stopLoss = CommonUtils.addTickAlt(ForeignPositionState.sellPrice, getStopLossPoints(), ForeignPositionState.digits);
            if(this.getStopLossPoints()< ForeignPositionState.stop || this.getStopLossPoints()>20000){
                showFailText("止损点数必须>=" + ForeignPositionState.stop + " 且 <= "+20000);
                return;
            }
        }


        if (isBuy) {
            // For the enabled side with stopProfitPrice 1.1010, an entered 1.1005 fails with the
            // "≥ 1.1010" message. Profit is checked before loss, so only the first violation is
            // shown.
            if (stopProfitOn && stopProfit < stopProfitPrice) {
                showFailText(getString(R.string.stop_profit_must) + ">=" + stopProfitText);
            } else if (stopLossOn && stopLoss > stopLossPrice) {
                showFailText(getString(R.string.stop_loss_must) + "<=" + stopLossText);
            } else {
                // A stop that is switched off skips its check, yet its value is still passed on.
                // assetId is null, and onQuoteChanged never reads it.
                onQuoteChanged(null, stopProfit, stopLoss);
            }
        } else {
            if (stopProfitOn && stopProfit > stopProfitPrice) {
                showFailText(getString(R.string.stop_profit_must) + "<=" + stopProfitText);
            } else if (stopLossOn && stopLoss < stopLossPrice) {
                showFailText(getString(R.string.stop_loss_must) + ">=" + stopLossText);
            }else {
                onQuoteChanged(null, stopProfit, stopLoss);
            }
        }

    }

    /**
     * Sends the stop change for ForeignPositionState.orderId on the selected account. If order
     * confirmation is on in settings, it only opens a dialog whose OrderClickListener carries the
     * same arguments; if not, it calls modifyPendingOrder at once. The parameters shadow the
     * stopProfitPrice and stopLossPrice fields.
     */
    @Override
    void onQuoteChanged(String assetId, double stopProfitPrice, double stopLossPrice) {

        if (KlineSettingManager.isOrderConfirmShown()) {
            // A stop that is switched off is shown as the default-price string, though its numeric
            // value still reaches the listener.
            String stpPrice = stopProfitOn ? formatPrice(stopProfitPrice) : getString(R.string.default_price);
            String slPrice = stopLossOn ? formatPrice(stopLossPrice) : getString(R.string.default_price);
            showDialogFragment(
                    DialogFactory.newStopProfitDialog(getString(R.string.order_confirm),this.orderActivity.cnName,stpPrice,slPrice,ForeignPositionState.volume+"","fe"
                    ,orderActivity.new OrderClickListener(AuthManager.getSelectedAidId(), ForeignPositionState.orderId, stopProfitPrice, stopLossPrice)));
        } else {
            orderService.modifyPendingOrder(AuthManager.getSelectedAidId(), ForeignPositionState.orderId, stopProfitPrice, stopLossPrice);
            // This method shows loading only on the direct path.
            this.orderActivity.showLoading();
        }
    }

    @Override
    public String getPageName() {
        return "外汇修改止盈止损";
    }

    @Override
    public void initViews() {
        // Member injection runs here, through the FeOrderInjector component returned by
        // getComponent.
        getComponent(FeOrderInjector.class).inject(this);
    }


}
