/*
 * Fills a SetPayPwdActivity's presenter: each injectMembers call passes the activity and the
 * AddPayPwdPresenter provider stored at construction to
 * MvpActivityMembersInjector.injectPresenter. The static create method wraps the constructor.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.AddPayPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetPayPwdActivityMembersInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<AddPayPwdPresenter> presenterProvider;

  public SetPayPwdActivityMembersInjector(Provider<AddPayPwdPresenter> presenterProvider) {
    // The assertion only fires when assertions are enabled at runtime; otherwise null is accepted
    // silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPayPwdActivity> create(Provider<AddPayPwdPresenter> presenterProvider) {
      return new SetPayPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // A null activity is rejected before the shared helper sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
