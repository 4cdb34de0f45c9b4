/*
 * Dagger members injector for FeOrderActivity. injectMembers checks that the activity is not null
 * and then hands presenter injection, with the stored FeOrderPresenter provider, to
 * MvpActivityMembersInjector.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderActivityMembersInjector implements MembersInjector<FeOrderActivity> {
  private final Provider<FeOrderPresenter> provider;
  
  public OrderActivityMembersInjector(Provider<FeOrderPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }
  
  /**
   * A static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FeOrderActivity> create(Provider<FeOrderPresenter> provider) {
    return new OrderActivityMembersInjector(provider);
  }
  
  @Override
  public void injectMembers(FeOrderActivity instance) {
    // The null check comes before delegation, so a null activity never reaches the base injector.
    if(instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Next, try to inject the base dependencies
    MvpActivityMembersInjector.injectPresenter(instance, provider);
  }
}
