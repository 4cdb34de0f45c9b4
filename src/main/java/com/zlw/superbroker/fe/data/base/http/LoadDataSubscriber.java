/*
 * Subclasses of this RxJava 1 subscriber need only write onNext.
 */
package com.zlw.superbroker.fe.data.base.http;

import android.util.Log;

import rx.Subscriber;

/**
 * A subscriber that only needs onNext: completion is ignored and errors are logged.
 */
public abstract class LoadDataSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    /**
     * Logs the throwable with its stack trace under a fixed tag and doesn't rethrow, so a subclass
     * gets no error callback unless it overrides this.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("LoadDataSubscriber", "onError", e);
    }
}
