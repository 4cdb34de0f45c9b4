/*
 * Supplies a SettingTradePwdFragment with a VerifyAccountPresenter through
 * MvpFragmentMembersInjector.injectPresenter. This base-fragment route differs from the
 * base-dialog helper used by the input dialogs and from the direct field writes of the reset
 * injectors. This injector only validates the fragment and forwards the provider.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.VerifyAccountPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingTradePwdFragmentMembersInjector
    implements MembersInjector<SettingTradePwdFragment> {
  private final Provider<VerifyAccountPresenter> presenterProvider;

  public SettingTradePwdFragmentMembersInjector(
      Provider<VerifyAccountPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingTradePwdFragment> create(
      Provider<VerifyAccountPresenter> presenterProvider) {
    return new SettingTradePwdFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingTradePwdFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so the helper decides when get is called.
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
