package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class AidPresenterFactory implements a.a.b_2<AidPresenter> {
  private final a.a_2<AidPresenter> provider;

  public AidPresenterFactory(a.a_2<AidPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AidPresenter b() {  
    return createPresenter();
  }
  
  /**
   * Builds a new presenter on each call and passes it with the provider to a.a.c_2.a, whose result
   * is returned.
   */
  public AidPresenter createPresenter() {    return a.a.c_2.a(provider, new AidPresenter());
  }


  public static a.a.b_2<AidPresenter> create(a.a_2<AidPresenter> provider) {    return new AidPresenterFactory(provider);
  }
}
