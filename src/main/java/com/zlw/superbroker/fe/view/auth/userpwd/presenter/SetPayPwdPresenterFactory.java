/*
 * Supplies SetPayPwdPresenter instances to Dagger: get() creates a new presenter per call and
 * passes it through the members injector given at construction.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SetPayPwdPresenterFactory implements Factory<SetPayPwdPresenter> {
  private final MembersInjector<SetPayPwdPresenter> provider;

  public SetPayPwdPresenterFactory(MembersInjector<SetPayPwdPresenter> provider) {
    // This is enforced only when the JVM runs with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override public SetPayPwdPresenter get() {
    return MembersInjectors.injectMembers(provider, new SetPayPwdPresenter());
  }

  public static Factory<SetPayPwdPresenter> create(MembersInjector<SetPayPwdPresenter> provider) {
    return new SetPayPwdPresenterFactory(provider);
  }
}
