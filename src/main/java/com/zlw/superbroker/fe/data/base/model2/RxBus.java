/*
 * Event bus over a serialized publish subject: post pushes an object to current subscribers, and
 * toObservable hands out the stream with buffering for backpressure.
 */
package com.zlw.superbroker.fe.data.base.model2;

import android.util.Log;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * RxBus事件总线
 */
public class RxBus {

    /**
     * SerializedSubject lets post be called from several threads while keeping the onNext calls
     * that subscribers see in sequence.
     */
    private final Subject<Object, Object> bus;

    public RxBus() {
        this.bus = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * 发送事件，没有订阅者时丢弃
     */
    public void post(Object o) {
        if (hasObservers()) {
            try {
                bus.onNext(o);
            } catch (Throwable e) {
                Log.e("RxBus", "rxbus send error!", e);
            }
        }
    }

    /**
     * 判断是否有订阅者
     */
    public boolean hasObservers() {
        return bus.hasObservers();
    }

    /**
     * 返回带背压缓冲的事件被观察者
     */
    public Observable<Object> toObservable() {
        return bus.onBackpressureBuffer();
    }
}
