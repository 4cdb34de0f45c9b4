/*
 * Dagger factory for TradeAccountPresenter: each get() constructs a fresh presenter with its
 * no-argument constructor and passes it through the stored MembersInjector, so no instance is
 * shared between calls.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new TradeAccountPresenter on each get(), then runs member injection on it.
 */
public final class TradeAccountPresenter_Factory implements Factory<TradeAccountPresenter> {
  private final MembersInjector<TradeAccountPresenter> membersInjector;

  public TradeAccountPresenter_Factory(MembersInjector<TradeAccountPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TradeAccountPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TradeAccountPresenter());
  }

  public static Factory<TradeAccountPresenter> create(MembersInjector<TradeAccountPresenter> membersInjector) {
    return new TradeAccountPresenter_Factory(membersInjector);
  }
}
