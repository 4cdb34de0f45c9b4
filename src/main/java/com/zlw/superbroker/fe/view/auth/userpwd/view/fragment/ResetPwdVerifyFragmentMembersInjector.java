/*
 * Assigns a TradePwdPresenter to a ResetPwdVerifyFragment. The class holds nothing but the
 * provider, so one injector can serve many fragments. injectMembers throws NullPointerException on
 * a null fragment before it calls presenterProvider.get and writes the returned presenter into the
 * fragment's presenter field.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPwdVerifyFragmentMembersInjector
    implements MembersInjector<ResetPwdVerifyFragment> {
  private final Provider<TradePwdPresenter> presenterProvider;

  public ResetPwdVerifyFragmentMembersInjector(Provider<TradePwdPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdVerifyFragment> create(
      Provider<TradePwdPresenter> presenterProvider) {
    return new ResetPwdVerifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdVerifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
