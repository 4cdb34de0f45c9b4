/*
 * Assigns a RegisterPresenter from the provider to RegisterProFileFragment's registerPresenter
 * field, a name that differs from the provider's.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import com.zlw.superbroker.fe.view.auth.userauth.presenter.RegisterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterProFileFragment_MembersInjector implements MembersInjector<RegisterProFileFragment> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterProFileFragment_MembersInjector(Provider<RegisterPresenter> presenterProvider) {  
    // The guard is active only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException on injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterProFileFragment> create(Provider<RegisterPresenter> presenterProvider) {
      return new RegisterProFileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterProFileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched per call, so sharing it with the other registration fragments
    // depends on the provider's scope.
    instance.registerPresenter = presenterProvider.get();
  }
  
}
