/*
 * Hands out KLineConverter instances to dagger through one shared factory object. Each get() call
 * creates a new converter.
 */
package com.zlw.superbroker.fe.view.comm.kline;

public final class KLineConverterFactory implements dagger.internal.Factory<KLineConverter> {
    private static final KLineConverterFactory INSTANCE = new KLineConverterFactory();

    @Override
    public KLineConverter get() {
        return create();
    }

    public KLineConverter create() {
        return new KLineConverter();
    }

    public static dagger.internal.Factory<KLineConverter> getInstance() {
        return INSTANCE;
    }
}
