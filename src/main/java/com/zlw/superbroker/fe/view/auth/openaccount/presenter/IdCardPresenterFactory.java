/*
 * Supplies IdCardPresenter objects through dagger's Factory interface: the static create wraps a
 * MembersInjector in a new factory, and get simply delegates to createPresenter, so nothing is
 * cached between calls.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class IdCardPresenterFactory implements dagger.internal.Factory<IdCardPresenter> {
  private final dagger.MembersInjector<IdCardPresenter> provider;

  public IdCardPresenterFactory(dagger.MembersInjector<IdCardPresenter> provider) {  
    // Runs only when JVM assertions are enabled; otherwise a null provider is stored unchecked.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public IdCardPresenter get() {  
    return createPresenter();
  }
  
  /**
   * Creates a fresh presenter on every call, passed through MembersInjectors.injectMembers with the provider.
   */
  public IdCardPresenter createPresenter() {    return dagger.internal.MembersInjectors.injectMembers(provider, new IdCardPresenter());
  }


  public static dagger.internal.Factory<IdCardPresenter> create(dagger.MembersInjector<IdCardPresenter> provider) {    return new IdCardPresenterFactory(provider);
  }
}
