/*
 * Builds LogoPresenter instances for Dagger. Each get call takes an RxBus from the provider,
 * constructs a new presenter with it, and applies the members injector before returning it.
 * Because the constructor already subscribes to the bus, each presenter built here is listening
 * before injection runs.
 */
package com.zlw.superbroker.fe.view.me.view.logo;

import com.zlw.superbroker.fe.data.base.model2.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LogoPresenterFactory implements Factory<LogoPresenter> {
  private final MembersInjector<LogoPresenter> membersInjector;

  private final Provider<RxBus> dataManagerProvider;

  public LogoPresenterFactory(MembersInjector<LogoPresenter> membersInjector, Provider<RxBus> dataManagerProvider) {
    // Both dependencies are checked with assert, which fires only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LogoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LogoPresenter(dataManagerProvider.get()));
  }

  public static Factory<LogoPresenter> create(MembersInjector<LogoPresenter> membersInjector, Provider<RxBus> dataManagerProvider) {
    return new LogoPresenterFactory(membersInjector, dataManagerProvider);
  }
}
