/*
 * Fills a ResetPwdActivity's presenter: the TradePwdPresenter provider given at construction is
 * handed, together with the activity, to MvpActivityMembersInjector.injectPresenter. The static
 * create method is a factory for the same constructor.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPwdActivityMembersInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<TradePwdPresenter> presenterProvider;

  public ResetPwdActivityMembersInjector(Provider<TradePwdPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(Provider<TradePwdPresenter> presenterProvider) {
      return new ResetPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    // A null activity fails fast here, before the shared helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
