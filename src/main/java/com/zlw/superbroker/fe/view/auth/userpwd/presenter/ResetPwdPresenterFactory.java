/*
 * Supplies ResetPwdPresenter instances to Dagger: each get() constructs a fresh presenter and runs
 * the stored members injector on it before returning it.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPwdPresenterFactory implements Factory<ResetPwdPresenter> {
  private final MembersInjector<ResetPwdPresenter> provider;

  public ResetPwdPresenterFactory(MembersInjector<ResetPwdPresenter> provider) {
    // This check runs only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override public ResetPwdPresenter get() {
    return MembersInjectors.injectMembers(provider, new ResetPwdPresenter());
  }

  public static Factory<ResetPwdPresenter> create(MembersInjector<ResetPwdPresenter> provider) {
    return new ResetPwdPresenterFactory(provider);
  }
}
