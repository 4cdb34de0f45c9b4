/*
 * Dagger members injector for the pending-order list fragment. It rejects a null fragment with a
 * NullPointerException, and otherwise passes the fragment and the presenter provider to
 * MvpFragmentMembersInjector.injectPresenter to inject the presenter. create wraps a provider in a
 * new injector.
 */
package com.zlw.superbroker.fe.view.trade.view.pending;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;

public final class PendingForeignFragmentInjector
    implements MembersInjector<PendingForeignFragment> {
  private final Provider<PendingForeignPresenter> presenterProvider;

  public PendingForeignFragmentInjector(Provider<PendingForeignPresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PendingForeignFragment> create(Provider<PendingForeignPresenter> presenterProvider) {  
      return new PendingForeignFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PendingForeignFragment instance) {  
    // Fails early with a clear message instead of passing a null fragment on to the presenter
    // injection.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
