/*
 * Creates ScanLoginPresenter for Dagger. Each get call builds a new presenter with no constructor
 * arguments and runs the members injector on it before returning it. The assert on the injector
 * fires only when assertions are enabled.
 */
package com.zlw.superbroker.fe.view.me.view.scan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScanLoginPresenterFactory implements Factory<ScanLoginPresenter> {
  private final MembersInjector<ScanLoginPresenter> membersInjector;

  public ScanLoginPresenterFactory(MembersInjector<ScanLoginPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ScanLoginPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ScanLoginPresenter());
  }

  public static Factory<ScanLoginPresenter> create(MembersInjector<ScanLoginPresenter> membersInjector) {
    return new ScanLoginPresenterFactory(membersInjector);
  }
}
