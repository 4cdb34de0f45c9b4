/*
 * Sets ForgetPwdVerifyFragment.presenter to a ForgetPwdPresenter pulled from the provider, the
 * same presenter type the tel-entry fragment receives.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ForgetPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgetPwdVerifyFragment_MembersInjector implements MembersInjector<ForgetPwdVerifyFragment> {
  private final Provider<ForgetPwdPresenter> presenterProvider;

  public ForgetPwdVerifyFragment_MembersInjector(Provider<ForgetPwdPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPwdVerifyFragment> create(Provider<ForgetPwdPresenter> presenterProvider) {
      // Static factory that returns the interface type and is equivalent to calling the
      // constructor.
      return new ForgetPwdVerifyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdVerifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on each injection, so whether this fragment and the tel fragment
    // share a presenter depends on its scope.
    instance.presenter = presenterProvider.get();
  }
  
}
