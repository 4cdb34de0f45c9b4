/*
 * Lets Dagger give a LoginActivity its LoginPresenter source: create wraps the Provider, and
 * injectMembers forwards the activity with it to the same MVP helper the BindTel and Register
 * injectors call.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.activity;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
    // This runs only with assertions enabled; otherwise a null provider is kept unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is passed rather than a presenter, so when a presenter is obtained is
    // left to the helper.
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
