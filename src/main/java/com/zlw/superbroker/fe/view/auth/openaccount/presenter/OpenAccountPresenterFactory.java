/*
 * Gives dagger OpenAccountPresenter instances: create builds this factory around a
 * MembersInjector, and every get call returns whatever createPresenter produces, with no instance
 * kept for reuse.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class OpenAccountPresenterFactory implements dagger.internal.Factory<OpenAccountPresenter> {
  private final dagger.MembersInjector<OpenAccountPresenter> provider;

  public OpenAccountPresenterFactory(dagger.MembersInjector<OpenAccountPresenter> provider) {  
    // The assert guards against a null provider only when assertions are switched on at runtime;
    // without them null is accepted.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OpenAccountPresenter get() {  
    return createPresenter();
  }
  
  /**
   * Each call makes a fresh presenter and passes it with the provider to MembersInjectors.injectMembers.
   */
  public OpenAccountPresenter createPresenter() {    return dagger.internal.MembersInjectors.injectMembers(provider, new OpenAccountPresenter());
  }


  public static dagger.internal.Factory<OpenAccountPresenter> create(dagger.MembersInjector<OpenAccountPresenter> provider) {    return new OpenAccountPresenterFactory(provider);
  }
}
