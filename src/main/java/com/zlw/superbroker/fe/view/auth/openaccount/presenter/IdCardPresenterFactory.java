package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class IdCardPresenterFactory implements a.a.b_2<IdCardPresenter> {
  private final a.a_2<IdCardPresenter> provider;

  public IdCardPresenterFactory(a.a_2<IdCardPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public IdCardPresenter b() {  
    return createPresenter();
  }
  
  /**
   * Creates a fresh presenter on every call, passed through a.a.c_2.a with the provider.
   */
  public IdCardPresenter createPresenter() {    return a.a.c_2.a(provider, new IdCardPresenter());
  }


  public static a.a.b_2<IdCardPresenter> create(a.a_2<IdCardPresenter> provider) {    return new IdCardPresenterFactory(provider);
  }
}
