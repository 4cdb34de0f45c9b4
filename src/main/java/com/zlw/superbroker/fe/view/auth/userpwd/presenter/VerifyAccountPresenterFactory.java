/*
 * Supplies VerifyAccountPresenter instances to Dagger: get() returns a new presenter on each call,
 * after the members injector passed to the constructor has filled its injected members.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerifyAccountPresenterFactory implements Factory<VerifyAccountPresenter> {
  private final MembersInjector<VerifyAccountPresenter> provider;

  public VerifyAccountPresenterFactory(MembersInjector<VerifyAccountPresenter> provider) {
    // A null injector is rejected here only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override public VerifyAccountPresenter get() {
    return MembersInjectors.injectMembers(provider, new VerifyAccountPresenter());
  }

  public static Factory<VerifyAccountPresenter> create(MembersInjector<VerifyAccountPresenter> provider) {
    return new VerifyAccountPresenterFactory(provider);
  }
}
