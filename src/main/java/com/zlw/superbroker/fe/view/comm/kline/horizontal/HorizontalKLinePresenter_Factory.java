/*
 * Dagger factory for HorizontalKLinePresenter. Each get constructs a new presenter from the
 * current RxBus and KLineConverter providers, then applies member injection to it.
 */
package com.zlw.superbroker.fe.view.comm.kline.horizontal;

import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.view.comm.kline.KLineConverter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HorizontalKLinePresenter_Factory implements Factory<HorizontalKLinePresenter> {
  private final MembersInjector<HorizontalKLinePresenter> membersInjector;
  private final Provider<RxBus> dataManagerProvider;

  private final Provider<KLineConverter> chartSettingsProvider;

  public HorizontalKLinePresenter_Factory(
      MembersInjector<HorizontalKLinePresenter> membersInjector,
      Provider<RxBus> dataManagerProvider,
      Provider<KLineConverter> chartSettingsProvider) {
    // These provider checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert chartSettingsProvider != null;
    this.chartSettingsProvider = chartSettingsProvider;
  }

  @Override
  public HorizontalKLinePresenter get() {
    // There is no caching: every call returns a new presenter instance.
    return newInstance();
  }

  public HorizontalKLinePresenter newInstance() {
    // The constructed presenter is passed through the members injector, and that result is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HorizontalKLinePresenter(
            dataManagerProvider.get(),
            chartSettingsProvider.get()));
  }

  public static Factory<HorizontalKLinePresenter> create(
      MembersInjector<HorizontalKLinePresenter> membersInjector,
      Provider<RxBus> dataManagerProvider,
      Provider<KLineConverter> chartSettingsProvider) {
    // Static creation method that wraps the given providers in a new factory.
    return new HorizontalKLinePresenter_Factory(membersInjector, dataManagerProvider, chartSettingsProvider);
  }
}
