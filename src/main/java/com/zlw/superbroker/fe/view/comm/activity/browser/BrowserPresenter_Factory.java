/*
 * Supplies BrowserPresenter instances. Each get() builds a new presenter and runs the members
 * injector on it before returning it. The constructor's null check on the injector is an assert,
 * so it runs only when assertions are enabled.
 */
package com.zlw.superbroker.fe.view.comm.activity.browser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  private final MembersInjector<BrowserPresenter> membersInjector;

  public BrowserPresenter_Factory(MembersInjector<BrowserPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BrowserPresenter get() {

    return MembersInjectors.injectMembers(membersInjector, new BrowserPresenter());
  }

  public static Factory<BrowserPresenter> create(MembersInjector<BrowserPresenter> membersInjector) {

    return new BrowserPresenter_Factory(membersInjector);
  }

}
