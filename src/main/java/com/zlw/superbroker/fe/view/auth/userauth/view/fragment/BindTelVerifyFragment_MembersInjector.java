/*
 * Fills BindTelVerifyFragment.presenter with a PhoneVerifyPresenter drawn from the provider, the
 * same presenter type that BindTelFragment receives.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import com.zlw.superbroker.fe.view.auth.userauth.presenter.PhoneVerifyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindTelVerifyFragment_MembersInjector implements MembersInjector<BindTelVerifyFragment> {
  private final Provider<PhoneVerifyPresenter> presenterProvider;

  public BindTelVerifyFragment_MembersInjector(Provider<PhoneVerifyPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindTelVerifyFragment> create(Provider<PhoneVerifyPresenter> presenterProvider) {
      // Static factory that does the same as the constructor but returns the MembersInjector
      // interface type, so callers need not name this class.
      return new BindTelVerifyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindTelVerifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so injecting two fragments may yield one presenter
    // or two, as its scope decides.
    instance.presenter = presenterProvider.get();
  }
  
}
