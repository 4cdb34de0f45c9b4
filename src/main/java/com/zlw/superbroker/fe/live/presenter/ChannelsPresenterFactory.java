package com.zlw.superbroker.fe.live.presenter;

import com.zlw.superbroker.fe.live.mapper.ChannelsMapper;

/**
 * Each b() call creates a presenter with a mapper freshly pulled from mapperProvider, then applies
 * the members injector.
 */
public final class ChannelsPresenterFactory implements a.a.b_2<ChannelsPresenter> {
  private final a.a_2<ChannelsPresenter> membersInjector;
  private final javax.a.a_2<ChannelsMapper> mapperProvider;

  public ChannelsPresenterFactory(a.a_2<ChannelsPresenter> membersInjector,
      javax.a.a_2<ChannelsMapper> mapperProvider) {
    // The asserts only run with assertions enabled, so null arguments may pass construction.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public ChannelsPresenter createPresenter() {
    return a.a.c_2
        .a(
            membersInjector, new ChannelsPresenter(mapperProvider.b()));
  }

  public static a.a.b_2<ChannelsPresenter> create(
      a.a_2<ChannelsPresenter> membersInjector,
      javax.a.a_2<ChannelsMapper> mapperProvider) {
    return new ChannelsPresenterFactory(membersInjector, mapperProvider);
  }

  @Override
  public ChannelsPresenter b() {
    return createPresenter();
  }
}
