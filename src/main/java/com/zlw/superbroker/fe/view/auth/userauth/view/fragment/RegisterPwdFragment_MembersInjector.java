/*
 * Supplies RegisterPwdFragment with a RegisterPresenter, writing it into the registerPresenter
 * field each time injectMembers runs.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import com.zlw.superbroker.fe.view.auth.userauth.presenter.RegisterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterPwdFragment_MembersInjector implements MembersInjector<RegisterPwdFragment> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterPwdFragment_MembersInjector(Provider<RegisterPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterPwdFragment> create(Provider<RegisterPresenter> presenterProvider) {
      return new RegisterPwdFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterPwdFragment instance) {
    // Null targets fail fast with a NullPointerException rather than calling the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() per call leaves instance sharing with the other registration fragments to the
    // provider.
    instance.registerPresenter = presenterProvider.get();
  }
  
}
