package com.zlw.superbroker.fe.comm.util;

import rx.Observable;

public class RxSchedulers {
    /**
     * Work is subscribed and unsubscribed on the same scheduler. True passed to observeOn delays
     * errors until after the queued items.
     */
    public static <T> Observable<T> applyDefaultSchedulers(Observable<T> upstream) {
        return upstream.subscribeOn(rx.g.a_2.d())
                .observeOn(rx.a.b.a_2.a(), true)
                .unsubscribeOn(rx.g.a_2.d());
    }
}
