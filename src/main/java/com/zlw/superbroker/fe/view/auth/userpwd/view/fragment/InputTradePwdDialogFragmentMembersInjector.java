/*
 * Supplies an InputTradePwdDialogFragment with a VerifyCodePresenter; create wraps the provider in
 * a new injector. injectMembers rejects a null fragment and then hands the provider to
 * LoadDataMvpDialogFragment_MembersInjector.injectPresenter, the same base-dialog route the
 * pay-password dialog injector takes, rather than writing the field here.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.VerifyCodePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InputTradePwdDialogFragmentMembersInjector
    implements MembersInjector<InputTradePwdDialogFragment> {
  private final Provider<VerifyCodePresenter> presenterProvider;

  public InputTradePwdDialogFragmentMembersInjector(
      Provider<VerifyCodePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputTradePwdDialogFragment> create(
      Provider<VerifyCodePresenter> presenterProvider) {
    return new InputTradePwdDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputTradePwdDialogFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LoadDataMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
