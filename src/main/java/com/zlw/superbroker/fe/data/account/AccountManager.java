/*
 * Owns one price client and one trade client and drives their connect, disconnect and subscription
 * steps. The constructor creates both clients and subscribes to the shared RxBus. Each StatusPair
 * seen on the main thread, while the stored connected flag is true, is read as a network type (0
 * none, 1 mobile, 2 WiFi) and either disconnects both clients or rebuilds their connections and
 * sets the price push rate. connectPrice and connectTrade start a client only from state 0 or 2
 * and set the stored flag when the client reports a result. disconnect installs callbacks that
 * close each client, then asks both to unsubscribe.
 */
package com.zlw.superbroker.fe.data.account;

import android.content.Context;
import android.util.Log;

import com.zlw.superbroker.fe.base.event.AppBackEvent;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.Subscriber;

/**
 * <P>
 * Mqtt 连接管理
 */
public class AccountManager {
    private Context context;
    private RxBus dataSource;
    /**
     * Both clients are created once in init and exposed publicly, so callers may act on them
     * directly.
     */
    public MqttPriceClient priceClient;
    public MqttTradeService tradeClient;

    /**
     * Builds both clients and starts listening to the bus immediately. Neither client connects
     * until connect, onAppForeground or a network event runs.
     */
    public AccountManager(Context context, RxBus dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        init(dataSource);
    }

    private void init(RxBus dataSource) {
        Log.d("MqttManager", "creat mqtt manager");
        priceClient = new MqttPriceClient(dataSource,context);
        tradeClient = new MqttTradeService(dataSource,context);
        subscribeNetworkEvents(dataSource);
    }

