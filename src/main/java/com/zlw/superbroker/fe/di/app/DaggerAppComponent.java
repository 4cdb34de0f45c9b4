/*
 * Builds the application graph from an AppModule and wraps each binding in DoubleCheck. The first
 * get() calls the module, and later calls return that same object. Creation is lazy: initialize
 * only wires the providers, and nothing is built until inject, rxBus or accountManager first needs
 * it. The anonymous providers read sibling fields such as contextProvider only inside get(), so
 * they rely on initialize having assigned every field before first use.
 */
package com.zlw.superbroker.fe.di.app;

import android.content.Context;

import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.cache.HttpClientFactory;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.SuperBrokerApplication_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application component; every binding is a singleton of the component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<HttpClientFactory> httpClientFactoryProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ServiceFactory> serviceFactoryProvider;

  private Provider<AccountManager> accountManagerProvider;

  private MembersInjector<SuperBrokerApplication> superBrokerApplicationMembersInjector;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    // initialize runs in the constructor, so every provider field is set before build() returns
    // the component.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppModule module = builder.appModule;
    this.contextProvider = DoubleCheck.provider(new Provider<Context>() {
      @Override
      public Context get() {
        return module.provideContext();
      }
    });
    this.rxBusProvider = DoubleCheck.provider(new Provider<RxBus>() {
      @Override
      public RxBus get() {
        return module.provideRxBus();
      }
    });
    this.httpClientFactoryProvider = DoubleCheck.provider(new Provider<HttpClientFactory>() {
      @Override
      public HttpClientFactory get() {
        // Through DoubleCheck, this binding uses the same Context instance as the ServiceFactory
        // and AccountManager bindings.
        return module.provideHttpClientFactory(contextProvider.get());
      }
    });
    this.okHttpClientProvider = DoubleCheck.provider(new Provider<OkHttpClient>() {
      @Override
      public OkHttpClient get() {
        return module.provideOkHttpClient(httpClientFactoryProvider.get());
      }
    });
    this.serviceFactoryProvider = DoubleCheck.provider(new Provider<ServiceFactory>() {
      @Override
      public ServiceFactory get() {
        // The first request for the ServiceFactory also builds the HttpClientFactory and
        // OkHttpClient if nothing has yet; later requests reuse them.
        return module.provideServiceFactory(contextProvider.get(), okHttpClientProvider.get());
      }
    });
    this.accountManagerProvider = DoubleCheck.provider(new Provider<AccountManager>() {
      @Override
      public AccountManager get() {
        return module.provideAccountManager(contextProvider.get(), rxBusProvider.get());
      }
    });
    // The application's injector gets the memoized providers, so the ServiceFactory,
    // HttpClientFactory and AccountManager it receives are the same ones the rest of the component
    // returns.
    this.superBrokerApplicationMembersInjector =
        SuperBrokerApplication_MembersInjector.create(
            serviceFactoryProvider, httpClientFactoryProvider, accountManagerProvider);
  }

  @Override
  public void inject(SuperBrokerApplication application) {
    superBrokerApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public RxBus rxBus() {
    return rxBusProvider.get();
  }

  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // A missing module is caught here, not as a NullPointerException inside a provider later.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is refused at once with a NullPointerException; calling again replaces the module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
