/*
 * Dagger members injector for FeMarketPriceFragment: it keeps one FeOrderPresenter provider and,
 * in injectMembers, assigns the provider's results to both orderPresenter and orderSubmitter.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarketPriceFragmentMembersInjector implements MembersInjector<FeMarketPriceFragment> {
  private final Provider<FeOrderPresenter> provider;
  
  public MarketPriceFragmentMembersInjector(Provider<FeOrderPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }
  
  public static MembersInjector<FeMarketPriceFragment> create(Provider<FeOrderPresenter> provider) {
    return new MarketPriceFragmentMembersInjector(provider);
  }
  
  @Override
  public void injectMembers(FeMarketPriceFragment instance) {
    // A null fragment throws before either field is set.
    if(instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.orderPresenter = provider.get();
    // This is a separate get() call, so the two fields share an instance only if the provider
    // returns the same object each time.
    instance.orderSubmitter = provider.get();
  }
}
