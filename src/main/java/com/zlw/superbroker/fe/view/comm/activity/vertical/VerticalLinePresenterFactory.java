/*
 * Dagger factory that makes a new VerticalLinePresenter on every get or createPresenter call.
 * Before returning the presenter, it runs the held members injector over it.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerticalLinePresenterFactory implements Factory {
  /**
   * Despite its name, this holds the members injector that is applied to each new presenter.
   */
  private final MembersInjector<VerticalLinePresenter> presenterProvider;
  
  @Override
  public Object get() {
    return this.createPresenter();
  }


  public VerticalLinePresenterFactory(MembersInjector<VerticalLinePresenter> membersInjector) {
    assert membersInjector != null;
    this.presenterProvider = membersInjector;
  }


  public VerticalLinePresenter createPresenter() {
    // Each call constructs a fresh presenter, so two calls never return the same instance.
    return (VerticalLinePresenter)MembersInjectors.injectMembers(this.presenterProvider, new VerticalLinePresenter());
  }

  public static Factory<VerticalLinePresenter> create(MembersInjector<VerticalLinePresenter> membersInjector) {
    return new com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLinePresenterFactory(membersInjector);
  }
}
