/*
 * Shows one open forex position and lets the user close some or all of its volume at the current
 * price. initData takes the position list from the host order activity, picks the selected
 * position, fills the info row and volume field, and builds a popup for switching positions. It
 * then sets the close price from the activity's stored quotes. onPriceReceived keeps the price and
 * profit current from quote and position-update messages. An OrderSlot message with position 5
 * submits the close, through a confirm dialog or the injected presenter. The static
 * TradingState.enabled flag, set from the position's side, picks which price is used.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.state.TradingState;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.model.OrderSlot;

import java.util.List;

import javax.inject.Inject;

public class FeClosePositionFragment extends FeOrderBaseFragment {
    @Bind(R.id.tv_now_price)
    TextView tvNowPrice;
    @Bind(R.id.et_close_position_volume)
    EditText etClosePositionVolume;
    @Bind(R.id.bt_reduce_close_position_volume)
    Button reduceVolumeButton;
    @Bind(R.id.tv_position_direction)
    TextView tvPositionDirection;
    @Bind(R.id.tv_position_volume)
    TextView tvPositionVolume;
    @Bind(R.id.tv_position_profit)
    TextView tvPositionProfit;
    @Bind(R.id.iv_direction)
    ImageView ivDirection;
    @Bind(R.id.ll_position_info)
    LinearLayout llPositionInfo;

    /**
     * Lists every position in the popup; it receives live updates only while the popup is showing.
     */
    private FePositionInfoAdapter positionAdapter;

    /**
     * Refers to the activity's positionList itself, so the popup adapter and this fragment see the
     * same list.
     */
    private List<ForeignPositionModel> positions;
    /**
     * The position being closed; its ord is the order id sent with the close and matched against
     * incoming updates.
     */
    private ForeignPositionModel selectedPosition;

    /**
     * Price shown in tvNowPrice and sent with the order; updatePredictionsStateOne picks it from
     * sellPrice or computedPrice.
     */
    private double closePrice;
    private double computedPrice; // 计算得出的价格
    private double sellPrice; // 卖出价
    /**
     * Volume to close, kept in step with the edit field by volumeChange and the add and reduce
     * buttons.
     */
    private double closeVolume;

    private int positionCount; // 持仓数量
    private PopupWindow positionPopup;
    /**
     * True from the direction-icon click until the popup's dismiss listener runs.
     */
    private boolean popupShown;
    private RecyclerView positionRecycler;

    @Inject
    FeOrderPresenter orderPresenter2;

    /**
     * Takes no arguments; all data comes from the host activity in initData.
     */
    public static FeClosePositionFragment newInstance() {

        FeClosePositionFragment fragment = new FeClosePositionFragment();

        return fragment;
    }

    @Override
    protected void onPriceReceived(Object value) {
        if (value instanceof OrderSlot) {
            int position = ((OrderSlot) value).position;
            // Any other slot position is ignored.
            if (position == 5) {
                updatePredictionsStateFour();
            }
        } else if (value instanceof MqForeignPriceModel) {
            MqForeignPriceModel priceModel = (MqForeignPriceModel) value;

            // Quotes for other instruments are dropped, so the shown price only follows the
            // instrument this screen trades.
            if (priceModel != null && priceModel.getCode().equals(orderActivity.instrumentId)) {
                computedPrice = orderActivity.calculateTradeValue(priceModel.getBuyPrice(), priceModel.getSellPrice(), priceModel.getCode());
                sellPrice = priceModel.getSellPrice();
                updatePredictionsStateOne();
            }
        } else if (value instanceof ForeignUpdPositionModel) {
            ForeignUpdPositionModel upd = (ForeignUpdPositionModel) value;
            if (upd != null) {
                if (popupShown) {
                    positionAdapter.setUpdatePosition(upd);
                }

                // Only profit is taken from the update; side and volume still come from
                // selectedPosition, and updates for another account or order are skipped.
                if (upd.getAid() == AuthManager.getSelectedAidId()
                        && TextUtils.equals(selectedPosition.getOrd(), upd.getOrd())) {
                    showPositionInfo(selectedPosition.getSide(), selectedPosition.getVol_d(), upd.getProt());
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fe_close_position;
    }

    @Override
    public String getPageName() {
        return "外汇平仓";
    }

    @Override
    public void initData() {
        // Base setup runs first, since orderActivity is read right after.
        super.initData();

        // Picks the position to show: the one matching orderActivity.extraText, or the first
        // when none is given. With duplicate order ids the last match wins.
        positions = orderActivity.positionList;

        if (positions != null && positions.size() > 0) {
            positionCount = positions.size();
            if (TextUtils.isEmpty(orderActivity.extraText)) {
                selectedPosition = positions.get(0);
            } else {
                for (ForeignPositionModel model : positions) {
                    if (TextUtils.equals(model.getOrd(), orderActivity.extraText)) {
                        selectedPosition = model;
                    }
                }
            }

            if (selectedPosition != null) {
                showPositionInfo(selectedPosition.getSide(), selectedPosition.getVol_d(), selectedPosition.getProt());
            }
        }

        // With no position to close, the user gets a message and the activity finishes; the return
        // skips the view setup below, which all needs selectedPosition.
        if (selectedPosition == null) {
            showFailText("该合约无持仓");
            getActivity().finish();
            return;
        }

        // 只有一条持仓
        if (positionCount == 1) {
            // With one position there is nothing to switch to, so the popup toggle is hidden while
            // its space stays reserved.
            ivDirection.setVisibility(View.INVISIBLE);
        }

        // The field starts at the full position volume, formatted with 2 as the digits argument;
        // the setText fires volumeChange, which reads it back into closeVolume.
        closeVolume = selectedPosition.getVol_d();
        etClosePositionVolume.setText(NumberFormatUtils.formatDouble(closeVolume, 2));

        // The popup must exist before the user can tap ivDirection.
        updatePredictionsDefault();

        // Until the first matching quote arrives, the price comes from the activity's stored buy
        // and sell values.
        computedPrice = orderActivity.buyValue;
        sellPrice = orderActivity.sellValue;
        updatePredictionsStateOne();
    }

    private void showPositionInfo(String side, double vol, double protfit) {
        // Sets the shared side flag as well as the text, so any call here also changes which price
        // updatePredictionsStateOne chooses.
        TradingState.enabled = TextUtils.equals(side, AppConfig.OrderKeys.buySide);
        tvPositionDirection.setText(orderActivity.getDirectionText(side));
        tvPositionVolume.setText(NumberFormatUtils.formatDouble(vol, 2));
        tvPositionProfit.setText(NumberFormatUtils.formatDouble(protfit, 2));

        // A profit of exactly zero gets the sell colour, as losses do.
        if (protfit > 0) {
            tvPositionProfit.setTextColor(getResources().getColor(R.color.buy_in_button));
        } else {
            tvPositionProfit.setTextColor(getResources().getColor(R.color.sell_out_button));
        }
    }

    @Override
    public void setupView() {

    }

    @Override
    void initDefaultViews() {

    }

    /**
     * A buy position closes at the sell price; otherwise the price from
     * orderActivity.calculateTradeValue is used.
     */
    private void updatePredictionsStateOne() {
        if (TradingState.enabled) {
            closePrice = sellPrice;
        } else {
            closePrice = computedPrice;
        }

        tvNowPrice.setText(orderActivity.formatPrice(closePrice));
    }

    private void updatePredictionsDefault() {
        View popupView = getActivity().getLayoutInflater().inflate(R.layout.view_login_history_popup_window, null);
        positionRecycler = (RecyclerView) popupView.findViewById(R.id.recyclerview);

        positionAdapter = new FePositionInfoAdapter(getContext(), new FePositionInfoAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, ForeignPositionModel model) {
                // Tapping a row switches the position, resets the volume to that position's full
                // size, re-enables the reduce button, re-picks the price for the new side and
                // closes the popup.
                selectedPosition = model;

                reduceVolumeButton.setEnabled(true);
                etClosePositionVolume.setText(NumberFormatUtils.formatDouble(selectedPosition.getVol_d(), 2));
                showPositionInfo(selectedPosition.getSide(), selectedPosition.getVol_d(), selectedPosition.getProt());

                TradingState.enabled = TextUtils.equals(model.getSide(), AppConfig.OrderKeys.buySide);
                updatePredictionsStateOne();

                positionPopup.dismiss();
            }
        });

        // The adapter gets the same list reference held in positions.
        positionAdapter.setData(positions);

        positionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        positionRecycler.setAdapter(positionAdapter);

        // The popup is focusable and closes on outside touches; it is given a background drawable
        // built from a null bitmap.
        positionPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        positionPopup.setTouchable(true);
        positionPopup.setOutsideTouchable(true);
        positionPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Runs however the popup closes, by row tap or outside touch, so the flag and the icon's
        // selected state are always reset together.
        positionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupShown = false;
                ivDirection.setSelected(false);
            }
        });
    }

    /**
     * Submits only when checkVolume accepts the volume. If
     * KlineSettingManager.isOrderConfirmShown() is true, a confirm dialog carries the request
     * (type 5); otherwise the order is sent directly.
     */
    private void updatePredictionsStateFour() {
        // Uses closePrice and closeVolume as last set by quotes, the field or the buttons.
        if (checkVolume(closeVolume)) {
            if (KlineSettingManager.isOrderConfirmShown()) {
                // The listener gets the account, order id, price and volume, so the dialog can
                // send the same close request later.
                showDialogFragment(DialogFactory.newConfirmOrderDialog("fe", getString(R.string.order_confirm),
                        orderActivity.cnName, getString(R.string.close_position), orderActivity.formatPrice(closePrice),
                        String.valueOf(closeVolume),
                        orderActivity.new OrderClickListener(5, orderActivity.accountId, selectedPosition.getOrd(), closePrice, closeVolume), null));
            } else {
                // amendOrder is given the selected position's order id with the price and volume
                // to close.
                orderPresenter2.amendOrder(orderActivity.accountId, selectedPosition.getOrd(), closePrice, closeVolume);
                orderActivity.showLoading();
            }
        }
    }

    /**
     * An empty field is refilled with 0.01, which re-enters this method via the text watcher and
     * parses that value. Text that is not a number reads as zero, as in readTextValue.
     */
    @OnTextChanged(R.id.et_close_position_volume)
    public void volumeChange() {
        String vol = etClosePositionVolume.getText().toString();
        if (TextUtils.isEmpty(vol)) {
            etClosePositionVolume.setText("0.01");
            closeVolume = 0.01;
        } else {
            closeVolume = readTextValue(etClosePositionVolume);
        }
    }

    @OnClick({R.id.bt_add_close_position_volume, R.id.bt_reduce_close_position_volume, R.id.iv_direction})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_add_close_position_volume:
                // adjustVolume gets the field and the reduce button; writing its result back fires
                // volumeChange, which parses the same number again.
                closeVolume = adjustVolume(etClosePositionVolume, reduceVolumeButton, true);
                etClosePositionVolume.setText(NumberFormatUtils.formatDouble(closeVolume, 2));
                break;
            case R.id.bt_reduce_close_position_volume:
                closeVolume = adjustVolume(etClosePositionVolume, reduceVolumeButton, false);
                etClosePositionVolume.setText(NumberFormatUtils.formatDouble(closeVolume, 2));
                break;
            case R.id.iv_direction:
                // The flag is set before showing, so position updates reach the adapter as soon as
                // the list is visible.
                popupShown = true;
                ivDirection.setSelected(true);
                positionPopup.showAsDropDown(llPositionInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Quotes reach this screen through onPriceReceived instead, so these hooks stay empty.
     */
    @Override
    void onQuoteChanged(String symbol, double bid, double ask) {

    }

    @Override
    void initOrderFields() {

    }

    @Override
    void resetOrderState() {

    }

    @Override
    public void initViews() {
        // Injection sets orderPresenter2, which a submit without confirmation needs.
        getComponent(FeOrderInjector.class).inject(this);
    }
}
