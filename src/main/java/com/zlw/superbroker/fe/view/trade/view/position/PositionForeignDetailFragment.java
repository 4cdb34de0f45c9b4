/*
 * Shows the details of one forex position and keeps them current from the event bus. newInstance
 * stores the position model in the arguments. initData reads it back, looks up the decimal digits
 * for its instrument, and subscribes to price ticks and position updates. setupView fills the
 * views once from the stored model. Both the initial fill and every later event go through
 * updateViews, which rewrites only the texts whose formatted value changed.
 */
package com.zlw.superbroker.fe.view.trade.view.position;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description :  外汇持仓下拉详情信息
 */
public class PositionForeignDetailFragment extends BaseFragment {

  @Bind(R.id.now_price_text) TextView nowPriceText;
  @Bind(R.id.fee_text) TextView feeText;
  @Bind(R.id.stop_profit_price_text) TextView stopProfitPriceText;
  @Bind(R.id.stop_loss_price_text) TextView stopLossPriceText;
  @Bind(R.id.order_no_text) TextView orderNoText;
  @Bind(R.id.inventory_text) TextView inventoryText;
  @Bind(R.id.open_time_text) TextView openTimeText;
  @Bind(R.id.tv_avol) TextView avolText;

  private ForeignPositionModel position;
  /**
   * Decimal places for prices. The default of 5 applies until initData replaces it with the
   * instrument's value.
   */
  private int digits = 5;

  public static PositionForeignDetailFragment newInstance(ForeignPositionModel position) {

    PositionForeignDetailFragment fragment = new PositionForeignDetailFragment();

    Bundle bundle = new Bundle();
    // The "data" key must match the one read back in initData.
    bundle.putParcelable("data", position);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public int getLayoutId() {

    return R.layout.fragment_foreign_position_detail;
  }

  @Override
  public void initViews() {

  }

  @Override
  public void initData() {

    position = getArguments().getParcelable("data");
    // Every price field is formatted with these digits. Fee and inventory always use 2.
    digits = ForeignPointUtils.getFeDigits(position.getIid());

    addSubscription(rxBus.toObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LoadDataSubscriber<Object>() {
          @Override
          public void onNext(Object data) {

            // The two instanceof checks are independent, and any other event type on the bus is
            // ignored.
            if (data instanceof MqForeignPriceModel) {
              MqForeignPriceModel priceModel = (MqForeignPriceModel) data;
              if (TextUtils.equals(position.getIid(), priceModel.getCode())) {
                // Any side other than "B", including null, takes the adjusted-price branch below.
                if (TextUtils.equals(position.getSide(), "B")) {
                  setTextData(nowPriceText,
                      NumberFormatUtils.formatDouble(priceModel.getSellPrice(), digits)); // 买入取卖价
                } else {
                  int point =
                      ForeignPointUtils.getPoint(position.getIid(), priceModel.getSellPrice(),
                          priceModel.getBuyPrice());
                  double price = CommonUtils.addTick(priceModel.getSellPrice(), point, digits);
                  setTextData(nowPriceText,
                      NumberFormatUtils.formatDouble(price, digits)); // 卖出取按点差调整后的卖价
                }
              }
            }
            if (data instanceof ForeignUpdPositionModel) {
              ForeignUpdPositionModel model = (ForeignUpdPositionModel) data;
              // Updates are matched by order number. Zero is passed for current price and open
              // time, which makes updateViews leave those two texts as they are.
              if (TextUtils.equals(model.getOrd(), position.getOrd())) {
                updateViews(0, model.getPadg(), model.getLim(), model.getStop(), model.getOrd(),
                    model.getScost(), 0, model.getAvol());
              }
            }
          }
        }));
  }

  @Override
  public void setupView() {

    // setupView reads position, so initData must have run first. avol starts as 0 and shows "0"
    // until an update event supplies it.
    updateViews(position.getCurPrice(), position.getPoundage(), position.getProv(),
        position.getStopv(), position.getOrd(), position.getHoldCost(), position.getDeputeTime(),
        0);
  }

  @Override
  public String getPageName() {
    return "外汇持仓信息";
  }

  /**
   * Each field is formatted first and written only when the text differs from what is shown. A
   * curPrice or openTime of 0 means no value and is skipped. All other fields, avol included, are
   * written even when zero.
   */
  private void updateViews(double curPrice, double fee, double stopProfit, double stopLoss,
      String orderNo, double inventory, long openTime, int avol) {
    String newNowPrice = NumberFormatUtils.formatDouble(curPrice, digits);
    if (curPrice != 0 && !TextUtils.equals(nowPriceText.getText().toString(), newNowPrice)) {
      setTextData(nowPriceText, newNowPrice);
    }

    String newFee = NumberFormatUtils.formatDouble(fee, 2);
    if (!TextUtils.equals(feeText.getText().toString(), newFee)) {
      setTextData(feeText, NumberFormatUtils.formatDouble(fee, 2));
    }

    String newStopProfit = NumberFormatUtils.formatDouble(stopProfit, digits);
    if (!TextUtils.equals(stopProfitPriceText.getText().toString(), newStopProfit)) {
      setTextData(stopProfitPriceText, newStopProfit);
    }

    String newStopLoss = NumberFormatUtils.formatDouble(stopLoss, digits);
    if (!TextUtils.equals(stopLossPriceText.getText().toString(), newStopLoss)) {
      setTextData(stopLossPriceText, newStopLoss);
    }

    // The order number is compared raw. A null orderNo never equals the shown text, so it is
    // passed to setTextData on every call.
    if (!TextUtils.equals(orderNoText.getText().toString(), orderNo)) {
      setTextData(orderNoText, orderNo);
    }

    String newInventory = NumberFormatUtils.formatDouble(inventory, 2);
    if (!TextUtils.equals(inventoryText.getText().toString(), newInventory)) {
      setTextData(inventoryText, newInventory);
    }

    String newOpenTime = CommonUtils.formatDateTime(openTime);
    // Like curPrice, a zero openTime keeps the text already shown.
    if (openTime != 0 && !TextUtils.equals(openTimeText.getText().toString(), newOpenTime)) {
      setTextData(openTimeText, newOpenTime);
    }
    String newAvol = String.valueOf(avol);

    if (!TextUtils.equals(avolText.getText().toString(), newAvol)) {
      setTextData(avolText, newAvol);
    }
  }
}
