/*
 * Builds and sends the app's foreign-exchange trade calls through TradeService. Each public static
 * method gathers identifiers, either from its arguments or from AuthManager, and packs them into a
 * request. That request is either a query map started from AppIdParams.createJrAppIdParams() or a
 * request body model. The method calls the matching TradeService method with AppConfig.ffMarketKey
 * as the version path segment and returns the Observable after
 * RxSchedulers.applyDefaultSchedulers. AuthManager is shared state: queryFeAccountInfo2 and
 * loadFeAccountInfo store the returned account list there, and sendHeartBeat2 reads it later, so
 * the heartbeat carries aids only once one of those calls has completed. The login-time loaders
 * fill caches inside map and then re-emit the LoginResult they were given.
 */
package com.zlw.superbroker.fe.data.trade;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.AidResult;
import com.zlw.superbroker.fe.data.auth.model.FEResult;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.auth.model.TradeInfoForNoAccResult;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.cache.AppIdParams;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignUpdateLeverModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignVarieyBeanListModel;
import com.zlw.superbroker.fe.data.trade.model.GetInfosRequest;
import com.zlw.superbroker.fe.data.trade.model.GetPointValRequest;
import com.zlw.superbroker.fe.data.trade.model.GetPointValResultModel;
import com.zlw.superbroker.fe.data.trade.model.HeartBeatReturnModel;
import com.zlw.superbroker.fe.data.trade.model.QueryAccountInfoRequest;
import com.zlw.superbroker.fe.data.trade.model.QueryFeAccountInfoModel;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignCloseBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignLimitPriceBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignOrderBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignUpdateLeverBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignUpdateOrderBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.HeartBodyModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * <p/>
 * 订单请求类
 */
public class TradeRequests {


    /**
     * Only uid, aid and lc are added on top of the base app-id map; queryPositions,
     * queryOrderHistory and queryVarieties send the same three keys.
     */
    public static Observable<ForeignPendingListModel> queryPendingOrders(int uid, int aid, String lc) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("lc", lc);

        // AppConfig.ffMarketKey fills the {version} path segment of the endpoint, as it does for
        // every call in this class.
        Observable<ForeignPendingListModel> f = ServiceFactory.getTradeService().foreignPending(AppConfig.ffMarketKey, params);


