/*
 * Builds one Retrofit proxy per service interface and keeps them in static fields behind app-wide
 * getters. The constructor stores the OkHttpClient, then init stores the context and creates every
 * service against the gateway, status or wsCdn host. Getters return whatever the latest
 * construction stored, so they yield null until an instance has been created. The avatar and id
 * card getters instead build a fresh service on each call from an upload URL read from CommCache.
 */
package com.zlw.superbroker.fe.data.base.net;

import android.content.Context;

import okhttp3.OkHttpClient;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.cdn.WsCdnService;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.data.service.AuthService;
import com.zlw.superbroker.fe.data.service.AvatarService;
import com.zlw.superbroker.fe.data.service.CdnServices;
import com.zlw.superbroker.fe.data.service.CommService;
import com.zlw.superbroker.fe.data.service.IdCardService;
import com.zlw.superbroker.fe.data.service.LiveService;
import com.zlw.superbroker.fe.data.service.NewsService;
import com.zlw.superbroker.fe.data.service.PayService;
import com.zlw.superbroker.fe.data.service.PriceService;
import com.zlw.superbroker.fe.data.service.ServerService;
import com.zlw.superbroker.fe.data.setting.KlineSettingService;
import com.zlw.superbroker.fe.data.trade.TradeService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {
    /**
     * Static but assigned through an instance, so each new ServiceFactory replaces the context
     * seen by all code.
     */
    private static Context context;
    private static AuthService authService;
    private static TradeService tradeService;
    private static CommService commService;
    private static ServerService serverService;
    private static LiveService liveService;
    private static NewsService newsService;
    private static PriceService priceService;
    private static PayService payService;
    private static KlineSettingService klineSettingService;
    private static CdnServices cdnServices;
    private static WsCdnService wsCdnService;
    /**
     * Used later by the upload getters, so it must be set by the constructor before those getters
     * run.
     */
    private static OkHttpClient client;

    public ServiceFactory(Context context, OkHttpClient client) {
        // Assigned before init so the upload getters, which read this static field, use the same
        // client that init used.
        this.client = client;
        init(context, client);
    }

    private void init(Context context, OkHttpClient client) {
        this.context = context;
        authService = createService(AppConfig.ServerHosts.gatewayUrl, client, AuthService.class);
        tradeService = createService(AppConfig.ServerHosts.gatewayUrl, client, TradeService.class);
        priceService = createService(AppConfig.ServerHosts.gatewayUrl, client, PriceService.class);
        commService = createService(AppConfig.ServerHosts.gatewayUrl, client, CommService.class);
        // Only ServerService uses the status host and only WsCdnService the wsCdn host; every
        // other service shares the gateway URL.
        serverService = createService(AppConfig.ServerHosts.statusUrl, client, ServerService.class);
        liveService = createService(AppConfig.ServerHosts.gatewayUrl, client, LiveService.class);
        newsService = createService(AppConfig.ServerHosts.gatewayUrl, client, NewsService.class);
        payService = createService(AppConfig.ServerHosts.gatewayUrl, client, PayService.class);
        klineSettingService = createService(AppConfig.ServerHosts.gatewayUrl, client, KlineSettingService.class);
        cdnServices = createService(AppConfig.ServerHosts.gatewayUrl, client, CdnServices.class);
        wsCdnService = createService(AppConfig.ServerHosts.wsCdnUrl, client, WsCdnService.class);
    }

    /**
     * Each call builds a new Retrofit instance with Gson conversion and RxJava call adaptation, so
     * interface methods can return Observables. Retrofit rejects a base URL whose path does not
     * end with a slash.
     */
    public static <T> T createService(String baseUrl, OkHttpClient client, Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(clazz);
    }

    public static AuthService getAuthService() {
        return authService;
    }

    public static TradeService getTradeService() {
        return tradeService;
    }

    public static CommService getCommService() {
        return commService;
    }

    public static ServerService getServerService() {
        return serverService;
    }

    public static LiveService getLiveService() {
        return liveService;
    }

    public static NewsService getNewsService() {
        return newsService;
    }

    public static PriceService getPriceService() {
        return priceService;
    }

    public static PayService getPayService() {
        return payService;
    }

    public static KlineSettingService getKlineSettingService() {
        return klineSettingService;
    }

    public static AvatarService getAvatarService() {
        // The cache must already hold an entry under this key, because the result is cast and
        // dereferenced without a null check.
        H5ApiModel.ApiDetailModel apiDetailModel = (H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("main-upload-head-picture");
        // The trailing slash meets Retrofit's base URL rule; a URL that already ends with "/" gets
        // a second one.
        String upLoadImageUrl = apiDetailModel.getUrl() + "/";
        return ServiceFactory.createService(upLoadImageUrl, client, AvatarService.class);
    }

    public static IdCardService getIdCardService() {
        // Same steps as getAvatarService but keyed by "trader-upload-picture"; a new service is
        // built on every call rather than cached.
        H5ApiModel.ApiDetailModel apiDetailModel = (H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-upload-picture");
        String upLoadImageUrl = apiDetailModel.getUrl() + "/";
        return ServiceFactory.createService(upLoadImageUrl, client, IdCardService.class);
    }

}
