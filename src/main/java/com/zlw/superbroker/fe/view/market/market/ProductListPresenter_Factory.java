/*
 * Dagger factory that creates a new ProductListPresenter on each get call and applies the given
 * members injector before returning it, so callers never share an instance from this factory.
 */
package com.zlw.superbroker.fe.view.market.market;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final MembersInjector<ProductListPresenter> provider;  
  public ProductListPresenter get() {  
    return MembersInjectors.injectMembers(
        provider, new ProductListPresenter()
    );
  }

  public ProductListPresenter_Factory(MembersInjector<ProductListPresenter> provider) {  
    // A null injector is caught only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ProductListPresenter> create(MembersInjector<ProductListPresenter> provider) {  
      return new ProductListPresenter_Factory(provider);
  }
}
