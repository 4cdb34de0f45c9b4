/*
 * Builds the price service calls. Each method either fills a parameter map, started from
 * AppIdParams.createJrAppIdParams() and keyed by names inherited from ParamKeys, or builds a body
 * model. It hands that to ServiceFactory.getPriceService(), mostly with AppConfig.apiVersion, and
 * wraps the Observable with RxSchedulers.applyDefaultSchedulers. K-line calls name a series as
 * code_period and fetch either the latest bars, a count of bars before a start date, or bars after
 * a condition time. getTradeTimes also rewrites open and close times to local time and stores them
 * in QuoteCache before emitting the model.
 */
package com.zlw.superbroker.fe.data.price;

import android.support.annotation.NonNull;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.ParamKeys;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.cache.AppIdParams;
import com.zlw.superbroker.fe.data.price.cache.QuoteCache;
import com.zlw.superbroker.fe.data.price.model.AllListOptionalV2Model;
import com.zlw.superbroker.fe.data.price.model.ForeignPlatesModel;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceListModel;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.data.price.model.SearchHotModel;
import com.zlw.superbroker.fe.data.price.model.SearchModel;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.body.PutAddOptionalBodyModel;
import com.zlw.superbroker.fe.data.price.model.body.PutDeleteAllOptionalsModel;
import com.zlw.superbroker.fe.data.price.model.body.PutLastTickBodyModel;
import com.zlw.superbroker.fe.data.price.model.body.PutOrderOptionalBodyModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;
import rx.Observable;

/**
 * Extends ParamKeys only to use its key names, such as uidKey, lcKey and codeKey, without a
 * prefix.
 */
public class PriceApi extends ParamKeys {

