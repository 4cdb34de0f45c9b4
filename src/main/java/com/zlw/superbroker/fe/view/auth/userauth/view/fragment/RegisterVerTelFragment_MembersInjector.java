/*
 * Places a RegisterPresenter from the provider into RegisterVerTelFragment's registerPresenter
 * field, the presenter type the other registration fragments also receive.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import com.zlw.superbroker.fe.view.auth.userauth.presenter.RegisterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterVerTelFragment_MembersInjector implements MembersInjector<RegisterVerTelFragment> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterVerTelFragment_MembersInjector(Provider<RegisterPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterVerTelFragment> create(Provider<RegisterPresenter> presenterProvider) {
      // Static factory equivalent to the constructor that exposes only the MembersInjector
      // interface.
      return new RegisterVerTelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterVerTelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is what makes registerPresenter non-null before the fragment's next-step click uses it.
    // Each call fetches from the provider again.
    instance.registerPresenter = presenterProvider.get();
  }
  
}
