/*
 * Puts a TradePwdPresenter into a ResetTradePwdFragment by direct field assignment. The null check
 * on the fragment runs first, so a null argument never triggers a provider lookup. Each call makes
 * exactly one get on the provider held since construction.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetTradePwdFragmentMembersInjector
    implements MembersInjector<ResetTradePwdFragment> {
  private final Provider<TradePwdPresenter> presenterProvider;

  public ResetTradePwdFragmentMembersInjector(Provider<TradePwdPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetTradePwdFragment> create(
      Provider<TradePwdPresenter> presenterProvider) {
    return new ResetTradePwdFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetTradePwdFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
