/*
 * Supplies the application-level objects as plain methods. Each call builds a new object, except
 * provideContext and provideRxBus, which return the application and its bus. Sharing comes only
 * from DaggerAppComponent, which calls each method once per binding. It feeds the results along
 * two chains: Context to HttpClientFactory to OkHttpClient to ServiceFactory, and Context with
 * RxBus to AccountManager.
 */
package com.zlw.superbroker.fe.di.app;

import android.content.Context;

import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.cache.HttpClientFactory;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import okhttp3.OkHttpClient;

/**
 * Provides the application-wide singletons; DaggerAppComponent scopes each one.
 */
public class AppModule {
    private final SuperBrokerApplication application;

    public AppModule(SuperBrokerApplication application) {
        this.application = application;
    }

    public Context provideContext() {
        return application;
    }

    public RxBus provideRxBus() {
        return application.getEventBus();
    }

    public HttpClientFactory provideHttpClientFactory(Context context) {
        return new HttpClientFactory(context);
    }

    public OkHttpClient provideOkHttpClient(HttpClientFactory httpClientFactory) {
        return httpClientFactory.createClient();
    }

    public ServiceFactory provideServiceFactory(Context context, OkHttpClient client) {
        return new ServiceFactory(context, client);
    }

    public AccountManager provideAccountManager(Context context, RxBus rxBus) {
        return new AccountManager(context, rxBus);
    }
}
