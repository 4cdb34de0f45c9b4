/*
 * Injects MyInfoActivity's presenter from a Dagger Provider by delegating to
 * MvpActivityMembersInjector.injectPresenter; create builds the same injector.
 */
package com.zlw.superbroker.fe.view.me.view.info;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoActivityMembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public MyInfoActivityMembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyInfoActivity> create(Provider<UserInfoPresenter> presenterProvider) {
    return new MyInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
