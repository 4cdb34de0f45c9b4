package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class AidPresenterFactory implements dagger.internal.Factory<AidPresenter> {
  private final dagger.MembersInjector<AidPresenter> provider;

  public AidPresenterFactory(dagger.MembersInjector<AidPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AidPresenter get() {  
    return createPresenter();
  }
  
  /**
   * Builds a new presenter on each call and passes it with the provider to
   * MembersInjectors.injectMembers, whose result is returned.
   */
  public AidPresenter createPresenter() {    return dagger.internal.MembersInjectors.injectMembers(provider, new AidPresenter());
  }


  public static dagger.internal.Factory<AidPresenter> create(dagger.MembersInjector<AidPresenter> provider) {    return new AidPresenterFactory(provider);
  }
}
