/*
 * Builds BankCardPresenter for Dagger. get takes a mapper from the provider, constructs the
 * presenter, then runs the members injector on it, so each call returns a new, fully injected
 * instance.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
  private final MembersInjector<BankCardPresenter> membersInjector;

  private final Provider<BankCardDataMapper> mapperProvider;

  @Override
  public BankCardPresenter get() {
    // Construction comes first so that member injection works on the finished object before it is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector, new BankCardPresenter(mapperProvider.get()));
  }

  public BankCardPresenterFactory(
      MembersInjector<BankCardPresenter> membersInjector,
      Provider<BankCardDataMapper> mapperProvider) {
    // Both asserts only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static Factory<BankCardPresenter> create(
      MembersInjector<BankCardPresenter> membersInjector,
      Provider<BankCardDataMapper> mapperProvider) {
    return new BankCardPresenterFactory(membersInjector, mapperProvider);
  }
}
