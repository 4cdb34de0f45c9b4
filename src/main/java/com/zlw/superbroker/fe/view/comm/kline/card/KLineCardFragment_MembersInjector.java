/*
 * Dagger members injector for KLineCardFragment. It holds a presenter provider and passes it to
 * MvpFragmentMembersInjector.injectPresenter each time a fragment instance is injected.
 */
package com.zlw.superbroker.fe.view.comm.kline.card;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KLineCardFragment_MembersInjector implements MembersInjector<KLineCardFragment> {
  private final Provider<KLineCardPresenter> presenterProvider;

  public KLineCardFragment_MembersInjector(Provider<KLineCardPresenter> presenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KLineCardFragment> create(
      Provider<KLineCardPresenter> presenterProvider) {
    return new KLineCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KLineCardFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
