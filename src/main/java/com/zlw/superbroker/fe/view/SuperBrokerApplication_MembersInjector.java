/*
 * Dagger members injector for SuperBrokerApplication: it holds one provider per injected field and
 * copies a fresh get() result into dataComponent, tradeRepository and sessionManager when
 * injectMembers runs. create is the factory the generated component calls. Whether repeated
 * injections share instances depends on each provider's scoping.
 */
package com.zlw.superbroker.fe.view;

import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.cache.HttpClientFactory;

public final class SuperBrokerApplication_MembersInjector implements dagger.MembersInjector<SuperBrokerApplication> {
  private final javax.inject.Provider<ServiceFactory> dataComponentProvider;
  private final javax.inject.Provider<HttpClientFactory> tradeRepositoryProvider;
  private final javax.inject.Provider<AccountManager> sessionManagerProvider;

  public SuperBrokerApplication_MembersInjector(
      javax.inject.Provider<ServiceFactory> dataComponentProvider,
      javax.inject.Provider<HttpClientFactory> tradeRepositoryProvider,
      javax.inject.Provider<AccountManager> sessionManagerProvider) {
    // Assert statements run only when assertions are enabled; otherwise a null provider goes
    // unnoticed until injectMembers calls it.
    assert dataComponentProvider != null;
    this.dataComponentProvider = dataComponentProvider;
    assert tradeRepositoryProvider != null;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static dagger.MembersInjector<SuperBrokerApplication> create(
      javax.inject.Provider<ServiceFactory> dataComponentProvider,
      javax.inject.Provider<HttpClientFactory> tradeRepositoryProvider,
      javax.inject.Provider<AccountManager> sessionManagerProvider) {
    return new SuperBrokerApplication_MembersInjector(
        dataComponentProvider, tradeRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SuperBrokerApplication instance) {
    // A null target fails immediately with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, in field order.
    instance.dataComponent = dataComponentProvider.get();
    instance.tradeRepository = tradeRepositoryProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }
}
