/*
 * Hands a ResetTradePwdVerifyFragment a MobileBindPresenter, the same type
 * ResetTradePwdCodeFragmentMembersInjector injects. The injector keeps only the final provider
 * field. After rejecting a null fragment, injectMembers assigns one provider result to the
 * fragment's presenter field.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.MobileBindPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetTradePwdVerifyFragmentMembersInjector
    implements MembersInjector<ResetTradePwdVerifyFragment> {
  private final Provider<MobileBindPresenter> presenterProvider;

  public ResetTradePwdVerifyFragmentMembersInjector(
      Provider<MobileBindPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetTradePwdVerifyFragment> create(
      Provider<MobileBindPresenter> presenterProvider) {
    return new ResetTradePwdVerifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetTradePwdVerifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
