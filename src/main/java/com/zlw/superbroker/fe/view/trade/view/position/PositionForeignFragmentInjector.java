/*
 * Dagger members injector for the position list fragment. It keeps a presenter Provider and, on
 * injection, hands the fragment and the provider to MvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.superbroker.fe.view.trade.view.position;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionForeignFragmentInjector implements MembersInjector<PositionForeignFragment> {
  private final Provider<PositionPresenter> presenterProvider;

  public PositionForeignFragmentInjector(Provider<PositionPresenter> presenterProvider) {
    // The assert only checks when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PositionForeignFragment> create(Provider<PositionPresenter> presenterProvider) {
    return new PositionForeignFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PositionForeignFragment instance) {
    // A null fragment fails here with a clear message instead of being passed to injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
