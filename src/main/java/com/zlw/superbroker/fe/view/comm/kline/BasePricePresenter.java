/*
 * Keeps a price view fed for one symbol and period by combining a history load with a live bus
 * feed of pushed ticks. resume() subscribes to the bus first and then loads trade time followed by
 * the bars from createObservable(). Ticks that arrive while updateTime is still -1 are buffered in
 * pendingTicks, and applyModel folds the newer ones into the last bar once history lands. After
 * that, each pushed tick for the symbol that is not older than the last one seen goes to
 * view.updateTick and to a subclass hook. pause() drops the push subscription and resets
 * updateTime, so the next resume buffers again.
 */
package com.zlw.superbroker.fe.view.comm.kline;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.base.model2.RxBusSubscriber;
import com.zlw.superbroker.fe.data.price.PriceRepository;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceWrappedModel;
import com.zlw.superbroker.fe.view.auth.event.ChangeTradeDayEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public abstract class BasePricePresenter<
        T extends PriceView,
        V extends PriceModel,
        M extends PriceWrappedModel<V>
        >
        extends BasePresenter2<T> {

    protected RxBus dataSource;
    /**
     * Turns both kinds of pushed quote into KLinePoint so both tick paths share one format.
     */
    private KLineConverter converter;
    /*交易品种代码*/
    protected String symbol;
    /*时间周期*/
    protected KlinePeriod interval;

    /**
     * Held apart from the other subscriptions so pause() can cancel only the push feed.
     */
    protected Subscription priceSubscription;

    /**
     * k 线数据中最老的数据中间，-1 表示还没有初始化
     */
    protected long headTime = -1;

    /**
     * 最新的 K 线数据中，时间最新的一条记录的（{@code K线类型.getDate()}）
     */
    protected long lastDate = -1;

    /**
     * 最新的一笔行情的时间戳
     */
    protected long updateTime = -1;

    /**
     * Holds ticks received before history has set updateTime; it is emptied after a merge or when
     * the first live tick arrives once history is in place.
     */
    private List<KLinePoint> pendingTicks = new ArrayList<>();

    public BasePricePresenter(RxBus dataSource, KLineConverter converter) {
        this.dataSource = dataSource;
        this.converter = converter;
    }

    /**
     * Only stores the symbol and interval; nothing is fetched until resume() or a subclass starts
     * a load.
     */
    public void init(String symbol, KlinePeriod interval) {
        Log.d("PricePresenter", "init: to load data - interval=" + interval);

        this.symbol = symbol;
        this.interval = interval;
    }

    /**
     * 加载价格数据
     */
    protected void loadData() {

        showLoading3();

        addSubscription(
                PriceRepository.getTradeTime(symbol)
                        .flatMap(new Func1<TradeTimeModel, Observable<M>>() {
                            @Override
                            public Observable<M> call(TradeTimeModel tradeTime) {

                                Observable<M> observable;
                                // With no trade time, null is emitted, so applyModel returns early
                                // and the loading indicator is hidden. In that case updateTime
                                // stays -1 and pushed ticks keep being buffered.
                                if (tradeTime == null) {
                                    observable = Observable.just(null);
                                } else {
                                    // Trade hours reach the view before the bars are requested, so
                                    // the chart already has them when the bars arrive.
                                    view.setTradeTime(tradeTime);
                                    observable = createObservable();
                                }
                                return observable;
                            }
                        })
                        .subscribe(new LoadDataSubscriber2<M>() {
                            @Override
                            public void onNext(M data) {
                                hideLoadingIndicator();
                                // A first load is not a page, so the view replaces its data
                                // through setPriceData.
                                applyModel(data, false);
                            }
                        })
        );
    }

    /**
     * 创建一个Observable
     */
    protected abstract Observable<M> createObservable();

    private void applyModel(M model, boolean isPaging) {
        if (model == null || model.getData().isEmpty()) {
            return;
        }

        List<V> kLineData = model.getData();
        if (kLineData.isEmpty()) {
            return;
        }

        // The oldest bar time becomes the cursor that KLinePresenter.loadKLines pages back from.
        headTime = model.getHeadTime();

        V kLine = kLineData.get(kLineData.size() - 1);
        // Server times are turned into device times, the time base of the ticks.
        lastDate = TimeConverter.toLocalTime(kLine.getDate());

        // Once updateTime is no longer -1, incoming ticks stop being buffered and are compared
        // against this value.
        updateTime = TimeConverter.toLocalTime(model.getUpdateTime());

        // 合并历史数据到达之前暂存的推送行情
        if (!pendingTicks.isEmpty()) {

            int size = pendingTicks.size();
            // The buffer is merged only when its newest tick is later than the history. Otherwise
            // every buffered tick is already covered, the list is left as is, and the first live
            // tick clears it.
            if (pendingTicks.get(size - 1).getUpdateTime() > updateTime) {
                for (int i = 0; i < size; i++) {
                    KLinePoint tickPoint = pendingTicks.get(i);
                    long tickTime = tickPoint.getUpdateTime();
                    if (tickTime > updateTime) {
                        updateTime = tickTime;
                        // Example: with lastDate 10:00:00 and a one-minute interval,
                        // nextUpdateDate is 10:01:00. A buffered tick at 10:00:30 updates the last
                        // bar, while one at 10:01:05 is passed to the view as a live tick.
                        long nextUpdateDate = lastDate + interval.toMillis();
                        if (tickTime < nextUpdateDate) {
                            // A tick inside the last bar sets the bar's close to its latest price
                            // and widens the bar's high and low.
                            kLine.setClose(tickPoint.getLatest());
                            if (kLine.getLow() > tickPoint.getLow()) {
                                kLine.setLow(tickPoint.getLow());
                            }

                            if (kLine.getHigh() < tickPoint.getHigh()) {
                                kLine.setHigh(tickPoint.getHigh());
                            }

                            // Per-trade volume is added to the bar; foreign ticks carry 0, so they
                            // leave the volume unchanged.
                            kLine.setVolume(kLine.getVolume() + tickPoint.getLastVolume());

                            model.setUpdateTime(tickTime);
                        } else {//只更新增量数据
                            // A tick past the end of the last bar is not merged; it goes to the
                            // view like a live tick.
                            view.updateTick(tickPoint);
                        }
                    }
                }
                pendingTicks.clear();
            }
        }

        if (!isPaging) {
            view.setPriceData(model);
        } else {
            view.updateKLines(model);
        }
    }

    @Override
    public void resume() {
        super.resume();
        // Subscribing before loading lets ticks that arrive during the load be buffered instead of
        // lost.
        subscribeMqData();//Subscribe to receive push data
        loadData();//Access to historical price data
    }

    @Override
    public void pause() {
        super.pause();

        Log.d("PricePresenter", "to unsubscribe data change for interval=" + interval);
        if (priceSubscription != null && !priceSubscription.isUnsubscribed()) {
            priceSubscription.unsubscribe();
            priceSubscription = null;
        }

        // The reset makes ticks after the next resume wait in the buffer until history has been
        // reloaded.
        updateTime = -1;
    }

    /**
     * 订阅接收数据
     */
    private void subscribeMqData() {
        Log.d("PricePresenter", "to subscribe data change - interval=" + interval);

        // Bus events arrive on the default schedulers and are then handled on the main thread,
        // because the handlers update the view.
        priceSubscription = RxSchedulers
                .applyDefaultSchedulers(dataSource.toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<Object>() {
                    @Override
                    public void onEvent(Object obj) {

                        if (obj instanceof MqPriceModel) {
                            MqPriceModel mqModel = (MqPriceModel) obj;

                            // The bus carries quotes for every symbol; anything not for this
                            // symbol is dropped.
                            if (!symbol.equals(mqModel.getCode())) {
                                return;
                            }

                            KLinePoint point = converter.convert(mqModel);
                            // 有可能后台推门的数据比历史数据先在手机上到达，则暂存
                            if (updateTime == -1) {
                                pendingTicks.add(point);
                                return;
                            }

                            // Once history is applied, any leftover buffered ticks are older than
                            // updateTime and are discarded.
                            if (!pendingTicks.isEmpty()) {
                                pendingTicks.clear();
                            }

                            long tickTime = point.getUpdateTime();
                            // Domestic ticks are accepted when their time equals the last one
                            // seen; foreign ticks are accepted only if strictly newer.
                            if (tickTime >= updateTime) {
                                updateTime = tickTime;

                                view.updateTick(point);

                                onPriceTick(mqModel);
                            } else {
                                Log.d("RxBus", "onEvent: the tick is old!");
                            }
                        } else if (obj instanceof MqForeignPriceModel) {
                            MqForeignPriceModel mqModel = (MqForeignPriceModel) obj;

                            if (!symbol.equals(mqModel.getCode())) {
                                return;
                            }

                            KLinePoint point = converter.convert(mqModel);
                            // 有可能后台推门的数据比历史数据先在手机上到达，则暂存
                            if (updateTime == -1) {
                                pendingTicks.add(point);
                                return;
                            }

                            if (!pendingTicks.isEmpty()) {
                                pendingTicks.clear();
                            }

                            long tickTime = point.getUpdateTime();
                            if (tickTime > updateTime) {
                                updateTime = tickTime;

                                view.updateTick(point);

                                onForeignTick(mqModel);
                            }
                        } else if (obj instanceof ChangeTradeDayEvent) {
                            // A change of trading day only refreshes trade hours; the bars are not
                            // reloaded.
                            onTradeDayChanged();
                        }
                    }
                });

        addSubscription(priceSubscription);
    }

    /**
     * 交易日变更
     * 需要重新可取交易组时间
     */
    public void onTradeDayChanged() {
        // Trade time is fetched with getTradeTimeRemote here, unlike the getTradeTime call used in
        // loadData, and is passed straight to the view.
        addSubscription(
                PriceRepository.getTradeTimeRemote(symbol)
                        .subscribe(new LoadDataSubscriber2<TradeTimeModel>() {
                            @Override
                            public void onNext(TradeTimeModel model) {
                                view.setTradeTime(model);
                            }
                        })
        );
    }

    /**
     * 处理国内商品的推送数据
     */
    protected abstract void onPriceTick(MqPriceModel mqModel);

    /**
     * 处理外商的推送数据
     */
    protected abstract void onForeignTick(MqForeignPriceModel mqModel);

}
