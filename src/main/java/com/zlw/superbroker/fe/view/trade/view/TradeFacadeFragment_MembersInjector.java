/*
 * Fills a TradeFacadeFragment's injected members from two providers: the presenter through
 * MvpFragmentMembersInjector and dataService by direct field assignment. Each injectMembers call
 * takes values from the providers at that moment, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.zlw.superbroker.fe.view.trade.view;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;
import com.zlw.superbroker.fe.data.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeFacadeFragment_MembersInjector implements MembersInjector<TradeFacadeFragment> {
  private final Provider<TradeFacadePresenter> presenterProvider;
  private final Provider<AccountManager> dataServiceProvider;

  public TradeFacadeFragment_MembersInjector(Provider<TradeFacadePresenter> presenterProvider, Provider<AccountManager> dataServiceProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider passes here
    // and fails on first use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<TradeFacadeFragment> create(Provider<TradeFacadePresenter> presenterProvider, Provider<AccountManager> dataServiceProvider) {  
      return new TradeFacadeFragment_MembersInjector(presenterProvider, dataServiceProvider);
  }

  @Override
  public void injectMembers(TradeFacadeFragment instance) {  
    // A null fragment is rejected up front with an explicit message, before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.dataService = dataServiceProvider.get();
  }
}
