/*
 * Shows a portrait K-line chart for one instrument, plus a tape with the latest quote. newInstance
 * packs bc, pid, code and the interval index into the arguments. initData reads them back, sets
 * price digits and trade markers, and asks the presenter for the last tick so the previous close
 * can become ySettle. loadData starts the chart presenter and the event-bus subscription. Streamed
 * ticks come back from the presenter through setFETickData or setFFTickData and are written to the
 * tape, with change and rate measured against ySettle. The symbolName value "fe" or "ff" selects
 * the chart styling, the marker source and the tape layout throughout.
 */
package com.zlw.superbroker.fe.view.comm.kline.vertical;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.comm.ForeignPointUtils;
import com.zlw.superbroker.fe.base.event.ConditionOrderConfirmEvent;
import com.zlw.superbroker.fe.base.event.GetConditionEvent;
import com.zlw.superbroker.fe.base.event.OrderLineEvent;
import com.zlw.superbroker.fe.base.event.OrderVolume;
import com.zlw.superbroker.fe.base.event.UpdateConditionEvent;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.base.model2.RxBusSubscriber;
import com.zlw.superbroker.fe.data.cache.TradeCache;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;
import com.zlw.superbroker.fe.data.price.model.TradeInfo;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.auth.event.TradeInfoListEvent;
import com.zlw.superbroker.fe.view.comm.component.CommViewComponent;
import com.zlw.superbroker.fe.view.comm.component.DaggerCommViewComponent;
import com.zlw.superbroker.fe.view.comm.kline.BaseKLineFragment;
import com.zlw.superbroker.fe.view.comm.kline.KLinePoint;
import com.zlw.superbroker.fe.view.me.event.AccountChangedEvent;
import com.zlw.superbroker.fe.view.me.event.AccountUpdateEvent;
import com.zlw.superbroker.fe.view.me.event.ToggleEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class VerticalKLineFragment extends BaseKLineFragment<VerticalKLinePresenter>
        implements VerticalKLineView {

    /**
     * Built in initViews from the app and activity components; injecting through it is what sets
     * the presenter used by initData and loadData.
     */
    private CommViewComponent fragmentComponent;
    @Bind(R.id.layout_tape) LinearLayout layoutTape;
    @Bind(R.id.tv_tape_price) TextView tvPrice;
    @Bind(R.id.tv_tape_chg) TextView tvTapeChg;
    @Bind(R.id.tv_tape_rate) TextView tvTapeRate;
    @Bind(R.id.tv_tape_sell) TextView tvTapeSell;
    @Bind(R.id.tv_tape_sell_hand_now) TextView tvTapeSellHandNow;
    @Bind(R.id.tv_tape_buy) TextView tvTapeBuy;
    @Bind(R.id.tv_tape_buy_hand_now) TextView tvTapeBuyHandNow;
    @Bind(R.id.text_store) TextView tvSTore;
    @Bind(R.id.tv_tape_store) TextView tvTapeSTore;
    @Bind(R.id.rl_spread) RelativeLayout rlSpread;
    @Bind(R.id.tv_tape_store_hand_now) TextView tvTapeSToreHandNow;

    /**
     * Reference price for change and rate. It is 0 until setForeignTick delivers a previous close.
     * While it is 0, the change shown equals the whole price, the FE tape stops before its rate,
     * and an FF tick with a nonzero change yields an infinite rate that is shown as 0.0%.
     */
    private double ySettle;
    /**
     * DecimalFormat pattern for every tape price. For ff symbols it stays "0", so ff prices are
     * rounded to whole numbers. For fe symbols updateDigits replaces it with the string
     * NumberFormatUtils makes from zero at the product's digit count.
     */
    private String pricePattern = "0";

    /**
     * The keys written here are the ones initData reads. The interval is stored as an index and
     * only turned into a KlinePeriod there.
     */
    public static VerticalKLineFragment newInstance(String bc, String pid, String code, int period) {
        VerticalKLineFragment vkf = new VerticalKLineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bc", bc);
        bundle.putString("pid", pid);
        bundle.putString("code", code);
        bundle.putInt("interval", period);
        vkf.setArguments(bundle);
        return vkf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vertical_kline;
    }

    @Override
    public void initViews() {
        // Uses the app and activity components; the injection call below is what fills the
        // presenter field through VerticalKLineFragmentMembersInjector.
        fragmentComponent = DaggerCommViewComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        fragmentComponent.injectVerticalKLineFragment(this);
    }

    @Override
    public void initData() {
        // The bc argument becomes symbolName, which every "fe"/"ff" branch in this class compares
        // against; a value that is neither string skips all of those branches.
        symbolName = getArguments().getString("bc");
        title = getArguments().getString("pid");
        code = getArguments().getString("code");
        // The stored index is resolved together with symbolName, so the same index is passed
        // through KlinePeriod with the market it belongs to.
        period = KlinePeriod.fromIndex(symbolName, getArguments().getInt("interval"));
        // Digits and the price pattern are set before the presenter subscriptions start, so the
        // first tape update already formats with them.
        updateDigits();
        loadTradeInfos();

        // A one-shot fetch: its reply reaches setForeignTick, which stores the first entry's
        // previous close as ySettle.
        presenter.subscribeTicks(code);
    }

    @Override
    protected void loadData() {
        presenter.init(code, period);
        subscribeEvents();
    }

    @Override
    public void setupView() {
        if (mKLineChart != null) {
            mKLineChart.setBc(symbolName);

            // ff turns on volume, candle lines and indicators. fe turns off volume and indicators,
            // lets candle lines follow the MACD setting, and reshapes the tape: it hides the sell,
            // buy and store value views, shows the spread row according to the saved setting,
            // relabels tvSTore with the diff string, and colours the buy and sell quantity views.
            if ("ff".equals(symbolName)) {
                mKLineChart.setShowVolume(true);
                mKLineChart.setKLineStyle("ff");
                mKLineChart.setBollParams("ff");
                mKLineChart.setMACDParams("ff");
                mKLineChart.setMAParams("ff");
                mKLineChart.setShowCandleLine(true);
                mKLineChart.setShowIndicator(true);
            } else if ("fe".equals(symbolName)) {
                mKLineChart.setShowVolume(false);
                mKLineChart.setKLineStyle("fe");
                mKLineChart.setBollParams("fe");
                mKLineChart.setMACDParams("fe");
                mKLineChart.setMAParams("fe");
                mKLineChart.setShowCandleLine(KlineSettingManager.isMacdShown());
                mKLineChart.setShowIndicator(false);
                tvTapeSell.setVisibility(View.GONE);
                tvTapeBuy.setVisibility(View.GONE);
                tvTapeSTore.setVisibility(View.GONE);
                rlSpread.setVisibility(PhoneSettingManager.VoiceShakeSettings.isShowSpread() ? View.VISIBLE : View.GONE);
                tvSTore.setText(getString(R.string.diff));
                tvTapeBuyHandNow.setTextColor(ContextCompat.getColor(getContext(), R.color.buy_in_button));
                tvTapeSellHandNow.setTextColor(ContextCompat.getColor(getContext(), R.color.sell_out_button));
            }
            // Applies to every symbol: the chart is given its own current height, operations are
            // enabled, and this fragment is registered for scroll-to-end callbacks.
            mKLineChart.setChartHeight(mKLineChart.getHeight());
            mKLineChart.setEnableOperate(true);
            mKLineChart.setOnScrollToEndListener(this);
        }
    }

    @Override
    public String getPageName() {
        return "竖屏K线图";
    }

    /**
     * Picks the trade markers shown on the chart. ff uses the cached trade infos for code as they
     * are. fe flattens the cached closed transition pairs and adds the open positions matching
     * code, handing each part to the chart separately as well as the combined list. When nothing
     * is found, setTradeInfos is not called at all.
     */
    private void loadTradeInfos() {
        if (mKLineChart != null) {
            if ("ff".equals(symbolName)) {
                List<TradeInfo> tradeInfos = TradeCache.tradeInfos.get(code);
                if (tradeInfos != null && tradeInfos.size() > 0) {
                    mKLineChart.setTradeInfos(tradeInfos);
                }
            } else if ("fe".equals(symbolName)) {
                List<TradeInfo> tradeInfos = new ArrayList<>();
                List<TradeInfo[]> feClosePairs = TradeCache.getTransitionPairs(code);
                if (feClosePairs != null && feClosePairs.size() > 0) {
                    mKLineChart.setCloseFeList(feClosePairs);
                    tradeInfos.addAll(TradeCache.flattenPairs(feClosePairs));
                }
                List<TradeInfo> positionInfos = TradeCache.getPositionsByIid(
                        TradeCaches.PositionCache.getPositions(), code);
                if (positionInfos != null && positionInfos.size() > 0) {
                    tradeInfos.addAll(positionInfos);
                    mKLineChart.setUnCloseFeList(positionInfos);
                }
                if (tradeInfos.size() > 0) {
                    mKLineChart.setTradeInfos(tradeInfos);
                }
            }
        }
    }

    /**
     * Only fe sets digits. It uses the cached product's digit count, or 6 if the product is not
     * cached, and keeps the chart and the price pattern in step. ff leaves the chart's digits as
     * they are and the pattern at "0".
     */
    private void updateDigits() {
        if (mKLineChart != null && "fe".equals(symbolName)) {
            FEProductModel product = CommCache.ProductCache.getProduct(code);
            if (product != null) {
                int digits = product.getDigits();
                mKLineChart.setDigits(digits);
                updatePricePattern(digits);
            } else {
                mKLineChart.setDigits(6);
                updatePricePattern(6);
            }
        }
    }

    private void updatePricePattern(int digits) {
        pricePattern = NumberFormatUtils.formatFloat(0, digits);
    }

    /**
     * Bus events are moved to the main thread because every handler below touches views or the
     * chart.
     */
    private void subscribeEvents() {
        addSubscription(rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<Object>() {
                    @Override
                    public void onEvent(Object obj) {
                        // Each chart handler checks mKLineChart for null first, so an event
                        // arriving while the chart is absent changes nothing.
                        if (obj instanceof AccountChangedEvent) {
                            if (mKLineChart != null) {
                                // Styles and indicator parameters are reapplied for the current
                                // symbolName, and the detail display is switched off.
                                mKLineChart.setKLineStyle(symbolName);
                                mKLineChart.setBollParams(symbolName);
                                mKLineChart.setMACDParams(symbolName);
                                mKLineChart.setMAParams(symbolName);
                                mKLineChart.setShowDetail(false);
                            }
                        } else if (obj instanceof AccountUpdateEvent) {
                            if (mKLineChart != null) {
                                mKLineChart.setKLineStyle(symbolName);
                                mKLineChart.setBollParams(symbolName);
                                mKLineChart.setMAParams(symbolName);
                                // Unlike AccountChangedEvent, this event also drives candle-line
                                // visibility.
                                mKLineChart.setShowCandleLine(KlineSettingManager.isMacdShown());
                                mKLineChart.setShowDetail(false);
                            }
                        } else if (obj instanceof TradeInfoListEvent) {
                            if (mKLineChart != null) {
                                TradeInfoListEvent tradeInfoListEvent = (TradeInfoListEvent) obj;
                                List<TradeInfo> infos = tradeInfoListEvent.getTradeInfos();
                                mKLineChart.updateTradeInfos(infos);
                            }
                        } else if (obj instanceof OrderLineEvent) {
                            if (mKLineChart != null) {
                                OrderLineEvent ole = (OrderLineEvent) obj;
                                if (ole.isEdit()) {
                                    // An order line in edit state sets the global
                                    // AppConfig.loginRequired flag and any other state clears it.
                                    // In both branches the detail display is switched off and a
                                    // redraw is requested.
                                    AppConfig.loginRequired = true;
                                    mKLineChart.setShowDetail(false);
                                    mKLineChart.postInvalidate();
                                } else {
                                    AppConfig.loginRequired = false;
                                    mKLineChart.setShowDetail(false);
                                    mKLineChart.postInvalidate();
                                }
                            }
                        } else if (obj instanceof ConditionOrderConfirmEvent) {
                            onConditionOrderConfirmed();
                        } else if (obj instanceof OrderVolume) {
                            if (mKLineChart != null) {
                                OrderVolume ov = (OrderVolume) obj;
                                // The chart keeps the volume, and postInvalidate schedules a
                                // redraw.
                                mKLineChart.setOrderVolume(ov.getVolume());
                                mKLineChart.postInvalidate();
                            }
                        } else if (obj instanceof UpdateConditionEvent || obj instanceof GetConditionEvent) {
                            onConditionUpdated();
                        } else if (obj instanceof ToggleEvent) {
                            //  change spread visibility
                            if (rlSpread != null) {
                                // Rereads the saved spread setting on each toggle. The null check
                                // covers events that arrive after unbind has cleared rlSpread.
                                rlSpread.setVisibility(
                                        PhoneSettingManager.VoiceShakeSettings.isShowSpread()
                                                ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }));
    }

    private void onConditionUpdated() {

    }

    private void onConditionOrderConfirmed() {

    }

    @Override
    public void updateTick(KLinePoint point) {
        super.updateTick(point);
    }

    @Override
    public void setFETickData(MqForeignPriceModel foreignPriceModel) {
        // FE ticks and FF ticks each go to their own tape writer, because the two models expose
        // different prices.
        updateTapeFromFE(foreignPriceModel);
    }

    @Override
    public void setFFTickData(MqPriceModel priceModel) {
        updateTapeFromFF(priceModel);
    }

    /**
     * Writes an FF quote using the last price. Example with ySettle 200 and a new price of 202:
     * the price shows "202" with the "0" pattern, the change is 2 and the rate is 2 / 200 * 100 =
     * 1, formatted to 2 places plus "%". A change of exactly zero is always shown as the literal
     * "0.0", whatever the pattern.
     */
    private void updateTapeFromFF(MqPriceModel model) {
        // layoutTape is null after unbind, so a tick that arrives later is dropped.
        if (layoutTape != null) {
            tvPrice.setText(new DecimalFormat(pricePattern).format(model.getNew()));
            double chgF = model.getNew() - ySettle;
            String chg;
            if (chgF == 0) {
                chg = "0.0";
            } else {
                chg = new DecimalFormat(pricePattern).format(chgF);
            }
            tvTapeChg.setText(chg);
            double rate = chgF / ySettle * 100;
            String yieldRate;
            // The float cast catches the infinite rate that comes from a nonzero change over a
            // ySettle of 0.
            if (rate == 0 || Float.isInfinite((float) rate)) {
                yieldRate = "0.0%";
            } else {
                yieldRate = NumberFormatUtils.formatDouble(rate, 2) + "%";
            }
            tvTapeRate.setText(yieldRate);
            tvTapeSell.setText(new DecimalFormat(pricePattern).format(model.getAsk1()));
            tvTapeSellHandNow.setText(String.valueOf(model.getAskVol1()));
            tvTapeBuy.setText(new DecimalFormat(pricePattern).format(model.getBid1()));
            tvTapeBuyHandNow.setText(String.valueOf(model.getBidVol1()));
            // The store value shows the amount as a whole number, and its quantity view always
            // gets the default_price string.
            tvTapeSTore.setText(new DecimalFormat("0").format(model.getAmount()));
            tvTapeSToreHandNow.setText(getResources().getString(R.string.default_price));
        }
    }

    /**
     * Writes an FE quote, with the sell price as the headline price. Example with ySettle 1.1000
     * and a sell price of 1.1055: the change is 0.0055 and the rate is 0.0055 / 1.1 * 100 = 0.5.
     * The change is narrowed to float first, so both carry float precision.
     */
    private void updateTapeFromFE(MqForeignPriceModel model) {
        if (layoutTape != null) {
            tvPrice.setText(new DecimalFormat(pricePattern).format(model.getSellPrice()));
            float chgF = (float) (model.getSellPrice() - ySettle);
            String chg;
            if (chgF == 0) {
                chg = "0.0";
            } else {
                chg = new DecimalFormat(pricePattern).format(chgF);
            }
            tvTapeChg.setText(chg);
            // With no previous close yet, the method stops here, leaving the rate, both quantity
            // views and the point view as they were.
            if (ySettle <= 0) return;
            float yieldRate = (float) (chgF / ySettle * 100);
            String yieldRateS;
            if (yieldRate == 0) {
                yieldRateS = "0.0%";
            } else {
                yieldRateS = NumberFormatUtils.formatFloat(yieldRate, 2) + "%";
            }
            tvTapeRate.setText(yieldRateS);
            // In the fe layout the quantity views hold prices: the sell one shows the sell price
            // and the buy one shows the buy price worked out by ForeignPointUtils. The store
            // quantity view shows the point value under the diff caption.
            tvTapeSellHandNow.setText(new DecimalFormat(pricePattern).format(model.getSellPrice()));
            int point = ForeignPointUtils.getPoint(model.getCode(), model.getSellPrice(), model.getBuyPrice());
            double price = ForeignPointUtils.getBuyPrice(model.getCode(), model.getSellPrice(), model.getBuyPrice());
            tvTapeBuyHandNow.setText(new DecimalFormat(pricePattern).format(price));
            tvTapeSToreHandNow.setText(String.valueOf(point));
        }
    }

    /**
     * Called from setForeignTick; both tape writers read the value on every tick.
     */
    public void setYSettle(double ySettle) {
        this.ySettle = ySettle;
    }

    @Override
    public void setForeignTick(ForeignTickPriceListModel priceListModel) {
        // Only the first entry of the list is used. Its yClose is narrowed to float before it is
        // stored, so ySettle carries float precision.
        if (priceListModel != null && priceListModel.getData() != null && priceListModel.getData().size() > 0) {
            ForeignTickPriceModel priceModel = (ForeignTickPriceModel) priceListModel.getData().get(0);
            setYSettle((float) priceModel.getyClose());
        }
    }
}
