/*
 * Dagger members injector for FeClosePositionFragment: create wraps a FeOrderPresenter provider,
 * and injectMembers fills the fragment's two presenter fields from that provider.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClosePositionFragmentMembersInjector implements MembersInjector<FeClosePositionFragment> {
  private final Provider<FeOrderPresenter> provider;
  
  public ClosePositionFragmentMembersInjector(Provider<FeOrderPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }
  
  public static MembersInjector<FeClosePositionFragment> create(Provider<FeOrderPresenter> provider) {
    return new ClosePositionFragmentMembersInjector(provider);
  }
  
  @Override
  public void injectMembers(FeClosePositionFragment instance) {
    // A null target throws NullPointerException before the provider is asked for anything.
    if(instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.orderPresenter = provider.get();
    // This is a second, separate get() call, so orderPresenter2 is the same object as
    // orderPresenter only if the provider hands back one instance each time.
    instance.orderPresenter2 = provider.get();
  }
}
