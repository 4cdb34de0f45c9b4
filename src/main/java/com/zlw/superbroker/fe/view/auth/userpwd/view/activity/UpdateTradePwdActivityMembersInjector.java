/*
 * Fills an UpdateTradePwdActivity's presenter: injectMembers passes the activity and the
 * CheckPwdPresenter provider stored at construction to MvpActivityMembersInjector.injectPresenter.
 * The static create method builds a new injector from a provider.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.CheckPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateTradePwdActivityMembersInjector implements MembersInjector<UpdateTradePwdActivity> {
  private final Provider<CheckPwdPresenter> presenterProvider;

  public UpdateTradePwdActivityMembersInjector(Provider<CheckPwdPresenter> presenterProvider) {
    // The null check depends on assertions being enabled; without them a null provider goes
    // through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateTradePwdActivity> create(Provider<CheckPwdPresenter> presenterProvider) {
      return new UpdateTradePwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateTradePwdActivity instance) {
    // A null target throws NullPointerException before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
