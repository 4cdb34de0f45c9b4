/*
 * An order screen that edits a volume and optional stop-profit and stop-loss point counts, shows
 * the predicted profit and loss for them, and sends the result to the presenter as an update
 * request. When setLight receives a FeFTResult it fills the form and asks for the point value.
 * setPointVal then stores that value and recomputes the predictions. The two enabled flags and
 * pointValue are shared by the click handlers, refreshPredictPoints, toOpenOrUpdate and toClose.
 * After a successful update, the result is posted on the bus and the hosting activity is finished.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.comm.OrderActionUtils;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.setting.request.UpdateFeLightRequest;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.GetPointValResultModel;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderNote;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light.FeLightOrderPresenter;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light.FeLightOrderView;

import java.util.concurrent.TimeUnit;

/**
 * Implements FeLightOrderView so the presenter given to presenter.setView can push results back
 * through the overridden set methods.
 */
public class FeLightOrderFragment extends LoadDataMvpFragment<FeLightOrderPresenter> implements FeLightOrderView {

    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.add_volume_button)
    Button addVolumeButton;
    @Bind(R.id.reduce_volume_button)
    Button reduceVolumeButton;
    @Bind(R.id.et_volume)
    EditText etVolume;//手数

    @Bind(R.id.iv_stop_profit_point)
    ImageView ivStopProfitPoint;
    @Bind(R.id.et_stop_profit_point)
    EditText etStopProfitPoint;
    @Bind(R.id.add_stop_profit_button)
    Button addStopProfitButton;
    @Bind(R.id.reduce_stop_profit_button)
    Button reduceStopProfitButton;

    /**
     * Kept in step with the selected state of ivStopProfitPoint and starts as false. Only when it
     * is true does refreshPredictPoints update the profit label and toOpenOrUpdate validate and
     * send the typed stop-profit points.
     */
    private boolean stopProfitEnabled;//是否启用止盈

    @Bind(R.id.iv_stop_loss_point)
    ImageView ivStopLossPoint;
    @Bind(R.id.add_stop_loss_button)
    Button addStopLossButton;
    @Bind(R.id.reduce_stop_loss_button)
    Button reduceStopLossButton;
    @Bind(R.id.et_stop_loss_point)
    EditText etStopLossPoint;
    /**
     * Plays the same role for stop loss: it gates the loss prediction and the stop-loss part of
     * the request.
     */
    private boolean stopLossEnabled;//是否启用止损

    @Bind(R.id.tv_predict_profit)
    TextView tvPredictProfit;//预测利润
    @Bind(R.id.tv_predict_loss)
    TextView tvPredictLoss;//预测损失

    @Bind(R.id.bt_open)
    Button btOpen;//开仓
    @Bind(R.id.tv_close)
    TextView tvClose;//平仓
    @Bind(R.id.tv_reset)
    TextView tvReset;//重置
    @Bind(R.id.ll_close_update)
    LinearLayout closeUpdateLL;
    @Bind(R.id.tv_hint)
    TextView hintTextView;

    /**
     * Built once in setupView, and put back on the prediction labels whenever a stop is switched
     * off.
     */
    private String defaultProfitHint;
    private String defaultLossHint;


    /**
     * Value of one point as returned by the presenter. It stays 0 until setPointVal runs, so any
     * prediction computed before then uses 0.
     */
    private double pointValue;

    /**
     * accountNo is passed to loadPointValue, and pageMode selects which action row setupView
     * shows.
     */
    private String accountNo;
    private int pageMode;

    /**
     * Both values go into the argument bundle rather than into fields, and initData reads them
     * back from getArguments(). Fragment arguments survive when the framework recreates the
     * fragment.
     */
    public static FeLightOrderFragment newInstance(int pageMode, String accountNo) {
        FeLightOrderFragment fragment = new FeLightOrderFragment();
        Bundle args = new Bundle();
        args.putInt(AppConfig.TypeKeys.feLightnStatusKey, pageMode);
        args.putString(AppConfig.TypeKeys.feLightnSymKey, accountNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return "外汇闪电下单器";
    }

    @Override
    public void initViews() {
        getComponent(FeOrderInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_open_fe_light_order;
    }

    @Override
    public void initData() {
        // The arguments must be read before initialize, because setLight later passes accountNo
        // to loadPointValue.
        pageMode = getArguments().getInt(AppConfig.TypeKeys.feLightnStatusKey);
        accountNo = getArguments().getString(AppConfig.TypeKeys.feLightnSymKey);
        presenter.setView(this);
        presenter.initialize();
    }

    @Override
    public void setupView() {
        // Mode 5 shows the close and update row and mode 6 shows the open button, each with its
        // own hint. Any other value changes neither view nor the hint.
        switch (pageMode) {
            case 5:
                hintTextView.setText(getString(R.string.light_open_status));
                closeUpdateLL.setVisibility(View.VISIBLE);
                break;
            case 6:
                hintTextView.setText(getString(R.string.open_buy));
                btOpen.setVisibility(View.VISIBLE);
                break;
        }
        // Both hints are formatted with 30, the same minimum point count that toOpenOrUpdate
        // enforces.
        defaultProfitHint = String.format(getString(R.string.stop_profit_standard), 30);
        defaultLossHint = String.format(getString(R.string.stop_loss_standard), 30);
        tvPredictProfit.setText(defaultProfitHint);
        tvPredictLoss.setText(defaultLossHint);
        // throttleFirst passes the first click in each one-second window and drops the rest. For
        // example, taps at 0.0 s and 0.4 s send one request, and a further tap at 1.2 s sends a
        // second.
        RxView.clicks(tvClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LoadDataSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        toClose();
                    }
                });
        RxView.clicks(btOpen)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LoadDataSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        toOpenOrUpdate();
                    }
                });
        // tvReset runs the same toOpenOrUpdate path as btOpen, so it sends the current form with
        // has_open set to 1.
        RxView.clicks(tvReset)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new LoadDataSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        toOpenOrUpdate();
                    }
                });
    }

    @Override
    public void setLight(FeFTResult data) {
        // When has_open is 1, the volume and each stop are restored from the result. The toggle,
        // the enabled state and the flag are set together so they agree. A stop value is copied
        // only when its has_ field is 1.
        if (data.getHas_open() == 1) {
            etVolume.setText("" + data.getHand());
            if (data.getHas_win() == 1) {
                stopProfitEnabled = true;
                ivStopProfitPoint.setSelected(true);
                etStopProfitPoint.setEnabled(true);
                etStopProfitPoint.setText("" + data.getStop_win());
            } else {
                stopProfitEnabled = false;
                ivStopProfitPoint.setSelected(false);
                etStopProfitPoint.setEnabled(false);
            }
            if (data.getHas_lose() == 1) {
                stopLossEnabled = true;
                ivStopLossPoint.setSelected(true);
                etStopLossPoint.setEnabled(true);
                etStopLossPoint.setText("" + data.getStop_lose());
            } else {
                stopLossEnabled = false;
                ivStopLossPoint.setSelected(false);
                etStopLossPoint.setEnabled(false);
            }

        } else {
            // With has_open other than 1, the volume falls back to FE_MIN_VOL and both stop inputs
            // are disabled. The two flags keep their current values, which are false unless set
            // earlier.
            etVolume.setText("" + OrderActionUtils.FE_MIN_VOL);
            etStopProfitPoint.setEnabled(false);
            etStopLossPoint.setEnabled(false);
        }
        // Runs on both branches, so every setLight starts a point-value load for the selected aid
        // id and accountNo. The predictions are refreshed only once setPointVal arrives.
        presenter.loadPointValue(AuthManager.getSelectedAidId(), accountNo);
    }

    @Override
    public void setUpdateLightSuccess(FeFTResult data) {
        // The note carries the result's bc value and is flagged only when the result reports
        // has_open 1. It is posted before the activity is finished.
        OrderNote evt = new OrderNote();
        evt.setNote(data.getBc());
        evt.setFlagged(data.getHas_open() == 1 ? true : false);
        rxBus.post(evt);
        getActivity().finish();
    }

    @Override
    public void setPointVal(GetPointValResultModel data) {
        Log.d(className, "setPointVal: " + data.getValue());
        // Stored before refreshPredictPoints so that the recalculation uses the new value.
        pointValue = data.getValue();
        refreshPredictPoints();
    }

    @Override
    public void setBalance(ForeignBalanceModel balanceData) {
        // Pushes the balance model into the static TradingState setters: getBal() goes to
        // setMinVolume, getLever() goes to setAccountType, and the whole model is stored as well.
        TradingState.setMinVolume(balanceData.getBal());
        TradingState.setAccountType(balanceData.getLever());
        TradingState.setBalance(balanceData);
    }

    @OnClick({R.id.iv_close})
    public void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }

    /**
     * Validates the form and fills the cached light request. It stops at the first failure with a
     * message, and in that case no request is sent.
     */
    private void toOpenOrUpdate() {

        double volume = OrderActionUtils.getEditVolume(etVolume);
        // For example, a volume below FE_MIN_VOL shows input_volume_error and returns before the
        // cached request is read.
        if (volume < OrderActionUtils.FE_MIN_VOL) {
            showMessage(getString(R.string.input_volume_error));
            return;
        }

        // Fields are written onto the object that TradeCaches.FeLightCache.getLightRequest()
        // returns, and that same object is then handed to updateLight.
        UpdateFeLightRequest openRequest = TradeCaches.FeLightCache.getLightRequest();
        Log.d("zyp", "toOpenOrUpdate: " + openRequest.toString());
        openRequest.setHas_open(1);//开仓
        openRequest.setHand(volume);

        if (stopProfitEnabled) {
            int stopProfitPoint = OrderActionUtils.getEditStopProfitPoint(etStopProfitPoint);
            // For example, 25 points shows the error and sends nothing, while 30 passes and is
            // sent with has_win 1.
            if (stopProfitPoint < 30) {
                showMessage("止盈点数必须>=30 且 <= 20000");
                return;
            }
            openRequest.setHas_win(1);
            openRequest.setStop_win(stopProfitPoint);
        } else {
            // With the stop off, the request carries has_win 0 and a stop_win of 50, the same
            // number the toggle puts in the edit text when switched on.
            openRequest.setHas_win(0);
            openRequest.setStop_win(50);
        }

        if (stopLossEnabled) {
            int stopLossPoint = OrderActionUtils.getEditStopLossPoint(etStopLossPoint);
            if (stopLossPoint < 30) {
                showMessage("止损点数必须>=30且 <= 20000");
                return;
            }
            openRequest.setHas_lose(1);
            openRequest.setStop_lose(stopLossPoint);

        } else {
            // Handled the same way as stop profit: has_lose 0 and a stop_lose of 50.
            openRequest.setHas_lose(0);
            openRequest.setStop_lose(50);
        }

        presenter.updateLight(openRequest);
    }

    /**
     * Sets has_open to 0 and copies both stop edit texts as they stand, whether or not their stops
     * are enabled. No volume or minimum-point check runs on this path.
     */
    private void toClose() {
        UpdateFeLightRequest request = TradeCaches.FeLightCache.getLightRequest();
        request.setHas_open(0);//平仓
        request.setStop_win(OrderActionUtils.getEditStopProfitPoint(etStopProfitPoint));
        request.setStop_lose(OrderActionUtils.getEditStopLossPoint(etStopLossPoint));
        presenter.updateLight(request);
    }


    @OnClick({R.id.add_volume_button, R.id.reduce_volume_button, R.id.iv_stop_profit_point,
            R.id.add_stop_profit_button, R.id.reduce_stop_profit_button, R.id.iv_stop_loss_point,
            R.id.add_stop_loss_button, R.id.reduce_stop_loss_button})
    public void onChangeEidtClick(View view) {
        // Every step click recomputes the predictions afterwards. Each stop step button passes 30
        // as the last argument to setStopPricePointStep.
        switch (view.getId()) {
            case R.id.add_stop_loss_button://止损值计算
                OrderActionUtils.setStopPricePointStep(etStopLossPoint, addStopLossButton, true, 30);
                refreshPredictPoints();
                break;
            case R.id.reduce_stop_loss_button:
                OrderActionUtils.setStopPricePointStep(etStopLossPoint, reduceStopLossButton, false, 30);
                refreshPredictPoints();
                break;
            case R.id.add_stop_profit_button://止盈值计算
                OrderActionUtils.setStopPricePointStep(etStopProfitPoint, addStopProfitButton, true, 30);
                refreshPredictPoints();
                break;
            case R.id.reduce_stop_profit_button:
                OrderActionUtils.setStopPricePointStep(etStopProfitPoint, reduceStopProfitButton, false, 30);
                refreshPredictPoints();
                break;
            case R.id.add_volume_button:
                OrderActionUtils.getVolumeChange(etVolume, addVolumeButton, true);
                refreshPredictPoints();
                break;
            case R.id.reduce_volume_button:
                OrderActionUtils.getVolumeChange(etVolume, reduceVolumeButton, false);
                refreshPredictPoints();
                break;
            // Toggling a stop off disables its buttons and edit text, empties the text and
            // restores the default hint. Toggling it on re-enables them, seeds 50 points and
            // recomputes. The flag is written in both branches so refreshPredictPoints and
            // toOpenOrUpdate see the same state as the icon.
            case R.id.iv_stop_profit_point:
                if (ivStopProfitPoint.isSelected()) {
                    ivStopProfitPoint.setSelected(false);
                    addStopProfitButton.setEnabled(false);
                    reduceStopProfitButton.setEnabled(false);
                    etStopProfitPoint.setEnabled(false);
                    etStopProfitPoint.setText("");
                    tvPredictProfit.setText(defaultProfitHint);
                    stopProfitEnabled = false;
                } else {
                    ivStopProfitPoint.setSelected(true);
                    addStopProfitButton.setEnabled(true);
                    reduceStopProfitButton.setEnabled(true);
                    etStopProfitPoint.setEnabled(true);
                    etStopProfitPoint.setText("50");
                    stopProfitEnabled = true;
                    refreshPredictPoints();
                }
                break;
            case R.id.iv_stop_loss_point:
                if (ivStopLossPoint.isSelected()) {
                    ivStopLossPoint.setSelected(false);
                    addStopLossButton.setEnabled(false);
                    reduceStopLossButton.setEnabled(false);
                    etStopLossPoint.setEnabled(false);
                    etStopLossPoint.setText("");
                    tvPredictLoss.setText(defaultLossHint);
                    stopLossEnabled = false;
                } else {
                    ivStopLossPoint.setSelected(true);
                    addStopLossButton.setEnabled(true);
                    reduceStopLossButton.setEnabled(true);
                    etStopLossPoint.setEnabled(true);
                    etStopLossPoint.setText("50");
                    stopLossEnabled = true;
                    refreshPredictPoints();
                }
                break;
        }
    }


    /**
     * Only enabled stops are recomputed, so a disabled stop keeps the default hint set when it was
     * switched off. Both calls read the points and volume from the edit texts and use pointValue,
     * passing 1 for the profit label and 2 for the loss label.
     */
    private void refreshPredictPoints() {
        if (stopProfitEnabled) {
            OrderActionUtils.calcPredictProfitPoint(tvPredictProfit,
                    OrderActionUtils.getEditStopProfitPoint(etStopProfitPoint),
                    OrderActionUtils.getEditVolume(etVolume),
                    1, pointValue);
        }

        if (stopLossEnabled) {
            OrderActionUtils.calcPredictProfitPoint(tvPredictLoss,
                    OrderActionUtils.getEditStopLossPoint(etStopLossPoint),
                    OrderActionUtils.getEditVolume(etVolume),
                    2, pointValue);
        }
    }

}
