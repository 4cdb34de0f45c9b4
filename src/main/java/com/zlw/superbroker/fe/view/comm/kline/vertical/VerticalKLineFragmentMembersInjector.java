/*
 * Puts the presenter into a VerticalKLineFragment. injectMembers rejects a null instance, then
 * passes the fragment and the presenter provider to MvpFragmentMembersInjector.injectPresenter.
 * create is a static shortcut for the constructor.
 */
package com.zlw.superbroker.fe.view.comm.kline.vertical;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerticalKLineFragmentMembersInjector implements MembersInjector<VerticalKLineFragment> {
  private final Provider<VerticalKLinePresenter> presenterProvider;

  public VerticalKLineFragmentMembersInjector(Provider<VerticalKLinePresenter> presenterProvider) {  
    // This assert runs only when assertions are enabled; otherwise a null provider gets through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerticalKLineFragment> create(Provider<VerticalKLinePresenter> presenterProvider) {  
      return new VerticalKLineFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerticalKLineFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
