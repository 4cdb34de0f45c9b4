/*
 * Sets a LiveListActivity's ChannelsPresenter from the provider given at creation. Each
 * injectMembers call checks the activity for null and then passes it with the provider to
 * MvpActivityMembersInjector.injectPresenter. That helper performs the assignment. One injector
 * can serve any number of activities.
 */
package com.zlw.superbroker.fe.live.view;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.live.presenter.ChannelsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveListActivityMembersInjector implements MembersInjector<LiveListActivity> {
  private final Provider<ChannelsPresenter> presenterProvider;

  public LiveListActivityMembersInjector(Provider<ChannelsPresenter> presenterProvider) {
    // Only enforced when Java assertions are on; otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveListActivity> create(Provider<ChannelsPresenter> presenterProvider) {
    return new LiveListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
