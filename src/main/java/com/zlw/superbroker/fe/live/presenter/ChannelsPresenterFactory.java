/*
 * Dagger-style factory for ChannelsPresenter. LiveComponent wraps it in DoubleCheck, so within one
 * component its get() runs only once.
 */
package com.zlw.superbroker.fe.live.presenter;

import com.zlw.superbroker.fe.live.mapper.ChannelsMapper;

/**
 * Each get() call creates a presenter with a mapper freshly pulled from mapperProvider, then applies
 * the members injector.
 */
public final class ChannelsPresenterFactory implements dagger.internal.Factory<ChannelsPresenter> {
  private final dagger.MembersInjector<ChannelsPresenter> membersInjector;
  private final javax.inject.Provider<ChannelsMapper> mapperProvider;

  public ChannelsPresenterFactory(dagger.MembersInjector<ChannelsPresenter> membersInjector,
      javax.inject.Provider<ChannelsMapper> mapperProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored and
    // fails later, in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * mapperProvider.get() is called once per presenter, and MapperFactory returns a new
   * ChannelsMapper each time, so two presenters from this factory never share a mapper.
   */
  public ChannelsPresenter createPresenter() {
    return dagger.internal.MembersInjectors
        .injectMembers(
            membersInjector, new ChannelsPresenter(mapperProvider.get()));
  }

  /**
   * Static entry point used by LiveComponent; it returns a new factory on every call.
   */
  public static dagger.internal.Factory<ChannelsPresenter> create(
      dagger.MembersInjector<ChannelsPresenter> membersInjector,
      javax.inject.Provider<ChannelsMapper> mapperProvider) {
    return new ChannelsPresenterFactory(membersInjector, mapperProvider);
  }

  @Override
  public ChannelsPresenter get() {
    return createPresenter();
  }
}
