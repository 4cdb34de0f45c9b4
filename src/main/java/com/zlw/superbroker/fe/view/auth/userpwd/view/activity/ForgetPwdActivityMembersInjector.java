/*
 * Gives ForgetPwdActivity its ForgetPwdPresenter through Dagger's MembersInjector contract. create
 * or the constructor keeps a Provider of the presenter. Each injectMembers call passes the target
 * activity and that same provider to MvpActivityMembersInjector.injectPresenter.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ForgetPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgetPwdActivityMembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> presenterProvider;

  public ForgetPwdActivityMembersInjector(Provider<ForgetPwdPresenter> presenterProvider) {
    // A Java assert only runs when the JVM has assertions enabled, so without them a null provider
    // is stored here unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(Provider<ForgetPwdPresenter> presenterProvider) {
    return new ForgetPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
