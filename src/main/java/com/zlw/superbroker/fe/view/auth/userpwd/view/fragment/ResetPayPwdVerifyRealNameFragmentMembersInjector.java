/*
 * Injects a TradePwdPresenter into a ResetPayPwdVerifyRealNameFragment, the same presenter type
 * used for ResetPayPwdFragment. injectMembers checks the fragment for null, then makes one
 * provider lookup per call and assigns the result to the fragment's presenter field.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPayPwdVerifyRealNameFragmentMembersInjector
    implements MembersInjector<ResetPayPwdVerifyRealNameFragment> {
  private final Provider<TradePwdPresenter> presenterProvider;

  public ResetPayPwdVerifyRealNameFragmentMembersInjector(
      Provider<TradePwdPresenter> presenterProvider) {
    // With assertions off, a null provider is kept and surfaces as a NullPointerException at the
    // first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPayPwdVerifyRealNameFragment> create(
      Provider<TradePwdPresenter> presenterProvider) {
    return new ResetPayPwdVerifyRealNameFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPayPwdVerifyRealNameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
