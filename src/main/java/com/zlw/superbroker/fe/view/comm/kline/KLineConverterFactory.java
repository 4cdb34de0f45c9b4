package com.zlw.superbroker.fe.view.comm.kline;

/**
 * Stateless factory; every call returns a new converter from the single shared instance.
 */
public final class KLineConverterFactory implements a.a.b_2<KLineConverter> {
    private static final KLineConverterFactory INSTANCE = new KLineConverterFactory();

    @Override
    public KLineConverter b() {
        return create();
    }

    public KLineConverter create() {
        return new KLineConverter();
    }

    public static a.a.b_2<KLineConverter> getInstance() {
        return INSTANCE;
    }
}
