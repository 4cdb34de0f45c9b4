package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class OpenAccountSubmitPresenterFactory implements a.a.b_2<OpenAccountSubmitPresenter> {
  private final a.a_2<OpenAccountSubmitPresenter> provider;

  public OpenAccountSubmitPresenterFactory(a.a_2<OpenAccountSubmitPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OpenAccountSubmitPresenter b() {  
    return createPresenter();
  }
  
  /**
   * Returns a new presenter per call, passed through a.a.c_2.a with the provider.
   */
  public OpenAccountSubmitPresenter createPresenter() {    return a.a.c_2.a(provider, new OpenAccountSubmitPresenter());
  }


  public static a.a.b_2<OpenAccountSubmitPresenter> create(a.a_2<OpenAccountSubmitPresenter> provider) {    return new OpenAccountSubmitPresenterFactory(provider);
  }
}
