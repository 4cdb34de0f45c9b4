package com.zlw.superbroker.fe.view.market.search;

/**
 * Builds a SearchPresenter and passes it through the members injector before handing it out.
 */
public final class SearchPresenterFactory implements a.a.b_2 {
  private final a.a_2<SearchPresenter> presenterProvider;

  @Override
  public Object b() {  
    return createPresenter();
  }

  public SearchPresenterFactory(
      a.a_2<SearchPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public SearchPresenter createPresenter(){
    // Returns the new presenter after injection by the provider.
    return a.a.c_2.a(presenterProvider, new SearchPresenter());
  }

  public static a.a.b_2<SearchPresenter> create(
      a.a_2<SearchPresenter> presenterProvider) {  
    return new SearchPresenterFactory(presenterProvider);
  }
}