    /**
     * Sends the given uid and lc with the app ID parameters and returns the plates list for that
     * user.
     */
    public static Observable<ForeignPlatesModel> getForeignPlates2(int uid, String lc) {
        Map<String, Object> param = AppIdParams.createJrAppIdParams();
        param.put(uidKey, uid);
        param.put(lcKey, lc);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().getForeignPlates(AppConfig.apiVersion, param));
    }

    /**
     * Unlike the other calls, this one builds the request path from "/mobile-fe" plus the caller's
     * tag instead of passing the API version, and sends the platform under paramKey.
     */
    public static Observable<ForeignPriceListModel> getForeignMarket2(String tag, String platform) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put(paramKey, platform);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().getForeignMarket("/mobile-fe" + tag, params));
    }

    /**
     * The search text goes under keyName next to the user's uid and lc.
     */
    public static Observable<SearchModel> getSearchList2(int uid, String lc, String key) {
        Map<String, Object> param = AppIdParams.createJrAppIdParams();
        param.put(uidKey, uid);
        param.put(lcKey, lc);
        param.put(keyName, key);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().getSearchList(AppConfig.apiVersion, param));
    }

    public static Observable<SearchHotModel> searchHot2() {
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().searchHot(AppConfig.apiVersion));
    }

    /**
     * Sends a body model instead of query parameters, taking the user ID and lc from AuthManager;
     * the ID is cast to int to fit the body model's constructor.
     */
    public static Observable<OptionalReturnModel> addOptional2(String instrumentId) {
        PutAddOptionalBodyModel bodyModel = new PutAddOptionalBodyModel((int) AuthManager.getUserId(), AuthManager.getLc(), instrumentId);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().addOptional(AppConfig.apiVersion, bodyModel));
    }

    /**
     * Removes one instrument from the current user's optional list, sending AuthManager's user ID
     * and lc as map parameters rather than a body.
     */
    public static Observable<OptionalReturnModel> deleteOptional2(String instrumentId) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put(uidKey, AuthManager.getUserId());
        params.put(lcKey, AuthManager.getLc());
        params.put(instrumentIdKey, instrumentId);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().deleteOptional(AppConfig.apiVersion, params));
    }

    /**
     * Uses the user ID and lc from its arguments, not from AuthManager, so the caller chooses
     * whose list is loaded.
     */
    public static Observable<AllListOptionalV2Model> getAllOptionals2(int userId, String lc) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put(uidKey, userId);
        params.put(lcKey, lc);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().getAllOptionals(AppConfig.apiVersion, params));
    }

    /**
     * Both this call and orderAllOptionals2 send the caller's prebuilt model as is and return the
     * resulting optional list.
     */
    public static Observable<AllListOptionalV2Model> deleteAllOptionals2(PutDeleteAllOptionalsModel model) {
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().deleteAllOptionals(AppConfig.apiVersion, model));
    }

    public static Observable<AllListOptionalV2Model> orderAllOptionals2(PutOrderOptionalBodyModel model) {
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().orderAllOptionals(AppConfig.apiVersion, model));
    }

    private static String klNameKey = "klname";

    /**
     * The series name joins code and period with an underscore; for example code "AB" and period
     * "60" give klname "AB_60".
     */
    public static Observable<PriceKLinesModel> getKLines(String fuCode, String period) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put(klNameKey, fuCode + "_" + period);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().getFEKLines(AppConfig.apiVersion, params));
    }

    /**
     * Unlike getKLines, code and interval go as separate keys, and the millisecond start time is
     * formatted by TimeConverter.formatTime and sent as startdate with the number of bars wanted.
     */
    public static Observable<PriceKLinesModel> getHistoryKLines(String fuCode, String period, int amount, long time) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put(codeKey,fuCode);
        params.put(intervalKey,period);
        params.put(amountKey,amount);
        params.put("startdate", TimeConverter.formatTime(time));
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().getFEHistoryKLines(AppConfig.apiVersion, params));
    }

    /**
     * The service takes a list of instruments, so the single ID is wrapped in a one-element list
     * inside PutLastTickBodyModel.
     */
    public static Observable<ForeignTickPriceListModel> getLastTickPrice(@NonNull String instrumentId) {
        List<String> instrumentIds = new ArrayList<>();
        instrumentIds.add(instrumentId);
        PutLastTickBodyModel model = new PutLastTickBodyModel(instrumentIds);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().getFELastTickPrice(AppConfig.apiVersion, model));
    }

    /**
     * The map step runs before the default schedulers are applied, so the time conversion and
     * cache write happen on whatever thread the response arrives on.
     */
    public static Observable<TradeTimeModel> getTradeTimes(final String fuCode) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put(codeKey, fuCode);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().getFETradeTimes(AppConfig.apiVersion, params)
                .map(new Func1<TradeTimeModel, TradeTimeModel>() {
                    @Override
                    public TradeTimeModel call(TradeTimeModel model) {
                        // A null response skips both the conversion and the cache write and is
                        // passed on unchanged.
                        if (model != null) {
                            List<TradeTimeModel.TradeTime> tradeTimes;
                            for (List<TradeTimeModel.TradeTime> times : model.getData()) {
                                tradeTimes = times;
                                for (TradeTimeModel.TradeTime time1 : tradeTimes) {
                                    TradeTimeModel.TradeTime time = time1;

                                    // Each time is replaced in place, so the model that is saved
                                    // and the one that is emitted are the same converted object.
                                    time.setCloseTime(TimeConverter.toLocalTime(time.getCloseTime()));
                                    time.setOpenTime(TimeConverter.toLocalTime(time.getOpenTime()));
                                }
                            }
                            // Saved under the instrument code once every nested list has been
                            // converted.
                            QuoteCache.TradeTimeStore.saveTradeTime(fuCode, model);
                        }
                        return model;
                    }
                }));
    }

    /*获取某个时间点之后的数据*/

    private static String conditionKey = "condition";

    /**
     * The condition value is the raw millisecond time, not formatted like startdate, and the
     * series name uses the same code_period form as getKLines.
     */
    public static Observable<PriceKLinesModel> getConditionKLines(String fuCode, String period, long time) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put(klNameKey, fuCode + "_" + period);
        params.put(conditionKey, time);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPriceService().getConditionRecentlyKLines(AppConfig.apiVersion, params));
    }
}
