/*
 * Fills an UpdatePayPwdActivity's presenter by delegating to
 * MvpActivityMembersInjector.injectPresenter with the activity and the SetPayPwdPresenter provider
 * kept from construction. The static create method is a plain factory around the constructor.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.SetPayPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdatePayPwdActivityMembersInjector implements MembersInjector<UpdatePayPwdActivity> {
  private final Provider<SetPayPwdPresenter> presenterProvider;

  public UpdatePayPwdActivityMembersInjector(Provider<SetPayPwdPresenter> presenterProvider) {
    // The assertion is skipped unless assertions are enabled, in which case a null provider is
    // stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePayPwdActivity> create(Provider<SetPayPwdPresenter> presenterProvider) {
      return new UpdatePayPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePayPwdActivity instance) {
    // A null instance throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
