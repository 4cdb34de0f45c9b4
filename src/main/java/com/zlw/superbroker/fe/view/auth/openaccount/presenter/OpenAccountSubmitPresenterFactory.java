/*
 * Produces OpenAccountSubmitPresenter objects for dagger; create is the static entry that wraps a
 * MembersInjector, and get forwards to createPresenter, so each request yields a separately
 * injected presenter.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class OpenAccountSubmitPresenterFactory implements dagger.internal.Factory<OpenAccountSubmitPresenter> {
  private final dagger.MembersInjector<OpenAccountSubmitPresenter> provider;

  public OpenAccountSubmitPresenterFactory(dagger.MembersInjector<OpenAccountSubmitPresenter> provider) {  
    // With assertions disabled, as is the JVM default, this check is skipped and a null provider
    // is kept.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OpenAccountSubmitPresenter get() {  
    return createPresenter();
  }
  
  /**
   * Returns a new presenter per call, passed through MembersInjectors.injectMembers with the provider.
   */
  public OpenAccountSubmitPresenter createPresenter() {    return dagger.internal.MembersInjectors.injectMembers(provider, new OpenAccountSubmitPresenter());
  }


  public static dagger.internal.Factory<OpenAccountSubmitPresenter> create(dagger.MembersInjector<OpenAccountSubmitPresenter> provider) {    return new OpenAccountSubmitPresenterFactory(provider);
  }
}
