/*
 * Dagger factory for TradeInfoPresenter: each get() takes a fresh AccountManager from the
 * provider, passes it to the constructor, then applies member injection to the new presenter.
 * create() is the static entry point that builds the factory from the injector and provider.
 */
package com.zlw.superbroker.fe.view.me.view.setting.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.zlw.superbroker.fe.data.account.AccountManager;

public final class TradeInfoPresenterFactory implements Factory<TradeInfoPresenter> {
  private final MembersInjector<TradeInfoPresenter> presenterProvider;
  /**
   * Supplies the AccountManager constructor argument; whether it returns a shared or new instance
   * depends on its binding.
   */
  private final Provider<AccountManager> repositoryProvider;

  public TradeInfoPresenterFactory(MembersInjector<TradeInfoPresenter> presenterProvider,
      Provider<AccountManager> repositoryProvider) {
    // These asserts only run when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public TradeInfoPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider,
        new TradeInfoPresenter(repositoryProvider.get()));
  }

  public static Factory<TradeInfoPresenter> create(
      MembersInjector<TradeInfoPresenter> presenterProvider,
      Provider<AccountManager> repositoryProvider) {
    return new TradeInfoPresenterFactory(presenterProvider, repositoryProvider);
  }
}