        return RxSchedulers.applyDefaultSchedulers(f);

    }

    /**
     * Besides the order key, this sends two device values under the names imei and mac, read from
     * SymbolHolder.
     */
    public static Observable<ReturnModel> cancelPendingOrder(int uid, int aid, String lc,String ord) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("lc", lc);
        params.put("ord", ord);

        String imei = AppConfig.SymbolHolder.getSymbolName();
        String mac = AppConfig.SymbolHolder.getSymbolCode();

        params.put("imei", imei);
        params.put("mac", mac);

        // This goes out as an HTTP DELETE whose parameters, including the order key and the two
        // device values, travel in the query string, because the service method takes a QueryMap
        // and no body.
        Observable<ReturnModel> f = ServiceFactory.getTradeService().foreignCancelPending(AppConfig.ffMarketKey, params);
        return RxSchedulers.applyDefaultSchedulers(f);
    }

    public static Observable<ReturnModel> updatePendingOrder(int uid, int aid, String lc, String ord, double price, double sl, double tp, long orderTime) {
        // The device's zone offset is read at call time and sent in the body next to orderTime;
        // orderTime itself is passed through without conversion.
        int zone = TimeConverter.getZoneOffset();
        ForeignUpdateOrderBodyModel body = new ForeignUpdateOrderBodyModel(uid, aid, lc, ord, price, sl, tp, orderTime, zone);
        Observable<ReturnModel> f = ServiceFactory.getTradeService().foreignUpdateOrder(AppConfig.ffMarketKey, body);
        return RxSchedulers.applyDefaultSchedulers(f);
    }


    public static Observable<ForeignPositionListModel> queryPositions(int uid, int aid, String lc) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("lc", lc);
        Observable<ForeignPositionListModel> f = ServiceFactory.getTradeService().foreignPosition(AppConfig.ffMarketKey, params);

        return RxSchedulers.applyDefaultSchedulers(f);


    }

    public static Observable<ReturnModel> closeTrade(int uid, int aid, String lc, String ord, double lot, double price) {
        int zone = TimeConverter.getZoneOffset();
        // The timestamp is taken when closeTrade is called, not when the returned Observable is
        // subscribed, so a late subscription sends an older time.
        ForeignCloseBodyModel body = new ForeignCloseBodyModel(uid, aid, lc, ord, lot, price, zone, System.currentTimeMillis());

        Observable<ReturnModel> f = ServiceFactory.getTradeService().foreignClose(AppConfig.ffMarketKey, body);
        return RxSchedulers.applyDefaultSchedulers(f);

    }

    /**
     * Reads the order/orders endpoint; unlike queryHistoryTransitions, it sends no date range,
     * zone or paging keys.
     */
    public static Observable<ForeignTransitionListModel> queryOrderHistory(int uid, int aid, String lc) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("lc", lc);
        Observable<ForeignTransitionListModel> f = ServiceFactory.getTradeService().foreignTransition(AppConfig.ffMarketKey, params);
        return RxSchedulers.applyDefaultSchedulers(f);

    }

    public static Observable<ForeignTransitionListModel> queryHistoryTransitions(int uid, int aid, String lc) {
        // SimpleDateFormat formats in the device's default time zone, and a new instance is made
        // on each call, so no formatter is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int zone = TimeConverter.getZoneOffset();
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("lc", lc);
        // Formatting epoch millisecond 0 gives the earliest possible start in local time; on a
        // device at UTC+8 it renders as 1970-01-01 08:00:00, and the zone offset is sent
        // alongside.
        String start = sdf.format(0);
        // dt2 is the current moment in the same format, so the range covers all history up to the
        // call.
        String end =   sdf.format(System.currentTimeMillis());        params.put("dt1", start);
        params.put("dt2", end);
        params.put("zone", zone);
        // Only the first page of at most 500 rows is requested; any further rows need another
        // request with a higher pageno.
        params.put("pageno", 1);
        params.put("pagesize", 500);

        Observable<ForeignTransitionListModel> f = ServiceFactory.getTradeService().foreignHistoryTransition(AppConfig.ffMarketKey, params);
        return RxSchedulers.applyDefaultSchedulers(f);

    }

    public static Observable<HeartBeatReturnModel> sendHeartBeat2() {
        // uid, account type and lc come from AuthManager and not from parameters, so they reflect
        // whatever session is active when this method runs.
        int uid = (int) AuthManager.getUserId();
        int accountType = AuthManager.getAccountType();
        String lc = AuthManager.getLc();
        List<Integer> aidList = new ArrayList<>();
        // A missing or empty aid list is sent as null, not as an empty list; with stored aids 11
        // and 12, the body carries [11, 12] in stored order.
        if (AuthManager.getAidList() != null && AuthManager.getAidList().size() > 0) {
            for (AidResult aidResult : AuthManager.getAidList()) {
                aidList.add(aidResult.getAid());
            }
        } else {
            aidList = null;
        }
        HeartBodyModel body = new HeartBodyModel(uid, accountType, aidList, lc);
        Observable<HeartBeatReturnModel> f = ServiceFactory.getTradeService().sendHeartBeat(AppConfig.ffMarketKey, body);

        return RxSchedulers.applyDefaultSchedulers(f);

    }

    /**
     * Takes all three ids from AuthManager and uses the selected aid, so changing the selected
     * account changes which balance is fetched.
     */
    public static Observable<ForeignBalanceModel> queryBalance() {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put("uid", AuthManager.getUserId());
        params.put("aid", AuthManager.getSelectedAidId());
        params.put("lc", AuthManager.getLc());
        Observable<ForeignBalanceModel> f = ServiceFactory.getTradeService().foreignBalance(AppConfig.ffMarketKey, params);
        return RxSchedulers.applyDefaultSchedulers(f);

    }

    /**
     * The lever value goes unchanged in a PUT body, and the response model is
     * ForeignUpdateLeverModel, not ReturnModel.
     */
    public static Observable<ForeignUpdateLeverModel> updateLeverage(int uid, int aid, String lc, int lever) {
        ForeignUpdateLeverBodyModel body = new ForeignUpdateLeverBodyModel(uid, aid, lc, lever);
        Observable<ForeignUpdateLeverModel> f = ServiceFactory.getTradeService().foreignUpdateLever(AppConfig.ffMarketKey, body);
        return RxSchedulers.applyDefaultSchedulers(f);
    }

    /**
     * Issues a GET against trade/account/variety with the same three query keys as queryPositions.
     */
    public static Observable<ForeignVarieyBeanListModel> queryVarieties(int uid, int aid, String lc) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("lc", lc);
        Observable<ForeignVarieyBeanListModel> f = ServiceFactory.getTradeService().foreignUpdateVariety(AppConfig.ffMarketKey, params);
        return RxSchedulers.applyDefaultSchedulers(f);

    }

    /**
     * Only aid and symbol come from the caller; uid and lc are read from AuthManager, and
     * everything travels in a POST body.
     */
    public static Observable<GetPointValResultModel> queryPointValue(int aid, String symbol) {
        int uid = (int) AuthManager.getUserId();
        GetPointValRequest request = new GetPointValRequest(uid, symbol, aid, AuthManager.getLc());
        Observable<GetPointValResultModel> f = ServiceFactory.getTradeService().getPointVal(AppConfig.ffMarketKey, request);
        return RxSchedulers.applyDefaultSchedulers(f);
    }

    /**
     * side and orderType travel as strings, the volume and the prices as doubles; expireTime goes
     * into the order body unchanged.
     */
    public static Observable<ReturnModel> placeOrder(int aid, String symbol, String side, String orderType,
                                              double volume, double price, double stopProfitPrice,
                                              double stopLossPrice, long expireTime) {
        // The body takes the uid and lc of the current AuthManager session plus the device zone
        // offset read at call time.
        int zone = TimeConverter.getZoneOffset();
        ForeignOrderBodyModel body =
                new ForeignOrderBodyModel(AuthManager.getUserId(), aid, AuthManager.getLc(),
                        symbol, side, orderType, volume, price, stopProfitPrice, stopLossPrice, zone, expireTime);
        Observable<ReturnModel> f = ServiceFactory.getTradeService().foreignOrder(AppConfig.ffMarketKey, body);
        return RxSchedulers.applyDefaultSchedulers(f);
    }

    /**
     * Sends sl and tp for the order ord in a PUT body; unlike updatePendingOrder, no zone offset
     * or timestamp is included.
     */
    public static Observable<ReturnModel> setLimitPrice(int uid, int aid, String lc, String ord, double sl, double tp) {
        ForeignLimitPriceBodyModel body = new ForeignLimitPriceBodyModel(uid, aid, lc, ord, sl, tp);
        Observable<ReturnModel> f = ServiceFactory.getTradeService().foreignSetLimitPrice(AppConfig.ffMarketKey, body);
        return RxSchedulers.applyDefaultSchedulers(f);
    }

    public static Observable<QueryFeAccountInfoModel> queryFeAccountInfo2() {
        QueryAccountInfoRequest body = new QueryAccountInfoRequest();
        body.setUid((int) AuthManager.getUserId());
        body.setLc(AuthManager.getLc());
        // map runs on each emitted response: a non-null result has its data stored as the
        // AuthManager aid list, where sendHeartBeat2 later reads it, and the same result is passed
        // on unchanged.
        Observable<QueryFeAccountInfoModel> f = ServiceFactory.getTradeService().queryFeAccountInfo(AppConfig.ffMarketKey, body)
                .map(new Func1<QueryFeAccountInfoModel, QueryFeAccountInfoModel>() {
                    @Override
                    public QueryFeAccountInfoModel call(QueryFeAccountInfoModel result) {
                        if (result != null) {
                            AuthManager.setAidList(result.getData());
                        }
                        return result;
                    }
                });
        return RxSchedulers.applyDefaultSchedulers(RxSchedulers.applyDefaultSchedulers(f));

    }
    /**
     * Makes the same account-info request and stores the aid list in the same way as
     * queryFeAccountInfo2, then swaps the response for the given loginResult, so the stream emits
     * the caller's login object only after the aid list is saved.
     */
    public static Observable<LoginResult> loadFeAccountInfo(final LoginResult loginResult){
        QueryAccountInfoRequest body = new QueryAccountInfoRequest();
        body.setUid((int) AuthManager.getUserId());
        body.setLc(AuthManager.getLc());
        Observable<LoginResult> f = ServiceFactory.getTradeService().queryFeAccountInfo(AppConfig.ffMarketKey, body)
                .map(new Func1<QueryFeAccountInfoModel, QueryFeAccountInfoModel>() {
                    @Override
                    public QueryFeAccountInfoModel call(QueryFeAccountInfoModel result) {
                        if (result != null) {
                            AuthManager.setAidList(result.getData());
                        }
                        return result;
                    }
                }).map(new Func1<QueryFeAccountInfoModel, LoginResult>() {
                    @Override
                    public LoginResult call(QueryFeAccountInfoModel queryFeAccountInfoModel) {
                        return loginResult;
                    }
                });
        return RxSchedulers.applyDefaultSchedulers(RxSchedulers.applyDefaultSchedulers(f));
    }


    public static Observable<LoginResult> loadTradeInfo(final LoginResult loginResult, int userType) {
        // The fourth constructor argument is fixed at 3 in every infos request in this class; the
        // account type comes from the caller's userType.
        GetInfosRequest body = new GetInfosRequest(AuthManager.getUserId(), AuthManager.getLc(), userType, 3);
        body.setUid((int) AuthManager.getUserId());
        body.setLc(AuthManager.getLc());
        Observable<LoginResult> f = ServiceFactory.getTradeService().getInfos(AppConfig.ffMarketKey, body)
                .map(new Func1<FEResult, FEResult>() {
                    @Override
                    public FEResult call(FEResult feResult) {
                        // All caches are filled before the next map swaps in loginResult, so
                        // subscribers receive the LoginResult only after the trade settings are
                        // stored.
                        applyTradeSettings(feResult);
                        return feResult;
                    }
                })
                .map(new Func1<FEResult, LoginResult>() {
                    @Override
                    public LoginResult call(FEResult feResult) {
                        return loginResult;
                    }

                });
        return RxSchedulers.applyDefaultSchedulers(f);
    }

    /**
     * Sends the same request and fills the same caches as loadTradeInfo, but emits the FEResult
     * itself instead of a LoginResult.
     */
    public static Observable<FEResult> loadFeInfos(final int accountType) {
        GetInfosRequest body = new GetInfosRequest(AuthManager.getUserId(), AuthManager.getLc(), accountType, 3);
        body.setUid((int) AuthManager.getUserId());
        body.setLc(AuthManager.getLc());
        Observable<FEResult> f = ServiceFactory.getTradeService().getInfos(AppConfig.ffMarketKey, body)
                .map(new Func1<FEResult, FEResult>() {
                    @Override
                    public FEResult call(FEResult feResult) {
                        applyTradeSettings(feResult);
                        return feResult;
                    }
                });
        return RxSchedulers.applyDefaultSchedulers(f);
    }

    // 保存接口返回的地址、设置、产品和品种等信息
    private static void applyTradeSettings(FEResult feResult) {
        // The quotation MQ address is stored in two places: in AuthManager here and in
        // CommCache.StoredStringCache further down.
        AuthManager.setQuoteMqAddress(feResult.getQuotationMqAddress());

        // The trade MQ address and the heart value both come from the response's net-info object
        // and are saved in one call.
        AuthManager.saveNetInfo(feResult.getNetInfo().getTradeMqAddr(), feResult.getNetInfo().getHeart());

        // Only the Ft setting is checked for null; when it is absent, FeLightCache is not written
        // and keeps any earlier value.
        if (feResult.getFtSetting() != null) {
            TradeCaches.FeLightCache.setFtResult(feResult.getFtSetting());
        }
        CommCache.StoredStringCache.setStored(feResult.getQuotationMqAddress());

        CommCache.ProductCache.setProducts(feResult.getProducts());

        PhoneSettingManager.setPhoneModel(feResult.getSystemSetting());

        KlineSettingManager.applySetting(feResult.getSetting());

        TradeCaches.VarietyCache.setVarieties(feResult.getVariety());

        // The accparam part of the response is what fills OffsetCache.
        TradeCaches.OffsetCache
                .setOffset(feResult.getAccparam());
    }

    public static Observable<LoginResult> loadNoAccTradeInfo(final LoginResult loginResult) {
        // Account type is fixed at 0 for the no-account request, and the response is a
        // TradeInfoForNoAccResult, not an FEResult.
        GetInfosRequest body = new GetInfosRequest(AuthManager.getUserId(), AuthManager.getLc(), 0, 3);
        body.setUid((int) AuthManager.getUserId());
        body.setLc(AuthManager.getLc());
        Observable<LoginResult> f = ServiceFactory
                .getTradeService()
                .getNoAccTradeInfo(AppConfig.ffMarketKey, body)
                .map(new Func1<TradeInfoForNoAccResult, TradeInfoForNoAccResult>() {
                    @Override
                    public TradeInfoForNoAccResult call(TradeInfoForNoAccResult result) {
                        // Applies only part of what applyTradeSettings does: quote address, phone
                        // model, K-line setting and products. Net info, Ft setting, varieties,
                        // offset and the StoredStringCache copy are not touched on this path.
                        AuthManager.setQuoteMqAddress(result.getQuotationMqAddress());

                        PhoneSettingManager.setPhoneModel(result.getSystemSetting());

                        KlineSettingManager.applySetting(result
                                .getSetting());

                        CommCache.ProductCache.setProducts(result.getProducts());

                        return result;
                    }
                })
                .map(new Func1<TradeInfoForNoAccResult, LoginResult>() {
                    @Override
                    public LoginResult call(TradeInfoForNoAccResult infoForNoAccResult) {
                        return loginResult;
                    }
                });
        return RxSchedulers.applyDefaultSchedulers(f);
    }

}
