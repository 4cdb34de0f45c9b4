/*
 * Fills an OptionalFragment's injected fields from two providers. The presenter is set through the
 * shared MvpFragmentMembersInjector helper, and dataManager is taken straight from its provider,
 * each read when injectMembers runs.
 */
package com.zlw.superbroker.fe.view.market.optional;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;
import com.zlw.superbroker.fe.data.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionalFragmentMembersInjector implements MembersInjector<OptionalFragment> {
  private final Provider<OptionalPresenter> presenterProvider;
  private final Provider<AccountManager> dataManagerProvider;

  public OptionalFragmentMembersInjector(
      Provider<OptionalPresenter> presenterProvider, 
      Provider<AccountManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<OptionalFragment> create(
      Provider<OptionalPresenter> presenterProvider, 
      Provider<AccountManager> dataManagerProvider) {
    return new OptionalFragmentMembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(OptionalFragment instance) {
    // A null fragment fails here with this message rather than inside the injection helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.dataManager = dataManagerProvider.get();
  }
}
