/*
 * Sets the presenter field of a ResetPayPwdFragment directly to a TradePwdPresenter drawn from the
 * provider. create is a plain factory for the constructor. Each injectMembers call asks the
 * provider again, so whether fragments share one presenter depends on that provider.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPayPwdFragmentMembersInjector
    implements MembersInjector<ResetPayPwdFragment> {
  private final Provider<TradePwdPresenter> presenterProvider;

  public ResetPayPwdFragmentMembersInjector(Provider<TradePwdPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPayPwdFragment> create(
      Provider<TradePwdPresenter> presenterProvider) {
    return new ResetPayPwdFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPayPwdFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written from another class, so presenter must stay non-private and visible
    // within this package.
    instance.presenter = presenterProvider.get();
  }
}
