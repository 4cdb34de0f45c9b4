/*
 * Dagger members injector for the product list fragment, with one provider for each injected
 * member. The presenter is set through the shared MVP fragment helper and quoteManager is assigned
 * directly.
 */
package com.zlw.superbroker.fe.view.market.market;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;
import com.zlw.superbroker.fe.data.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragmentMembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<ProductListPresenter> presenterProvider;

  private final Provider<AccountManager> quoteManagerProvider;

  public ProductListFragmentMembersInjector(Provider<ProductListPresenter> presenterProvider, Provider<AccountManager> quoteManagerProvider) {  
    // Both providers must be non-null, but the asserts check this only when the JVM runs with
    // assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert quoteManagerProvider != null;
    this.quoteManagerProvider = quoteManagerProvider;
  }

  public static MembersInjector<ProductListFragment> create(Provider<ProductListPresenter> presenterProvider, Provider<AccountManager> quoteManagerProvider) {  
      return new ProductListFragmentMembersInjector(presenterProvider, quoteManagerProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // quoteManager is package-private so this same-package injector can assign it. The provider's
    // get is called once per injection.
    instance.quoteManager = quoteManagerProvider.get();
  }
}
