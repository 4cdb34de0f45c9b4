package com.zlw.superbroker.fe.view;

import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.cache.HttpClientFactory;

/**
 * Fills the application's three package-private fields from their providers when the app component
 * injects it.
 */
public final class SuperBrokerApplication_MembersInjector implements a.a_2<SuperBrokerApplication> {
  private final javax.a.a_2<ServiceFactory> dataComponentProvider;
  private final javax.a.a_2<HttpClientFactory> tradeRepositoryProvider;
  private final javax.a.a_2<AccountManager> sessionManagerProvider;

  public SuperBrokerApplication_MembersInjector(
      javax.a.a_2<ServiceFactory> dataComponentProvider,
      javax.a.a_2<HttpClientFactory> tradeRepositoryProvider,
      javax.a.a_2<AccountManager> sessionManagerProvider) {
    // These assertions run only when assertions are enabled. Otherwise a null provider is not
    // detected until injection.
    assert dataComponentProvider != null;
    this.dataComponentProvider = dataComponentProvider;
    assert tradeRepositoryProvider != null;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static a.a_2<SuperBrokerApplication> create(
      javax.a.a_2<ServiceFactory> dataComponentProvider,
      javax.a.a_2<HttpClientFactory> tradeRepositoryProvider,
      javax.a.a_2<AccountManager> sessionManagerProvider) {
    return new SuperBrokerApplication_MembersInjector(
        dataComponentProvider, tradeRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void a(SuperBrokerApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider for a value, so the providers decide whether instances are
    // shared.
    instance.dataComponent = dataComponentProvider.b();
    instance.tradeRepository = tradeRepositoryProvider.b();
    instance.sessionManager = sessionManagerProvider.b();
  }
}