    /**
     * 订阅网络状态改变事件
     */
    private void subscribeNetworkEvents(RxBus dataSource) {
        // observeOn the main thread keeps network handling and client state changes on one thread.
        // onError is empty, and after an error the subscription delivers no further events.
        dataSource.toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof StatusPair) {
                            Log.d("MqttManager", "networkevent!");
                            // Events are acted on only while the stored IS_CONNECTED_MQTT flag is
                            // true. setSessionActive sets it once either client reports a connect
                            // result.
                            if (isConnected(context)) {
                                handleNetworkChange((StatusPair) o);
                            }
                        }
                    }

                });
    }

    /**
     * 处理网络状态变换时，Mqtt的状态
     */
    private void handleNetworkChange(StatusPair action) {
        Log.d("MqttManager", "netChangeAction: networkType : " + action.getCount());
        // getCount carries the network type. Case 0 disconnects; cases 1 and 2 differ only in
        // which push rate is applied. Any other value does nothing.
        switch (action.getCount()) {
            case 0:
                Log.d("MqttManager", "netWork Type : NONE");
                disconnect();
                break;
            case 1:
                Log.d("MqttManager", "netWork Type : MOBILE");
                // If either client is connected, each client gets a listener that reconnects it
                // once its disconnect completes, and then disconnect runs, so a network switch
                // tears down and rebuilds the connections. Otherwise both clients are connected
                // directly.
                if (priceClient.getConnectState() == 1 || tradeClient.getConnectState() == 1) {
                    priceClient.setDisconnectListener(new MqttListeners.DisconnectListener() {
                        @Override
                        public void onComplete() {
                            connectPrice();
                        }
                    });
                    tradeClient.setDisconnectListener(new MqttListeners.DisconnectListener() {
                        @Override
                        public void onComplete() {
                            connectTrade();
                        }
                    });
                    disconnect();
                } else {
                    connect();
                }
                // The rate is applied right after the reconnect starts. setPushFrequency only
                // resubscribes when the price client already holds subscriptions.
                if (PhoneSettingManager.getPhoneModel() != null) {
                    setPushRate(PhoneSettingManager.getPhoneModel().getPushRate());
                }
                break;
            case 2:
                Log.d("MqttManager", "netWork Type : WIFI");
                // Same flow as the mobile case, but using the WiFi push rate.
                if (priceClient.getConnectState() == 1 || tradeClient.getConnectState() == 1) {
                    priceClient.setDisconnectListener(new MqttListeners.DisconnectListener() {
                        @Override
                        public void onComplete() {
                            connectPrice();
                        }
                    });
                    tradeClient.setDisconnectListener(new MqttListeners.DisconnectListener() {
                        @Override
                        public void onComplete() {
                                connectTrade();
                        }
                    });
                    disconnect();
                } else {
                    connect();
                }
                if (PhoneSettingManager.getPhoneModel() != null) {
                    setPushRate(PhoneSettingManager.getPhoneModel().getWifiPushRate());
                }
                break;
        }
    }

    /**
     * Price connects first, then trade. Each one independently checks its client, address and
     * state, so one can start while the other is skipped.
     */
    public void connect() {

        connectPrice();

        connectTrade();

    }

    /**
     * MainActivity started: connects both clients and tells the bus the app is in front.
     */
    public void onAppForeground() {
        connect();
        dataSource.post(new AppBackEvent(false));
    }

    /**
     * The clients stay connected; only the bus is told the app went to the back.
     */
    public void onAppBackground() {
        dataSource.post(new AppBackEvent(true));
    }

    /**
     * Returns without action when the client or the quote address is missing. It connects only
     * from state 0 (disconnected) or 2 (failed), so a call in state 1 or 3 is ignored. The new
     * listener replaces any earlier one and sets the preference flag to true whatever isSuccess
     * is.
     */
    private void connectPrice() {
        if (priceClient == null) {
            Log.d("MqttManager", "connect mqtt service is null!");
            return;
        }
        // The price client reads its broker host list from the quote MQ address.
        if (AuthManager.getQuoteMqAddress()==null){
            Log.i("MqttManager","mqtt price Address is null....");
            return;
        }
        Log.d("MqttManager", "connect price mqtt");
        if (priceClient.getConnectState()==0||priceClient.getConnectState()==2){
            priceClient.setConnectListener(new MqttListeners.ConnectListener() {
                @Override
                public void onResult(boolean isSuccess) {
                    setSessionActive(context, true);
                }
            });
            priceClient.connect();
        }
    }

    /**
     * Mirrors connectPrice, but uses the trade address and the trade client.
     */
    private void connectTrade() {
        if (tradeClient == null) {
            Log.d("MqttManager", "connect mqtt service is null!");
            return;
        }
        if (AuthManager.getTradeMqAddress()==null){
            Log.i("MqttManager","mqtt trade Address is null....");
            return;
        }
        Log.d("MqttManager", "connect trade mqtt");
        if (tradeClient.getConnectState()==0||tradeClient.getConnectState()==2){
            tradeClient.setConnectListener(new MqttListeners.ConnectListener() {
                @Override
                public void onResult(boolean isSuccess) {
                    setSessionActive(context, true);
                }
            });
            tradeClient.connect();
        }
    }


    /**
     * Acts only if at least one client is in state 1. The callbacks must be set before
     * unsubscribe, because the price client calls its callback from inside unsubscribeAll, and
     * that callback is what disconnects it.
     */
    public void disconnect() {
        if (priceClient == null||tradeClient == null) {
            Log.d("MqttManager", "connect mqtt service is null!");
            return;
        }
        Log.d("MqttManager", "disconnect mqtt!");
        if (tradeClient.getConnectState() == 1 ||priceClient.getConnectState() == 1) {
            priceClient.setSubscribeCallback(new MqttListeners.SubscribeListener() {
                @Override
                public void onResult(boolean success) {
                    priceClient.disconnect();
                }
            });
            tradeClient.setSubscribeListener(new MqttListeners.SubscribeListener() {
                @Override
                public void onResult(boolean success) {
                    // Observable.just moves the trade disconnect onto the main thread, whatever
                    // thread delivers this callback.
                    Observable.just(null)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object aVoid) {
                                    tradeClient.disconnect();
                                }
                            });
                }

            });
            unsubscribe();
        } else {
            Log.d("MqttManager", "Connection disconnected  ! ");
        }
    }

    /**
     * 价格订阅
     */
    public void subscribeTopics(List<String> dataList) {
        // The three checks reduce to state == 1. When connected, a non-empty list is stored and
        // subscribed. Otherwise the list is stored and connectPrice is tried, and a first
        // successful connect then subscribes the stored list.
        if (priceClient.getConnectState() != 0 && priceClient.getConnectState() == 1 && priceClient.getConnectState() != 2) {
            if (dataList != null && dataList.size() > 0) {
                for (String data : dataList) {
                    Log.d("MqttManager", "subscribes price topic : " + data);
                }
                priceClient.setTopics(dataList);
                priceClient.subscribeAll(dataList);
            }
        } else {
            Log.d("MqttManager", "subscribeTopics: price no conntct !");
            priceClient.setTopics(dataList);
            connectPrice();
        }
    }
    /**
     * The price client sends unsubscribes only when it holds topics. What the trade client does is
     * decided by unsubscribeIfNeeded.
     */
    private void unsubscribe() {
        if (priceClient == null||tradeClient == null) {
            Log.d("MqttManager", "connect mqtt service is null!");
            return;
        }
        Log.d("MqttManager", "unSubscribeTopic mqtt!");
        priceClient.clearSubscriptions();
        tradeClient.unsubscribeIfNeeded();

    }

    /**
     * Only the price client takes a push rate; the trade client is not affected.
     */
    public void setPushRate(int pushRate) {
        priceClient.setPushFrequency(pushRate);
    }

    /**
     * The flag is kept in preferences, so it outlives this object and the process. Within this
     * class it is only ever set to true.
     */
    public static void setSessionActive(Context context, boolean connected) {
        PreferenceUtils.putBoolean(context, "IS_CONNECTED_MQTT", connected);
    }

    public static boolean isConnected(Context context) {
        return PreferenceUtils.getBoolean(context, "IS_CONNECTED_MQTT");
    }

    public void  release(){
        // Drops the price client's reference without sending a disconnect. The trade client is
        // handled by clearClient.
        priceClient.releaseClient();
        tradeClient.clearClient();
    }
}
