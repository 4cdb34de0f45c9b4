package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class OpenAccountPresenterFactory implements a.a.b_2<OpenAccountPresenter> {
  private final a.a_2<OpenAccountPresenter> provider;

  public OpenAccountPresenterFactory(a.a_2<OpenAccountPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OpenAccountPresenter b() {  
    return createPresenter();
  }
  
  /**
   * Each call makes a fresh presenter and passes it with the provider to a.a.c_2.a.
   */
  public OpenAccountPresenter createPresenter() {    return a.a.c_2.a(provider, new OpenAccountPresenter());
  }


  public static a.a.b_2<OpenAccountPresenter> create(a.a_2<OpenAccountPresenter> provider) {    return new OpenAccountPresenterFactory(provider);
  }
}
