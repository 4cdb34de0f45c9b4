/*
 * Gives a ResetPwdCodeFragment its TradePwdPresenter. The provider passed to create or the
 * constructor is kept in a final field. Each injectMembers call overwrites the fragment's
 * presenter with the result of a new get, so injecting the same fragment twice replaces the
 * earlier presenter reference.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPwdCodeFragmentMembersInjector
    implements MembersInjector<ResetPwdCodeFragment> {
  private final Provider<TradePwdPresenter> presenterProvider;

  public ResetPwdCodeFragmentMembersInjector(Provider<TradePwdPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdCodeFragment> create(
      Provider<TradePwdPresenter> presenterProvider) {
    return new ResetPwdCodeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
