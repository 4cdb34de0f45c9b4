/*
 * Dagger members injector for MyFacadeFragment. It keeps a presenter provider and, on injection,
 * hands the fragment and that provider to MvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.superbroker.fe.view.me.view;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFacadeFragment_MembersInjector implements MembersInjector<MyFacadeFragment> {
  private final Provider<MyFacadePresenter> presenterProvider;

  public MyFacadeFragment_MembersInjector(Provider<MyFacadePresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise the provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFacadeFragment> create(Provider<MyFacadePresenter> presenterProvider) {  
      return new MyFacadeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFacadeFragment instance) {  
    // Fails fast here instead of passing a null fragment on to injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
