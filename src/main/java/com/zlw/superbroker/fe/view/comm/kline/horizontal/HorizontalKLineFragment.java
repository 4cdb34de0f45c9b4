/*
 * Fragment for the landscape K-line chart. newInstance packs the symbol, title, code and period
 * index into arguments. initData reads them back, resolves the period, sets price digits and loads
 * trade markers, and loadData starts the presenter and listens on the RxBus. setupView configures
 * the chart differently for the ff symbol and all others, and later bus events either reapply
 * chart settings or refresh trade markers. The fields symbolName, title, code, period and
 * mKLineChart come from BaseKLineFragment.
 */
package com.zlw.superbroker.fe.view.comm.kline.horizontal;

import android.os.Bundle;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.data.auth.model.FEProductModel;
import com.zlw.superbroker.fe.data.base.model2.RxBusSubscriber;
import com.zlw.superbroker.fe.data.cache.TradeCache;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.price.model.TradeInfo;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.auth.event.TradeInfoListEvent;
import com.zlw.superbroker.fe.view.comm.component.CommViewComponent;
import com.zlw.superbroker.fe.view.comm.component.DaggerCommViewComponent;
import com.zlw.superbroker.fe.view.comm.kline.BaseKLineFragment;
import com.zlw.superbroker.fe.view.comm.kline.widget.KLineChart;
import com.zlw.superbroker.fe.view.me.event.AccountChangedEvent;
import com.zlw.superbroker.fe.view.me.event.AccountUpdateEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class HorizontalKLineFragment extends BaseKLineFragment<HorizontalKLinePresenter> implements KLineChart.OnScrollToEndListener {
    /**
     * Component built in initViews and used to inject this fragment.
     */
    private CommViewComponent kLineComponent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_horizontal_kline;
    }

    /**
     * The argument keys bc, pid, code and interval must match the keys read in initData. period is
     * stored as an index and resolved later with KlinePeriod.fromIndex.
     */
    public static HorizontalKLineFragment newInstance(String symbol, String title, String code, int period) {
        HorizontalKLineFragment fragment = new HorizontalKLineFragment();
        Bundle arg = new Bundle();
        arg.putString("bc", symbol);
        arg.putString("pid", title);
        arg.putString("code", code);
        arg.putInt("interval", period);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void initViews() {
        kLineComponent = DaggerCommViewComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();

        // loadData calls presenter.init, so the presenter must be injected here before data
        // loading runs.
        kLineComponent.injectHorizontalKLineFragment(this);
    }


    @Override
    public void initData() {

        symbolName = getArguments().getString("bc");
        title = getArguments().getString("pid");
        code = getArguments().getString("code");
        // The stored interval is an index resolved together with the symbol name, not a period
        // value itself.
        period = KlinePeriod.fromIndex(symbolName,getArguments().getInt("interval"));

        // Both helpers return without effect if mKLineChart is still null.
        setDigits();

        loadTradeInfos();
    }

    /**
     * Starts the presenter for the code and period set in initData, then subscribes to bus events,
     * so both fields must already be set.
     */
    @Override
    protected void loadData() {

        // 请求实时
        presenter.init(code, period);

        // 成交事件监听
        subscribeTradeEvents();
    }

    @Override
    public void setupView() {
        if (mKLineChart != null) {
            mKLineChart.setBc(symbolName);

            // The ff symbol always shows volume and candle lines. Other symbols hide volume and
            // let the MACD setting decide candle lines. Both branches apply the saved display
            // options and the BOLL and MA parameters for the symbol.
            if ("ff".equals(symbolName)) {
                mKLineChart.setShowVolume(true);
                mKLineChart.applyDisplayOptions(KlineSettingManager.isDefaultLineStyle(),
                        KlineSettingManager.isVolumeShown(), KlineSettingManager.isMaShown(), KlineSettingManager.isOrderTipShown());
                mKLineChart.setBollParams(symbolName);
                mKLineChart.setMAParams(symbolName);
                mKLineChart.setShowCandleLine(true);
            } else {
                mKLineChart.setShowVolume(false);
                mKLineChart.applyDisplayOptions(KlineSettingManager.isDefaultLineStyle(),
                        KlineSettingManager.isVolumeShown(), KlineSettingManager.isMaShown(), KlineSettingManager.isOrderTipShown());
                mKLineChart.setBollParams(symbolName);
                mKLineChart.setMAParams(symbolName);
                mKLineChart.setShowCandleLine(KlineSettingManager.isMacdShown());
            }
            // Enables chart operation, turns the indicator off and registers this fragment as the
            // scroll-to-end listener.
            mKLineChart.setEnableOperate(true);
            mKLineChart.setShowIndicator(false);
            mKLineChart.setOnScrollToEndListener(this);
        }
    }

    @Override
    public String getPageName() {
        return "横屏K线";
    }

    /**
     * Loads cached trade markers for the current code. Symbols other than ff and fe get none.
     */
    private void loadTradeInfos() {
        if(null == mKLineChart){
            return;
        }

        // For ff, the cached list for the code is set only when it has entries.
        if ("ff".equals(symbolName)) {
            List<TradeInfo> tradeInfoList = TradeCache.tradeInfos.get(code);
            if (null != tradeInfoList && tradeInfoList.size() > 0) {
                mKLineChart.setTradeInfos(tradeInfoList);
            }
        } else if ("fe".equals(symbolName)) {
            // For fe, closed pairs are flattened first and open positions appended, so the merged
            // list runs closed-then-open. Each part is also passed to the chart on its own.
            List<TradeInfo> trades = new ArrayList<>();

            // 平仓
            List closeFeList = TradeCache.getTransitionPairs(code);
            if (null != closeFeList && closeFeList.size() > 0) {
                mKLineChart.setCloseFeList(closeFeList);
                trades.addAll(TradeCache.flattenPairs(closeFeList));
            }

            // 持仓
            List<TradeInfo> tradeInfos = TradeCache.getPositionsByIid(TradeCaches.PositionCache.getPositions(), code);
            if (null != tradeInfos && tradeInfos.size() > 0) {
                trades.addAll(tradeInfos);
                mKLineChart.setUnCloseFeList(tradeInfos);
            }

            // An empty merged list leaves the chart's trade infos unchanged.
            if (trades.size() > 0) {
                mKLineChart.setTradeInfos(trades);
            }
        }

    }

    /**
     * Only fe symbols get product-specific digits. For example, a cached product with 5 digits
     * sets 5, while a code with no cached product falls back to 6.
     */
    public void setDigits() {
        if (mKLineChart != null && "fe".equals(symbolName)) {
            FEProductModel fe = CommCache.ProductCache.getProduct(code);
            if (fe != null) {
                int digits = fe.getDigits();
                mKLineChart.setDigits(digits);
            } else {
                mKLineChart.setDigits(6);
            }

        }
    }

    /**
     * Bus events are observed on the Android main thread so the chart can be updated directly.
     * Events of any other type are ignored.
     */
    private void subscribeTradeEvents() {
        addSubscription(rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<Object>() {
                    @Override
                    public void onEvent(Object param) {
                        // An account change reapplies the display options and the BOLL, MACD and
                        // MA parameters.
                        if (param instanceof AccountChangedEvent) {
                            if (mKLineChart != null) {
                                mKLineChart.applyDisplayOptions(KlineSettingManager.isDefaultLineStyle(),
                                        KlineSettingManager.isVolumeShown(), KlineSettingManager.isMaShown(), KlineSettingManager.isOrderTipShown());
                                mKLineChart.setBollParams(symbolName);
                                mKLineChart.setMACDParams(symbolName);
                                mKLineChart.setMAParams(symbolName);

                            }
                        } else if (param instanceof AccountUpdateEvent) {
                            // An account update reapplies the display options and the BOLL and MA
                            // parameters, and sets candle-line visibility from the MACD setting.
                            if (mKLineChart != null) {
                                mKLineChart.applyDisplayOptions(KlineSettingManager.isDefaultLineStyle(),
                                        KlineSettingManager.isVolumeShown(), KlineSettingManager.isMaShown(), KlineSettingManager.isOrderTipShown());
                                mKLineChart.setBollParams(symbolName);
                                mKLineChart.setShowCandleLine(KlineSettingManager.isMacdShown());
                                mKLineChart.setMAParams(symbolName);
                            }
                        } else if (param instanceof TradeInfoListEvent) {
                            // New trade lists go through updateTradeInfos, not the setters used at
                            // load time.
                            List<TradeInfo> tradeInfos = ((TradeInfoListEvent) param).getTradeInfos();
                            if (mKLineChart != null) {
                                mKLineChart.updateTradeInfos(tradeInfos);
                            }
                        }
                    }
                }));
    }

}
