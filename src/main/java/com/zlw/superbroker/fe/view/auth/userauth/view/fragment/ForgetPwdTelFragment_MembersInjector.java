/*
 * Writes a ForgetPwdPresenter from the provider into ForgetPwdTelFragment's presenter field,
 * following the same create-then-inject pattern as the other fragment injectors.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ForgetPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgetPwdTelFragment_MembersInjector implements MembersInjector<ForgetPwdTelFragment> {
  private final Provider<ForgetPwdPresenter> presenterProvider;

  public ForgetPwdTelFragment_MembersInjector(Provider<ForgetPwdPresenter> presenterProvider) {  
    // Only checked with assertions on. Without them a null provider is stored and fails on the
    // first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPwdTelFragment> create(Provider<ForgetPwdPresenter> presenterProvider) {
      return new ForgetPwdTelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdTelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() per call means the presenter instance is decided by the provider, not by this
    // injector.
    instance.presenter = presenterProvider.get();
  }
  
}
