/*
 * Sets a LiveDetailActivity's presenter from a StreamPresenter provider. create or the constructor
 * keeps the provider. Each injectMembers call then passes the instance and that provider to
 * MvpActivityMembersInjector.injectPresenter, which does the assignment. A null instance is
 * rejected before the provider is used.
 */
package com.zlw.superbroker.fe.live.view;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.live.presenter.StreamPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveDetailActivityMembersInjector implements MembersInjector<LiveDetailActivity> {
  private final Provider<StreamPresenter> presenterProvider;

  public LiveDetailActivityMembersInjector(Provider<StreamPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveDetailActivity> create(Provider<StreamPresenter> presenterProvider) {
    return new LiveDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
