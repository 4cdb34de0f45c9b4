/*
 * Dagger factory that builds a new PendingForeignPresenter on every get() call with its
 * no-argument constructor, then runs the supplied MembersInjector on it before returning it.
 */
package com.zlw.superbroker.fe.view.trade.view.pending;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PendingForeignPresenterFactory implements Factory<PendingForeignPresenter> {
  private final MembersInjector<PendingForeignPresenter> presenterProvider;

  public PendingForeignPresenterFactory(MembersInjector<PendingForeignPresenter> presenterProvider) {
    // This null check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PendingForeignPresenter get() {
    return newInstance();
  }

  public PendingForeignPresenter newInstance() {
    return MembersInjectors.injectMembers(presenterProvider, new PendingForeignPresenter());
  }

  public static Factory<PendingForeignPresenter> create(
      MembersInjector<PendingForeignPresenter> presenterProvider) {
    return new PendingForeignPresenterFactory(presenterProvider);
  }
}
