/*
 * Gives a BindTelActivity its PhoneVerifyPresenter source through Dagger's MembersInjector
 * contract, passing the activity and a Provider to the shared MVP helper.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.activity;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.PhoneVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindTelActivityMembersInjector implements MembersInjector<BindTelActivity> {
  private final Provider<PhoneVerifyPresenter> presenterProvider;

  public BindTelActivityMembersInjector(Provider<PhoneVerifyPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled, so in a normal build a null provider
    // would be stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindTelActivity> create(
      Provider<PhoneVerifyPresenter> presenterProvider) {
    return new BindTelActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindTelActivity instance) {
    if (instance == null) {
      // A null target fails here, so the helper is never handed a null activity.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
