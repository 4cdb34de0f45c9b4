/*
 * Builds BankCardInfoPresenter for Dagger. get takes a mapper from the provider, constructs the
 * presenter, then runs the members injector on it, so each call returns a new, fully injected
 * instance.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankCardInfoPresenterFactory implements Factory<BankCardInfoPresenter> {
  private final MembersInjector<BankCardInfoPresenter> membersInjector;

  private final Provider<BankCardDataMapper> mapperProvider;

  @Override
  public BankCardInfoPresenter get() {
    // Construction comes first so that member injection works on the finished object before it is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector, new BankCardInfoPresenter(mapperProvider.get()));
  }

  public BankCardInfoPresenterFactory(
      MembersInjector<BankCardInfoPresenter> membersInjector,
      Provider<BankCardDataMapper> mapperProvider) {
    // Both asserts only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static Factory<BankCardInfoPresenter> create(
      MembersInjector<BankCardInfoPresenter> membersInjector,
      Provider<BankCardDataMapper> mapperProvider) {
    return new BankCardInfoPresenterFactory(membersInjector, mapperProvider);
  }
}
