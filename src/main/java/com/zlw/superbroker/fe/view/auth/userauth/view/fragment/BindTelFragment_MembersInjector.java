/*
 * Gives a BindTelFragment its PhoneVerifyPresenter by taking one from the provider held since
 * construction and writing it into the fragment's presenter field.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import com.zlw.superbroker.fe.view.auth.userauth.presenter.PhoneVerifyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindTelFragment_MembersInjector implements MembersInjector<BindTelFragment> {
  private final Provider<PhoneVerifyPresenter> presenterProvider;

  public BindTelFragment_MembersInjector(Provider<PhoneVerifyPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider gets through
    // here and only fails later, with a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindTelFragment> create(Provider<PhoneVerifyPresenter> presenterProvider) {
      return new BindTelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindTelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
  
}
