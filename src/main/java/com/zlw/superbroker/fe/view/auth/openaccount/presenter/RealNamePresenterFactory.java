package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class RealNamePresenterFactory implements a.a.b_2<RealNamePresenter> {
  private final a.a_2<RealNamePresenter> provider;

  public RealNamePresenterFactory(a.a_2<RealNamePresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RealNamePresenter b() {  
    return createPresenter();
  }
  
  /**
   * Always builds a new presenter and passes it with the provider to a.a.c_2.a.
   */
  public RealNamePresenter createPresenter() {    return a.a.c_2.a(provider, new RealNamePresenter());
  }


  public static a.a.b_2<RealNamePresenter> create(a.a_2<RealNamePresenter> provider) {    return new RealNamePresenterFactory(provider);
  }
}
