package com.zlw.superbroker.fe.live.mapper;

/**
 * Stateless shared factory, yet every get() call builds a new ChannelsMapper.
 */
public final class MapperFactory implements dagger.internal.Factory<ChannelsMapper> {
  private static final MapperFactory INSTANCE = new MapperFactory();

  public ChannelsMapper createMapper() {
    return new ChannelsMapper();
  }

  public static dagger.internal.Factory<ChannelsMapper> create() {
    return INSTANCE;
  }

  @Override
  public ChannelsMapper get() {
    return createMapper();
  }
}
