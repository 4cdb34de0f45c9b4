/*
 * Builds a TradeFacadePresenter for dependency injection: each get call takes an RxBus from the
 * provider, constructs a new presenter with it and then applies the members injector. Because the
 * constructor subscribes to the bus, each call adds a new bus subscription.
 */
package com.zlw.superbroker.fe.view.trade.view;

import com.zlw.superbroker.fe.data.base.model2.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TradePresenter_Factory implements Factory<TradeFacadePresenter> {
  private final MembersInjector<TradeFacadePresenter> membersInjector;
  private final Provider<RxBus> storeProvider;

  public TradePresenter_Factory(MembersInjector<TradeFacadePresenter> membersInjector, Provider<RxBus> storeProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public TradeFacadePresenter get() {  
    return newInstance();
  }

  public TradeFacadePresenter newInstance() {
    // Constructor injection runs before member injection, so no injected fields are set yet while
    // the constructor subscribes to events.
    return MembersInjectors.injectMembers(membersInjector, new TradeFacadePresenter(storeProvider.get()));
  }

  public static Factory<TradeFacadePresenter> create(MembersInjector<TradeFacadePresenter> membersInjector, Provider<RxBus> storeProvider) {  
      return new TradePresenter_Factory(membersInjector, storeProvider);
  }
}
