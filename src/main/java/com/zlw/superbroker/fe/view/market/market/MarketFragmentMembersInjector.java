/*
 * Dagger members injector that fills a MarketFragment's presenter from the provider given at
 * construction. create is the static entry point, and injectMembers delegates the field assignment
 * to the shared MVP fragment helper.
 */
package com.zlw.superbroker.fe.view.market.market;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFragmentMembersInjector implements MembersInjector<MarketFragment> {
  private final Provider<MarketPresenter> presenterProvider;

  public MarketFragmentMembersInjector(Provider<MarketPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketFragment> create(Provider<MarketPresenter> presenterProvider) {  
      return new MarketFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketFragment instance) {  
    // A null target is rejected with an exception rather than silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
