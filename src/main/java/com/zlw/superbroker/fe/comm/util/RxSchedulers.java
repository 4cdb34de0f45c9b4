/*
 * Runs subscription and unsubscription on the IO scheduler and delivers results on the Android
 * main thread.
 */
package com.zlw.superbroker.fe.comm.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxSchedulers {
    public static <T> Observable<T> applyDefaultSchedulers(Observable<T> upstream) {
        // The true flag delays an error until items queued before it are delivered.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .unsubscribeOn(Schedulers.io());
    }
}
