/*
 * Serves RealNamePresenter instances through dagger's Factory: create wraps the given
 * MembersInjector, and get hands off to createPresenter without caching any result.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

public final class RealNamePresenterFactory implements dagger.internal.Factory<RealNamePresenter> {
  private final dagger.MembersInjector<RealNamePresenter> provider;

  public RealNamePresenterFactory(dagger.MembersInjector<RealNamePresenter> provider) {  
    // Null is rejected here only if the JVM runs with assertions enabled; otherwise it is stored.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RealNamePresenter get() {  
    return createPresenter();
  }
  
  /**
   * Always builds a new presenter and passes it with the provider to MembersInjectors.injectMembers.
   */
  public RealNamePresenter createPresenter() {    return dagger.internal.MembersInjectors.injectMembers(provider, new RealNamePresenter());
  }


  public static dagger.internal.Factory<RealNamePresenter> create(dagger.MembersInjector<RealNamePresenter> provider) {    return new RealNamePresenterFactory(provider);
  }
}
