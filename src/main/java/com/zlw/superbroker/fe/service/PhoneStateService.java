/*
 * Background service that sends a periodic heartbeat request while a user session is active, and
 * republishes connectivity changes on the application's RxBus. On creation it subscribes to the
 * bus, starts the heartbeat timer if AuthManager reports a session, and registers a
 * SystemBroadcastReceiver whose listener posts StatusPair(connected, networkType). Login, logout,
 * close and foreground/background events flip heartbeatEnabled on the main thread. The timer ticks
 * on an IO thread and sends a request only while that flag is true. onDestroy clears the flag and
 * unregisters the receiver registered in onCreate.
 */
package com.zlw.superbroker.fe.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zlw.superbroker.fe.base.event.AppBackEvent;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.HeartBeatReturnModel;
import com.zlw.superbroker.fe.receiver.SystemBroadcastReceiver;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.event.CloseAppEvent;
import com.zlw.superbroker.fe.view.auth.event.LoginEvent;
import com.zlw.superbroker.fe.view.auth.event.LoginOutEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class PhoneStateService extends Service {

    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered.
     */
    SystemBroadcastReceiver networkReceiver;

    private RxBus eventBus;
    private SystemBroadcastReceiver.NetworkChangeListener networkListener;
    /**
     * Read on each timer tick and written by the bus handler; disabling it pauses requests without
     * stopping the timer.
     */
    private boolean heartbeatEnabled = true;
    /**
     * Null until the first startHeartbeat and never reset in this class, so the null check in the
     * bus handler lets at most one timer start per service instance.
     */
    private Subscription heartbeat;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigns eventBus, which the network listener below posts to, so it must run before any
        // broadcast can arrive.
        subscribeEvents();
        // The timer starts here when a session is known, else once the heartbeat is switched on
        // after login (LoginEvent, or the app coming to the foreground).
        if (AuthManager.hasAidList()) {
            startHeartbeat();
        }
        // The networkType posted is the code the receiver wrote just before the callback: 0
        // offline, 1 mobile, 2 WIFI.
        networkListener = new SystemBroadcastReceiver.NetworkChangeListener() {
            @Override
            public void onNetworkConnected() {
                Log.d("PhoneStateService", "netWorkConnected: network is connect!");
                eventBus.post(new StatusPair(true, AppConfig.ReconnectConfig.networkType));
            }

            @Override
            public void onNetworkDisconnected() {
                Log.d("PhoneStateService", "netWorkConnected: network is disconnect!!!");
                eventBus.post(new StatusPair(false, AppConfig.ReconnectConfig.networkType));
            }
        };

        networkReceiver = new SystemBroadcastReceiver(networkListener);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the service.
        registerReceiver(networkReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void subscribeEvents() {
        eventBus = ((SuperBrokerApplication) getApplication()).getEventBus();
        eventBus.toObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // Logout and close disable the heartbeat, login enables it, and an
                        // AppBackEvent disables it when the app goes to the background (isBack
                        // true).
                        if (object instanceof LoginOutEvent) {
                            heartbeatEnabled = false;
                        } else if (object instanceof LoginEvent) {
                            heartbeatEnabled = true;
                        } else if (object instanceof CloseAppEvent) {
                            heartbeatEnabled = false;
                        } else if (object instanceof AppBackEvent) {
                            AppBackEvent event = (AppBackEvent) object;
                            heartbeatEnabled = !event.isBack();
                        } else {
                            // Unrelated bus traffic returns early so it cannot trigger the start
                            // check below.
                            return;
                        }
                        // Starts the timer lazily when no session existed at onCreate, for example
                        // on the first LoginEvent after a fresh install.
                        if (heartbeatEnabled && heartbeat == null && AuthManager.hasAidList()) {
                            startHeartbeat();
                        }
                    }
                });
    }

    private void startHeartbeat() {
        // A heart interval of 0 means the default 30-second interval. Any other value is used as
        // seconds, so 15 gives one tick every 15 s.
        long interval = AuthManager.getHeartInterval() == 0 ? 30 : AuthManager.getHeartInterval();//心跳间隔
        // Observable.interval emits its first value after one full interval, not immediately, and
        // the stored subscription marks the timer as started.
        heartbeat = Observable.interval(interval, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new LoadDataSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        onTick(aLong);
                    }

                    public void onTick(Long time) {
                        // Checked on every tick, so when heartbeating is enabled again the
                        // requests resume on the next tick.
                        if (heartbeatEnabled) {
                            // Each enabled tick starts its own request; a slow reply does not
                            // delay the next tick.
                            TradeRequests.sendHeartBeat2()
                                    .subscribe(new LoadDataSubscriber<HeartBeatReturnModel>() {
                                        @Override
                                        public void onNext(HeartBeatReturnModel heartBeatReturnModel) {
                                            onHeartbeat(heartBeatReturnModel);
                                        }

                                        public void onHeartbeat(HeartBeatReturnModel heartBeatReturnModel) {

                                        }

                                    });
                        }
                    }
                });
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the base Service default for how the system treats the service after its process
        // is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Any tick that fires after this point skips its request.
        heartbeatEnabled = false;
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }
}
