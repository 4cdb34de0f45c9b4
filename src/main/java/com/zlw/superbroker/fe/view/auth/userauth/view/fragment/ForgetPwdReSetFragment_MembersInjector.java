/*
 * Injects a TradePwdPresenter from the userpwd presenter package into ForgetPwdReSetFragment's
 * presenter field each time injectMembers runs.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgetPwdReSetFragment_MembersInjector implements MembersInjector<ForgetPwdReSetFragment> {
  private final Provider<TradePwdPresenter> presenterProvider;

  public ForgetPwdReSetFragment_MembersInjector(Provider<TradePwdPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPwdReSetFragment> create(Provider<TradePwdPresenter> presenterProvider) {
      return new ForgetPwdReSetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdReSetFragment instance) {
    // A null target is rejected before the provider is touched, so no presenter is obtained for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, which needs it to be reachable from this package. Any value
    // already there is overwritten.
    instance.presenter = presenterProvider.get();
  }
  
}
