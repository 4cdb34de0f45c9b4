/*
 * Base subscriber for bus events that forwards each item to onEvent and logs, rather than
 * rethrows, any exception, so a failure in onEvent does not propagate up the stream.
 */
package com.zlw.superbroker.fe.data.base.model2;

import android.util.Log;

import rx.Subscriber;

public abstract class RxBusSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxBus", "execute onError!", e);
    }

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Throwable e) {
            Log.e("RxBus", "execute onNext error!", e);
        }
    }

    protected abstract void onEvent(T t);
}
