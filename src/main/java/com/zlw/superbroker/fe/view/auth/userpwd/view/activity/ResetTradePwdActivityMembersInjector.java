/*
 * Fills a ResetTradePwdActivity's presenter by handing it and the MobileBindPresenter provider
 * kept from construction to MvpActivityMembersInjector.injectPresenter. The static create method
 * returns a new injector for the given provider.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.MobileBindPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetTradePwdActivityMembersInjector implements MembersInjector<ResetTradePwdActivity> {
  private final Provider<MobileBindPresenter> presenterProvider;

  public ResetTradePwdActivityMembersInjector(Provider<MobileBindPresenter> presenterProvider) {
    // This check is active only with Java assertions enabled; without them a null provider is kept
    // as-is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetTradePwdActivity> create(Provider<MobileBindPresenter> presenterProvider) {
      return new ResetTradePwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetTradePwdActivity instance) {
    // A null target throws NullPointerException before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
