/*
 * Dagger members injector for VerticalLineActivity. It keeps a provider of VerticalLinePresenter,
 * and injectMembers passes the activity and that provider to
 * MvpActivityMembersInjector.injectPresenter. Callers obtain it through create and then call
 * injectMembers with a non-null activity.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerticalLineActivityInjector implements MembersInjector<VerticalLineActivity> {
  private final Provider<VerticalLinePresenter> presenterProvider;
  
  public VerticalLineActivityInjector(Provider<VerticalLinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerticalLineActivity> create(Provider<VerticalLinePresenter> presenterProvider) {
    return new com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLineActivityInjector(presenterProvider);
    
  }

  @Override
  public void injectMembers(VerticalLineActivity instance) {
    // A null activity fails at once with NullPointerException and never reaches presenter
    // injection.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      MvpActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
    }
  }
}
