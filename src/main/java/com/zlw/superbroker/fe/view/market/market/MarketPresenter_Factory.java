/*
 * Dagger factory that builds a fresh MarketPresenter on every get call and runs the supplied
 * members injector on it before returning it.
 */
package com.zlw.superbroker.fe.view.market.market;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MarketPresenter_Factory implements Factory<MarketPresenter> {
  private final MembersInjector<MarketPresenter> provider;  
  public MarketPresenter get() {  
    return MembersInjectors.injectMembers(
        provider, new MarketPresenter()
    );
  }

  public MarketPresenter_Factory(MembersInjector<MarketPresenter> provider) {  
    // The injector must be non-null, but the assert checks this only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<MarketPresenter> create(MembersInjector<MarketPresenter> provider) {  
      return new MarketPresenter_Factory(provider);
  }
}
