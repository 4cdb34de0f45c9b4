/*
 * Dagger members injector for FeLightOrderFragment. It sets no fields itself: injectMembers checks
 * the target and then passes the stored FeLightOrderPresenter provider to the shared MVP fragment
 * injector, which places the presenter. create is a static factory that builds the injector from
 * that provider.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light.FeLightOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LightOrderFragmentMembersInjector implements MembersInjector<FeLightOrderFragment> {
  private final Provider<FeLightOrderPresenter> provider;
  
  public LightOrderFragmentMembersInjector(Provider<FeLightOrderPresenter> provider) {
    // This is a Java assert, so the null check runs only when assertions are enabled at run time.
    assert provider != null;
    this.provider = provider;
  }
  
  public static MembersInjector<FeLightOrderFragment> create(Provider<FeLightOrderPresenter> provider) {
    return new LightOrderFragmentMembersInjector(provider);
  }
  
  @Override
  public void injectMembers(FeLightOrderFragment instance) {
    // Null targets fail fast, before the provider is handed on.
    if(instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Next, try to inject the base dependencies
    MvpFragmentMembersInjector.injectPresenter(instance, provider);
  }
}
