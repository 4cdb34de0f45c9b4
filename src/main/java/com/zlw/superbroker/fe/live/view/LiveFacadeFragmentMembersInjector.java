/*
 * Sets a LiveFacadeFragment's presenter from a ChannelsPresenter provider. The provider is kept at
 * construction, and each injectMembers call passes it with the fragment to
 * MvpFragmentMembersInjector.injectPresenter. That helper performs the assignment. A null fragment
 * throws NullPointerException before anything is injected.
 */
package com.zlw.superbroker.fe.live.view;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;
import com.zlw.superbroker.fe.live.presenter.ChannelsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveFacadeFragmentMembersInjector implements MembersInjector<LiveFacadeFragment> {
  private final Provider<ChannelsPresenter> presenterProvider;

  public LiveFacadeFragmentMembersInjector(Provider<ChannelsPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; without them a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveFacadeFragment> create(Provider<ChannelsPresenter> presenterProvider) {
    return new LiveFacadeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveFacadeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
