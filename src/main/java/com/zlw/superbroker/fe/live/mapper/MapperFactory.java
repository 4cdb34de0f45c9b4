package com.zlw.superbroker.fe.live.mapper;

/**
 * Stateless shared factory, yet every b() call builds a new ChannelsMapper.
 */
public final class MapperFactory implements a.a.b_2<ChannelsMapper> {
  private static final MapperFactory INSTANCE = new MapperFactory();

  public ChannelsMapper createMapper() {
    return new ChannelsMapper();
  }

  public static a.a.b_2<ChannelsMapper> create() {
    return INSTANCE;
  }

  @Override
  public ChannelsMapper b() {
    return createMapper();
  }
}
