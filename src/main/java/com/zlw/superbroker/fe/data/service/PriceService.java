/*
 * Retrofit declarations for quotes, search, the watch list, K-lines, last ticks and trading
 * sessions. Each returns an Observable that sends its call when subscribed. Every method except
 * getForeignMarket builds its path from the version argument; getForeignMarket takes a whole url,
 * so each plate can point at its own list endpoint. The watch list changes through add, delete,
 * bulk delete and reorder, and the last two answer with the full list model.
 */
package com.zlw.superbroker.fe.data.service;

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

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Quote plates, product lists, search, watch list, K-lines, last ticks and trading sessions.
 */
public interface PriceService {
    /**
     * Each map entry becomes one query parameter. Retrofit throws on a null key or value, so
     * absent values must be left out of the map.
     */
    @GET("/mobile-fe/fe/{version}/price/plates")
    Observable<ForeignPlatesModel> getForeignPlates(@Path("version") String version, @QueryMap Map<String, Object> query);

    /**
     * The url is "/mobile-fe" followed by the plate's own path.
     */
    @GET
    Observable<ForeignPriceListModel> getForeignMarket(@Url String url, @QueryMap Map<String, Object> query);

    @GET("/mobile-fe/fe/{version}/price/search")
    Observable<SearchModel> getSearchList(@Path("version") String version, @QueryMap Map<String, Object> query);

    @GET("/mobile-fe/fe/{version}/price/search-hot")
    Observable<SearchHotModel> searchHot(@Path("version") String version);

    /**
     * Adding is a PUT with a body. Removing one product is an HTTP DELETE that declares no body,
     * so its data goes in query parameters.
     */
    @PUT("/mobile-fe/fe/{version}/price/optional/add")
    Observable<OptionalReturnModel> addOptional(@Path("version") String version, @Body PutAddOptionalBodyModel body);

    @DELETE("/mobile-fe/fe/{version}/price/optional")
    Observable<OptionalReturnModel> deleteOptional(@Path("version") String version, @QueryMap Map<String, Object> query);

    @GET("/mobile-fe/fe/{version}/price/optionals")
    Observable<AllListOptionalV2Model> getAllOptionals(@Path("version") String version, @QueryMap Map<String, Object> query);

    /**
     * Bulk removal is a PUT rather than a DELETE, so the market-to-codes map can travel in the
     * body.
     */
    @PUT("/mobile-fe/fe/{version}/price/optionals/delete")
    Observable<AllListOptionalV2Model> deleteAllOptionals(@Path("version") String version, @Body PutDeleteAllOptionalsModel body);

    /**
     * Sends the new order as OrderCodeModel entries in the body, and gets back the same list model
     * as the other bulk calls.
     */
    @PUT("/mobile-fe/fe/{version}/price/optionals/order")
    Observable<AllListOptionalV2Model> orderAllOptionals(@Path("version") String version, @Body PutOrderOptionalBodyModel body);

    /**
     * The three K-line calls share PriceKLinesModel and differ only in endpoint and in the query
     * the caller builds.
     */
    @GET("/mobile-fe/fe/{version}/price/klines")
    Observable<PriceKLinesModel> getFEKLines(@Path("version") String version, @QueryMap Map<String, Object> query);

    @GET("/mobile-fe/fe/{version}/price/klines/history")
    Observable<PriceKLinesModel> getFEHistoryKLines(@Path("version") String version, @QueryMap Map<String, Object> query);

    @GET("/mobile-fe/fe/{version}/price/klines/since")
    Observable<PriceKLinesModel> getConditionRecentlyKLines(@Path("version") String version, @QueryMap Map<String, Object> query);

    /**
     * A read sent as PUT, so the id list goes in the body instead of the query string.
     */
    @PUT("/mobile-fe/fe/{version}/price/last-tick")
    Observable<ForeignTickPriceListModel> getFELastTickPrice(@Path("version") String version, @Body PutLastTickBodyModel body);

    /**
     * The answer fills TradeTimeModel, whose first-open and last-close helpers need at least one
     * day with at least one session.
     */
    @GET("/mobile-fe/fe/{version}/price/trade-times")
    Observable<TradeTimeModel> getFETradeTimes(@Path("version") String version, @QueryMap Map<String, Object> query);
}
