package com.zlw.superbroker.fe.view.market.search;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

/**
 * Injects the presenter into a SearchActivity through the shared MVP activity injector.
 */
public final class SearchActivityMembersInjector implements a.a_2<SearchActivity> {
  private final javax.a.a_2<SearchPresenter> presenterProvider;

  public SearchActivityMembersInjector(
      javax.a.a_2<SearchPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<SearchActivity> create(
      javax.a.a_2<SearchPresenter> presenterProvider) {  
    return new SearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(SearchActivity instance) {  
    // A null instance fails at once with a clear message instead of failing later inside the
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
