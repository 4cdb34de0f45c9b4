/*
 * Dagger members injector for FeOrderActionFragment that sets its single orderSubmitter field from
 * a FeOrderPresenter provider, after rejecting a null fragment.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderActionFragmentMembersInjector implements MembersInjector<FeOrderActionFragment> {
  private final Provider<FeOrderPresenter> provider;
  
  public OrderActionFragmentMembersInjector(Provider<FeOrderPresenter> provider) {
    // This is a Java assert, so a null provider is caught here only when assertions are enabled.
    // Otherwise the failure shows up later, at get().
    assert provider != null;
    this.provider = provider;
  }
  
  public static MembersInjector<FeOrderActionFragment> create(Provider<FeOrderPresenter> provider) {
    return new OrderActionFragmentMembersInjector(provider);
  }
  
  @Override
  public void injectMembers(FeOrderActionFragment instance) {
    if(instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.orderSubmitter = provider.get();
  }
}
