/*
 * Injects a RealNamePresenter into a RealNameActivity under Dagger's MembersInjector contract. The
 * constructor stores the provider and create is its static factory. injectMembers throws
 * NullPointerException for a null activity. Otherwise it passes the activity and provider to
 * MvpActivityMembersInjector.injectPresenter, which RealNameActivity reaches through
 * component.inject in initViews.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.RealNamePresenter;

public final class RealNameActivityMembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<RealNamePresenter> presenterProvider;

  public RealNameActivityMembersInjector(Provider<RealNamePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealNameActivity> create(Provider<RealNamePresenter> presenterProvider) {  
      return new RealNameActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set here, before any click handler can call presenter.loadRealNameInfo.
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
