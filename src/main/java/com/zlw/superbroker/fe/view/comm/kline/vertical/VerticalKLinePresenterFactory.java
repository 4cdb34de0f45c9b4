/*
 * Creates VerticalKLinePresenter instances. Each get() takes an RxBus and a KLineConverter from
 * their providers, passes them to the constructor, and runs the members injector on the new
 * presenter before returning it. create wraps the constructor for callers that want a Factory.
 */
package com.zlw.superbroker.fe.view.comm.kline.vertical;

import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.view.comm.kline.KLineConverter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VerticalKLinePresenterFactory implements Factory<VerticalKLinePresenter> {
  private final MembersInjector<VerticalKLinePresenter> membersInjector;
  private final Provider<RxBus> dataServiceProvider;
  private final Provider<KLineConverter> chartProvider;

  /**
   * The asserts check for null providers only when assertions are enabled.
   */
  public VerticalKLinePresenterFactory(MembersInjector<VerticalKLinePresenter> membersInjector, Provider<RxBus> dataServiceProvider, Provider<KLineConverter> chartProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert chartProvider != null;
    this.chartProvider = chartProvider;
  }

  @Override
  public VerticalKLinePresenter get() {  
    // Every call builds a new presenter; whether the bus and converter are shared between
    // presenters depends only on what their providers return.
    return MembersInjectors.injectMembers(membersInjector, new VerticalKLinePresenter(dataServiceProvider.get(), chartProvider.get()));
  }

  public static Factory<VerticalKLinePresenter> create(MembersInjector<VerticalKLinePresenter> membersInjector, Provider<RxBus> dataServiceProvider, Provider<KLineConverter> chartProvider) {  
      return new VerticalKLinePresenterFactory(membersInjector, dataServiceProvider, chartProvider);
  }

}
