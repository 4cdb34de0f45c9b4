/*
 * Keeps two process-wide static caches: trading-time models keyed by product code, and K-line
 * series keyed by code and then by period. mergeKLines folds each incoming batch into the stored
 * series so that it stays in ascending date order. A descending batch is reversed first and month
 * bars are thinned to one per month. The batch is then prepended, appended, spliced in or swapped
 * in, depending on where its date range falls against the cached one. getKLines hands back the
 * stored model object.
 */
package com.zlw.superbroker.fe.data.price.cache;

import android.util.Log;

import com.zlw.superbroker.fe.comm.util.DateUtils;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MarketCache {

    public static void clearAll() {
        TradeTimeCache.clear();
        KLineCache.clear();
    }

    public static class TradeTimeCache {
        /**
         * ConcurrentHashMap rejects null keys and values, so a null code or model makes these
         * calls throw instead of storing or missing.
         */
        private static Map<String, TradeTimeModel> tradeTimes = new ConcurrentHashMap<>();

        public static TradeTimeModel getTradeTime(String code) {
            return tradeTimes.get(code);
        }

        public static void putTradeTime(String code, TradeTimeModel tradeTimeModel) {
            tradeTimes.put(code, tradeTimeModel);
        }

        public static void clear() {
            tradeTimes.clear();
        }
    }


    public static class KLineCache {
        // <Code, <Period, Klines>>
        private static Map<String, Map<KlinePeriod, PriceKLinesModel>> klinesByCode = new ConcurrentHashMap<>();

        /**
         * Merges one batch into the series cached for this code and period. When no entry exists,
         * the caller's model object itself becomes the cache entry; otherwise only its bars and
         * update time are taken over. A null model or an empty list changes nothing.
         */
        public static void mergeKLines(String code, KlinePeriod period, PriceKLinesModel klinesModel) {
            if (klinesModel == null) {
                return;
            }

            List<PriceKLinesModel.KLineModel> incomeKlines = klinesModel.getData();
            if (incomeKlines.isEmpty()) {
                // do nothing!
                return;
            }

            Map<KlinePeriod, PriceKLinesModel> klinesByPeriod;
            if (!klinesByCode.containsKey(code)) {
                klinesByPeriod = new ConcurrentHashMap<>();
                klinesByCode.put(code, klinesByPeriod);
            } else {
                klinesByPeriod = klinesByCode.get(code);
            }

            boolean needReverse = false;
            // check if need reverse
            int incomeKlinesSize = incomeKlines.size();
            // The first and last bars are compared only to find the batch's direction; whichever
            // is earlier depends on the batch, not on the variable names.
            PriceKLinesModel.KLineModel incomeMaxKlineModel = incomeKlines.get(0);
            PriceKLinesModel.KLineModel incomeMinKlineModel = incomeKlines.get(incomeKlinesSize - 1);
            long incomeMaxDate = incomeMaxKlineModel.getDate();
            long incomeMinDate = incomeMinKlineModel.getDate();
            // if the last date is earlier than the first, the list is descending and needs reverse
            if (incomeMinDate < incomeMaxDate) {
                // Example: a batch dated 30, 29, 28 ends earlier than it starts, so it is reversed
                // to 28, 29, 30. A single bar, or equal end dates, leaves the batch as it is.
                needReverse = true;
            }

            // if data of this period not exist
            if (!klinesByPeriod.containsKey(period)) {
                klinesModel.setData(orderKLines(incomeKlines, needReverse));
                klinesByPeriod.put(period, klinesModel);
            } else {
                PriceKLinesModel cacheKlinesModel = klinesByPeriod.get(period);
                List<PriceKLinesModel.KLineModel> cacheKlines = cacheKlinesModel.getData();
                // An empty cached list is handled like a missing entry, which also keeps the
                // get(0) calls below from failing.
                if (cacheKlines.isEmpty()) {
                    klinesModel.setData(orderKLines(incomeKlines, needReverse));
                    klinesByPeriod.put(period, klinesModel);
                    return;
                }

                long minDateTmp;
                long maxDateTmp;
                // After this choice minDateTmp is the batch's earlier end date and maxDateTmp its
                // later one, in either direction.
                if (needReverse) {
                    minDateTmp = incomeMinDate;
                    maxDateTmp = incomeMaxDate;
                } else {
                    minDateTmp = incomeMaxDate;
                    maxDateTmp = incomeMinDate;
                }

                long updateTimeTmp = klinesModel.getUpdateTime();

                int cacheKlinesSize = cacheKlines.size();
                // The cache is stored ascending, so index 0, read into cacheMaxDate, is the
                // earliest cached bar, and the last index, read into cacheMinDate, is the latest;
                // the branches below work with that reading.
                PriceKLinesModel.KLineModel cacheKlinesModelMaxKlineModel = cacheKlines.get(0);
                PriceKLinesModel.KLineModel cacheKlinesModelMinKlineModel = cacheKlines.get(cacheKlinesSize - 1);
                long cacheMaxDate = cacheKlinesModelMaxKlineModel.getDate();
                long cacheMinDate = cacheKlinesModelMinKlineModel.getDate();

                long cacheUpdateTime = cacheKlinesModel.getUpdateTime();

                // Each test assumes the ones before it failed. With a cache spanning 10 to 20: a
                // batch 1 to 5 is prepended here, 25 to 30 is appended next, 5 to 15 is spliced
                // over the front, 5 to 25 replaces everything, 18 to 22 overlaps the tail, and 12
                // to 15 lies inside and changes no bars.
                if (maxDateTmp < cacheMaxDate) {
                    // 追加历史数据
                    List<PriceKLinesModel.KLineModel> kLineModels = new ArrayList();
                    kLineModels.addAll(orderKLines(incomeKlines, needReverse));
                    kLineModels.addAll(cacheKlines);
                    cacheKlinesModel.setData(kLineModels);
                } else if (minDateTmp > cacheMinDate) {
                    // 追加最新数据
                    cacheKlines.addAll(orderKLines(incomeKlines, needReverse));
                    // Appending changes the cached list in place, so that list has to be
                    // modifiable.
                    cacheKlinesModel.setUpdateTime(klinesModel.getUpdateTime());
                } else if (minDateTmp < cacheMaxDate) {
                    // The batch starts before the cache and ends inside it, so cached bars dated
                    // up to the batch's last date are dropped. For cache 10 to 20 and batch 5 to
                    // 15 the result is 5 to 15, then 16 to 20.
                    if (maxDateTmp < cacheMinDate) {
                        for (int i = 0; i < cacheKlinesSize; i++) {
                            if (cacheKlines.get(i).getDate() > maxDateTmp) {
                                cacheKlines = cacheKlines.subList(i, cacheKlinesSize);
                                break;
                            }
                        }

                        List<PriceKLinesModel.KLineModel> kLineModels = new ArrayList();
                        kLineModels.addAll(orderKLines(incomeKlines, needReverse));
                        kLineModels.addAll(cacheKlines);
                        cacheKlinesModel.setData(kLineModels);
                    } else {
                        // The batch runs from before the first cached bar to at least the last
                        // one, so it replaces the cached bars outright.
                        cacheKlinesModel.setData(orderKLines(incomeKlines, needReverse));
                    }
                } else if (maxDateTmp >= cacheMinDate) {
                    // Keeps the incoming entries dated from cacheMinDate on, in either order.
                    List<PriceKLinesModel.KLineModel> newer = new ArrayList<>();
                    for (PriceKLinesModel.KLineModel k : incomeKlines) {
                        if (k.getDate() >= cacheMinDate) {
                            newer.add(k);
                        }
                    }
                    incomeKlines = newer;

                    // The last cached bar is dropped, and the batch's bars dated from it on are
                    // appended. For cache 10 to 20 and batch 18 to 22 the result is 10 to 19, then
                    // 20 to 22.
                    List<PriceKLinesModel.KLineModel> kLineModels = new ArrayList();
                    kLineModels.addAll(cacheKlines.subList(0, cacheKlinesSize - 1));
                    kLineModels.addAll(orderKLines(incomeKlines, needReverse));
                    cacheKlinesModel.setData(kLineModels);
                }

                // The update time only moves forward, compared with the value held before this
                // merge, even when no bars changed.
                if (updateTimeTmp > cacheUpdateTime) {
                    cacheKlinesModel.setUpdateTime(updateTimeTmp);
                }
            }
        }

        /**
         * Reverses the list in place, so the caller's list changes too. It then reads the period
         * from the first bar, so the list must not be empty. Only month bars go through
         * dedupeAdjacent; other periods return the same list object.
         */
        private static List<PriceKLinesModel.KLineModel> orderKLines(List<PriceKLinesModel.KLineModel> incomeKlines, boolean needReverse) {
            List<PriceKLinesModel.KLineModel> result;
            if (needReverse) {
                Collections.reverse(incomeKlines);
            }

            KlinePeriod klinePeriod = KlinePeriod.fromIndex("ff", incomeKlines.get(0).getInterval());

            if (klinePeriod == KlinePeriod.Month) {
                result = dedupeAdjacent(incomeKlines);
            } else {
                result = incomeKlines;
            }
            return result;
        }

        /**
         * Collects each run of bars that share a calendar month with their neighbour into one
         * group and keeps one survivor in the group's place, so the order is kept. A
         * single-element list is returned as is.
         */
        private static List<PriceKLinesModel.KLineModel> dedupeAdjacent(List<PriceKLinesModel.KLineModel> incomeKlines) {
            if (incomeKlines.size() == 1) return incomeKlines;

            List<PriceKLinesModel.KLineModel> result = new ArrayList<>();
            List<PriceKLinesModel.KLineModel> sameKlineList = new ArrayList<>();
            // Bars collect in sameKlineList until the next bar fails the isSameMonth test or the
            // list ends. For Jan 3, Jan 31, Feb 2 the groups are [Jan 3, Jan 31] and [Feb 2].
            for (int i = 0; i < incomeKlines.size(); i++) {
                sameKlineList.add(incomeKlines.get(i));
                if (i < incomeKlines.size() - 1
                        && DateUtils.isSameMonth(incomeKlines.get(i).getDate(), incomeKlines.get(i + 1).getDate())) {
                    continue;
                }

                // minDate stays at the first member's date. The first member is kept unless a
                // later one is dated before it, in which case the last such member is kept. With
                // ascending input the first bar of each run is kept.
                PriceKLinesModel.KLineModel kLineModel = sameKlineList.get(0);
                long minDate = sameKlineList.get(0).getDate();
                for (int j = 1; j < sameKlineList.size(); j++) {
                    if (minDate > sameKlineList.get(j).getDate()) {
                        kLineModel = sameKlineList.get(j);
                    }
                }

                result.add(kLineModel);
                sameKlineList.clear();
            }

            return result;
        }

        /**
         * Returns the live cached model, not a copy. An unknown code or period logs a warning and
         * yields null.
         */
        public static PriceKLinesModel getKLines(String code, KlinePeriod period) {
            PriceKLinesModel priceKLinesModel;
            if (klinesByCode.containsKey(code)) {
                Map<KlinePeriod, PriceKLinesModel> klinesByPeribd = klinesByCode.get(code);
                if (klinesByPeribd.containsKey(period)) {
                    priceKLinesModel = klinesByPeribd.get(period);
                    return priceKLinesModel;
                }
            }
            Log.w("MarketCache", "kline data is null !");

            return null;
        }

        public static void clear() {
            if (klinesByCode != null) {
                klinesByCode.clear();
            }
        }
    }
}
