/*
 * Injects SearchActivity by passing the activity and presenterProvider to
 * MvpActivityMembersInjector.injectPresenter; create is a static shortcut for the constructor.
 */
package com.zlw.superbroker.fe.view.market.search;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

public final class SearchActivityMembersInjector implements dagger.MembersInjector<SearchActivity> {
  private final javax.inject.Provider<SearchPresenter> presenterProvider;

  public SearchActivityMembersInjector(
      javax.inject.Provider<SearchPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SearchActivity> create(
      javax.inject.Provider<SearchPresenter> presenterProvider) {  
    return new SearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {  
    // A null activity is rejected with an explicit NullPointerException before any injection is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
