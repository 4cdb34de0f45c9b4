/*
 * Serves trade times and K-lines through MarketCache, calling PriceApi only when the cache is
 * missing or stale. A cached trade time is reused only while the current time lies between its
 * first open and last close; otherwise it is fetched again. For K-lines, a cached series is
 * refreshed from one period before its last bar, and any series is then topped up from history
 * until it holds 499 bars. Every fetch merges into MarketCache and emits the cache contents, so
 * subscribers get the merged series rather than the raw response.
 */
package com.zlw.superbroker.fe.data.price;

import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.data.price.cache.MarketCache;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;

import rx.functions.Func1;
import rx.Observable;

public class PriceRepository {

    /**
     * Wraps getCachedTradeTime, which applies no schedulers itself, with the default schedulers.
     */
    public static Observable<TradeTimeModel> getTradeTime(String code) {
        return RxSchedulers.applyDefaultSchedulers(getCachedTradeTime(code));
    }

    /**
     * Always goes to the network, skipping the cache check, but still stores the result through
     * fetchTradeTime.
     */
    public static Observable<TradeTimeModel> getTradeTimeRemote(String code) {
        return RxSchedulers.applyDefaultSchedulers(fetchTradeTime(code));
    }

    /**
     * Example: if the cache holds first open 09:00 and last close 17:00 and it is now 18:00, the
     * value is out of range and is fetched again; at 12:00 the cached model is emitted without a
     * request.
     */
    public static Observable<TradeTimeModel> getCachedTradeTime(final String code) {
        Observable<TradeTimeModel> single;

        TradeTimeModel cachedTradeTime = MarketCache.TradeTimeCache.getTradeTime(code);
        if (cachedTradeTime != null) {
            long time = System.currentTimeMillis();
            if (time < cachedTradeTime.getFirstOpenTime() || time > cachedTradeTime.getLastCloseTime()) {
                single = fetchTradeTime(code);
            } else {
                single = Observable.just(cachedTradeTime);
            }
        } else {
            single = fetchTradeTime(code);
        }

        return single;

    }

    /**
     * Returns what the cache holds after the put, so a null response emits the earlier cached
     * value, or null if there was none.
     */
    private static Observable<TradeTimeModel> fetchTradeTime(final String code) {
        return PriceApi.getTradeTimes(code)
                .map(new Func1<TradeTimeModel, TradeTimeModel>() {
                    @Override
                    public TradeTimeModel call(TradeTimeModel model) {
                        if (model != null) {
                            MarketCache.TradeTimeCache.putTradeTime(code, model);
                        }
                        return MarketCache.TradeTimeCache.getTradeTime(code);
                    }
                });
    }

    /**
     * Tops up the series after loading it; the flatMap runs on each emitted model, and a null
     * model starts a fresh history request.
     */
    public static Observable<PriceKLinesModel> getKLines(final String code, final KlinePeriod period) {
        return RxSchedulers.applyDefaultSchedulers(getKLinesCached(code, period).flatMap(new Func1<PriceKLinesModel, Observable<PriceKLinesModel>>() {
            @Override
            public Observable<PriceKLinesModel> call(PriceKLinesModel model) {
                Observable<PriceKLinesModel> single;

                // fewer than 499 bars: load the missing ones from history before the oldest bar
                if (model == null || model.getData().size() < 499) {
                    // Example: 300 cached bars make lastSize 300, so 199 more are requested, which
                    // brings the total to 499.
                    int lastSize = model == null ? 0 : model.getData().size();
                    // An empty or missing series has no head bar, so the request counts back from
                    // the current time; otherwise it counts back from the oldest bar.
                    long startTime = (model != null && lastSize != 0) ? model.getHeadTime() : System.currentTimeMillis();
                    single = fetchKLinesBefore(code, period, 499 - lastSize, startTime);
                } else {
                    single = Observable.just(model);
                }

                return single;
            }
        }));
    }

    private static Observable<PriceKLinesModel> getKLinesCached(final String code, final KlinePeriod period) {
        Observable<PriceKLinesModel> single;

        // A cached series is not returned directly; it decides between an incremental and a full
        // fetch.
        PriceKLinesModel model = MarketCache.KLineCache.getKLines(code, period);
        if (model != null) {
            // The condition time is one period before the newest bar, so that bar is requested
            // again and merged with anything newer; for a one-minute period and a tail at T, the
            // condition is T minus 60000.
            single = fetchKLinesSince(code, period, model.getTailTime() - period.toMillis());
        } else {
            single = fetchKLines(code, period);
        }

        return single;
    }

    /**
     * Used only when nothing is cached, and it asks for the latest bars by series name.
     */
    private static Observable<PriceKLinesModel> fetchKLines(final String code, final KlinePeriod period) {
        return PriceApi.getKLines(code, KlinePeriod.toSecondsText(period))
                .map(new Func1<PriceKLinesModel, PriceKLinesModel>() {
                    @Override
                    public PriceKLinesModel call(PriceKLinesModel model) {
                        if (model != null) {
                            MarketCache.KLineCache.mergeKLines(code, period, model);
                        }
                        return MarketCache.KLineCache.getKLines(code, period);
                    }
                });
    }

    /**
     * The history result is merged into the cache, and the whole cached series is emitted, not
     * just the newly fetched bars.
     */
    private static Observable<PriceKLinesModel> fetchKLinesBefore(final String code, final KlinePeriod period, int amount, long time) {
        return PriceApi.getHistoryKLines(code, KlinePeriod.toSecondsText(period), amount, time)
                .flatMap(new Func1<PriceKLinesModel, Observable<PriceKLinesModel>>() {
                    @Override
                    public Observable<PriceKLinesModel> call(PriceKLinesModel model) {
                        if (model != null) {
                            MarketCache.KLineCache.mergeKLines(code, period, model);
                        }
                        return Observable.just(MarketCache.KLineCache.getKLines(code, period));
                    }
                });
    }

    private static Observable<PriceKLinesModel> fetchKLinesSince(final String code, final KlinePeriod period, long conditionTime) {
        return PriceApi.getConditionKLines(code, KlinePeriod.toSecondsText(period), conditionTime)
                .map(new Func1<PriceKLinesModel, PriceKLinesModel>() {
                    @Override
                    public PriceKLinesModel call(PriceKLinesModel model) {
                        if (model != null) {
                            MarketCache.KLineCache.mergeKLines(code, period, model);
                        }
                        return MarketCache.KLineCache.getKLines(code, period);
                    }
                });
    }

    /**
     * Public entry for loading older bars on demand, such as amount bars before time, with default
     * schedulers applied.
     */
    public static Observable<PriceKLinesModel> getKLinesBefore(String code, KlinePeriod period, int amount, long time) {
        return RxSchedulers.applyDefaultSchedulers(fetchKLinesBefore(code, period, amount, time));
    }
}
