/*
 * Declares the Retrofit endpoints for account, order and setting calls; each returns an RxJava 1
 * Observable that Retrofit builds from the annotations. In every method the first argument fills
 * the {version} path segment. GET and DELETE calls pass their parameters through @QueryMap as
 * query-string pairs, while POST and PUT calls serialize a request model as the body with the
 * converter the Retrofit instance is built with. All paths begin with a slash, so Retrofit
 * resolves them against the host of the base URL and drops any path the base URL carries.
 * TradeRequests calls a subset of these methods with AppConfig.ffMarketKey as the version.
 */
package com.zlw.superbroker.fe.data.trade;

import com.zlw.superbroker.fe.data.auth.model.FEResult;
import com.zlw.superbroker.fe.data.auth.model.TradeInfoForNoAccResult;
import com.zlw.superbroker.fe.data.setting.model.ResetFESettingResult;
import com.zlw.superbroker.fe.data.setting.request.UpdateFeOffsetRequest;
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
import com.zlw.superbroker.fe.data.trade.model.OpenAccountModel;
import com.zlw.superbroker.fe.data.trade.model.OpenFeAccountRequest;
import com.zlw.superbroker.fe.data.trade.model.QueryAccountInfoRequest;
import com.zlw.superbroker.fe.data.trade.model.QueryFeAccountInfoModel;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;
import com.zlw.superbroker.fe.data.trade.model.TradeAccountInfoModel;
import com.zlw.superbroker.fe.data.trade.model.TradeMqAddress;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignCloseBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignLimitPriceBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignOrderBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignUpdateLeverBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.ForeignUpdateOrderBodyModel;
import com.zlw.superbroker.fe.data.trade.model.body.HeartBodyModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TradeService {
    /**
     * Unlike the other endpoints here, this one sits under /all/ instead of /mobile-fe/fe/, so it
     * reaches a different path prefix on the same host.
     */
    @GET("/all/{version}/trade/account")
    Observable<TradeAccountInfoModel> getAccountInfo(@Path("version")String version, @QueryMap Map<String, Object> query);


    /**
     * Three endpoints return ForeignTransitionListModel: order/orders, account/historyTrade and
     * account/tradeLogs. They share one response model, so a change to that model affects all
     * three.
     */
    @GET("/mobile-fe/fe/{version}/trade/order/orders")
    Observable<ForeignTransitionListModel> foreignTransition(@Path("version")String version, @QueryMap Map<String, Object> query);

    @GET("/mobile-fe/fe/{version}/trade/order/queryOrders")
    Observable<ForeignPendingListModel> foreignPending(@Path("version") String version,@QueryMap Map<String, Object> query);

    /**
     * A DELETE with no body; the order identifiers and any extra values reach the server only
     * through the query string.
     */
    @DELETE("/mobile-fe/fe/{version}/trade/cancelOrder")
    Observable<ReturnModel> foreignCancelPending(@Path("version") String version,@QueryMap Map<String, Object> query);

    /**
     * Updating a pending order uses POST, while changing leverage and stop levels uses PUT; each
     * verb has to match the server route or the call fails.
     */
    @POST("/mobile-fe/fe/{version}/trade/updateOrder")
    Observable<ReturnModel> foreignUpdateOrder(@Path("version") String version, @Body ForeignUpdateOrderBodyModel foreignUpdateOrderModelList);

    @GET("/mobile-fe/fe/{version}/trade/account/getPositionInfo")
    Observable<ForeignPositionListModel> foreignPosition(@Path("version") String version, @QueryMap Map<String, Object> query);

    @POST("/mobile-fe/fe/{version}/trade/closeTrade")
    Observable<ReturnModel> foreignClose(@Path("version") String version,@Body ForeignCloseBodyModel body);

    @GET("/mobile-fe/fe/{version}/trade/account/historyTrade")
    Observable<ForeignTransitionListModel> foreignHistoryTransition(@Path("version")String version, @QueryMap Map<String, Object> query);

    @GET("/mobile-fe/fe/{version}/trade/account/balance")
    Observable<ForeignBalanceModel> foreignBalance(@Path("version") String version, @QueryMap Map<String, Object> query);

    @PUT("/mobile-fe/fe/{version}/trade/account/updlever")
    Observable<ForeignUpdateLeverModel> foreignUpdateLever(@Path("version") String version,@Body ForeignUpdateLeverBodyModel body);

    @GET("/mobile-fe/fe/{version}/trade/account/variety")
    Observable<ForeignVarieyBeanListModel> foreignUpdateVariety(@Path("version") String version,@QueryMap Map<String, Object> query);

    @POST("/mobile-fe/fe/{version}/trade/placeOrder")
    Observable<ReturnModel> foreignOrder(@Path("version") String version,@Body ForeignOrderBodyModel body);

    @PUT("/mobile-fe/fe/{version}/trade/setPosLimStop")
    Observable<ReturnModel> foreignSetLimitPrice(@Path("version") String version,@Body ForeignLimitPriceBodyModel body);


    @POST("/mobile-fe/fe/{version}/trade/account/openAccount")
    Observable<OpenAccountModel> openFeAccount(@Path("version") String version,@Body OpenFeAccountRequest body);

    /**
     * accountInfo and setting/aids both return QueryFeAccountInfoModel, the first from a POST body
     * and the second from query parameters.
     */
    @POST("/mobile-fe/fe/{version}/trade/account/accountInfo")
    Observable<QueryFeAccountInfoModel> queryFeAccountInfo(@Path("version") String version,@Body QueryAccountInfoRequest body);

    /**
     * The heartbeat body's aid list can be null, as TradeRequests builds it; the converter decides
     * whether that field is left out or written as null.
     */
    @POST("/mobile-fe/fe/{version}/trade/heart-beat")
    Observable<HeartBeatReturnModel> sendHeartBeat(@Path("version") String version,@Body HeartBodyModel body);

    @POST("/mobile-fe/fe/{version}/trade/account/pointVal")
    Observable<GetPointValResultModel> getPointVal(@Path("version") String version, @Body GetPointValRequest body);

    @GET("/mobile-fe/fe/{version}/trade/account/tradeLogs")
    Observable<ForeignTransitionListModel> getTradeLogs(@Path("version") String version, @QueryMap Map<String, Object> query);

    @GET("/mobile-fe/fe/{version}/setting/aids")
    Observable<QueryFeAccountInfoModel> getAids(@Path("version") String version, @QueryMap Map<String, Object> query);

    /**
     * The request and response models for this endpoint come from the setting package, not from
     * trade.model.
     */
    @PUT("/mobile-fe/fe/{version}/setting/update-fe-offset")
    Observable<ResetFESettingResult> updateFEOffSet(@Path("version")String version, @Body UpdateFeOffsetRequest body);

    @GET("/mobile-fe/fe/{version}/trade/account/net-infos")
    Observable<TradeMqAddress> getNetInfo(@Path("version") String version, @QueryMap Map<String, Object> query);

    /**
     * infos and infos-noacc take the same GetInfosRequest body but return different models:
     * FEResult here and TradeInfoForNoAccResult below.
     */
    @POST("/mobile-fe/fe/{version}/trade/account/infos")
    Observable<FEResult> getInfos(@Path("version") String version, @Body GetInfosRequest body);

    @POST("/mobile-fe/fe/{version}/trade/account/infos-noacc")
    Observable<TradeInfoForNoAccResult> getNoAccTradeInfo(@Path("version") String version, @Body GetInfosRequest body);


}
