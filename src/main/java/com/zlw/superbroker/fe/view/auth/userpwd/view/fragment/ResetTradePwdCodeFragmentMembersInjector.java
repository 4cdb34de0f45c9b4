/*
 * Injects a MobileBindPresenter into a ResetTradePwdCodeFragment, unlike the TradePwdPresenter
 * that ResetTradePwdFragmentMembersInjector injects. create builds the injector around the
 * provider. injectMembers rejects null, then stores the provider's result in the fragment's
 * presenter field.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.MobileBindPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetTradePwdCodeFragmentMembersInjector
    implements MembersInjector<ResetTradePwdCodeFragment> {
  private final Provider<MobileBindPresenter> presenterProvider;

  public ResetTradePwdCodeFragmentMembersInjector(
      Provider<MobileBindPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetTradePwdCodeFragment> create(
      Provider<MobileBindPresenter> presenterProvider) {
    return new ResetTradePwdCodeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetTradePwdCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field's declared type must accept a MobileBindPresenter, or this assignment does not
    // compile.
    instance.presenter = presenterProvider.get();
  }
}
