/*
 * Supplies CheckPwdPresenter instances to Dagger: each get() builds a new presenter with the
 * no-arg constructor, then runs the stored members injector on it.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckPwdPresenterFactory implements Factory<CheckPwdPresenter> {
  private final MembersInjector<CheckPwdPresenter> provider;

  public CheckPwdPresenterFactory(MembersInjector<CheckPwdPresenter> provider) {
    // This null check runs only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override public CheckPwdPresenter get() {
    return MembersInjectors.injectMembers(provider, new CheckPwdPresenter());
  }

  public static Factory<CheckPwdPresenter> create(MembersInjector<CheckPwdPresenter> provider) {
    return new CheckPwdPresenterFactory(provider);
  }
}
