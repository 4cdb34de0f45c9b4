/*
 * Dagger factory for KLineCardPresenter. Each get builds a new presenter from the current RxBus
 * and KLineConverter providers, then runs the members injector over it.
 */
package com.zlw.superbroker.fe.view.comm.kline.card;

import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.view.comm.kline.KLineConverter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KLineCardPresenter_Factory implements Factory<KLineCardPresenter> {
  private final MembersInjector<KLineCardPresenter> membersInjector;
  private final Provider<RxBus> dataManagerProvider;

  private final Provider<KLineConverter> chartSettingsProvider;

  public KLineCardPresenter_Factory(
      MembersInjector<KLineCardPresenter> membersInjector,
      Provider<RxBus> dataManagerProvider,
      Provider<KLineConverter> chartSettingsProvider) {
    // These asserts run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert chartSettingsProvider != null;
    this.chartSettingsProvider = chartSettingsProvider;
  }

  @Override
  public KLineCardPresenter get() {
    // Delegates to newInstance, so every request yields a fresh presenter rather than a shared
    // one.
    return newInstance();
  }

  public KLineCardPresenter newInstance() {
    // Constructor injection happens first, then member injection on the constructed object, which
    // is then returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new KLineCardPresenter(
            dataManagerProvider.get(),
            chartSettingsProvider.get()));
  }

  public static Factory<KLineCardPresenter> create(
      MembersInjector<KLineCardPresenter> membersInjector,
      Provider<RxBus> dataManagerProvider,
      Provider<KLineConverter> chartSettingsProvider) {
    // Static entry point that wraps the three providers in a new factory.
    return new KLineCardPresenter_Factory(membersInjector, dataManagerProvider, chartSettingsProvider);
  }
}
