/*
 * Builds SearchPresenter instances: get and createPresenter construct a new presenter on every
 * call and run the given MembersInjector over it, so no instance is shared or cached.
 */
package com.zlw.superbroker.fe.view.market.search;

public final class SearchPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SearchPresenter> presenterProvider;

  @Override
  public Object get() {  
    return createPresenter();
  }

  public SearchPresenterFactory(
      dagger.MembersInjector<SearchPresenter> presenterProvider) {  
    // The assert checks the injector only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public SearchPresenter createPresenter(){
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new SearchPresenter());
  }

  public static dagger.internal.Factory<SearchPresenter> create(
      dagger.MembersInjector<SearchPresenter> presenterProvider) {  
    return new SearchPresenterFactory(presenterProvider);
  }
}
