/*
 * Fills an UpdatePwdActivity's presenter by handing the activity and the ResetPwdPresenter
 * provider saved at construction to MvpActivityMembersInjector.injectPresenter. The static create
 * method just calls the constructor.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ResetPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdatePwdActivityMembersInjector implements MembersInjector<UpdatePwdActivity> {
  private final Provider<ResetPwdPresenter> presenterProvider;

  public UpdatePwdActivityMembersInjector(Provider<ResetPwdPresenter> presenterProvider) {
    // This only guards against null when Java assertions are switched on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePwdActivity> create(Provider<ResetPwdPresenter> presenterProvider) {
      return new UpdatePwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePwdActivity instance) {
    // A null activity is rejected up front, before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
