/*
 * Wraps one Paho MqttAsyncClient for price quotes. It picks a broker host from the quote MQ
 * address, connects with a clean session, and subscribes instrument topics under names suffixed
 * with the push frequency. Each incoming message is parsed into a MqForeignPriceModel and posted
 * to the RxBus. connectState tracks 0 disconnected, 1 connected, 2 failed and 3 disconnecting, and
 * AccountManager checks it before acting. resetState drops the client and clears the confirmed
 * topics, so the next connect builds a fresh client and may pick another host.
 */
package com.zlw.superbroker.fe.data.account;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * <P>mqtt连接
 * 方法说明：1：获取地址并初始化client(initClient)
 * 2：连接服务器(connect)
 * 3：断开服务器连接(disconnect)
 * 4：重新连接服务器(reconnect)
 * 5：订阅(subscribe)
 * 6：反订阅(unsubscribeAll)
 */
public class MqttPriceClient{
    /**
     * Static, so the host chosen by one instance's initClient is shared by every instance. The
     * initial value is overwritten whenever an address exists.
     */
    private static String serverUrl = AppConfig.ServerHosts.quoteMqUrl;
    private MqttAsyncClient mqttClient;
    private MqttListeners.ConnectListener connectListener;
    private MqttListeners.DisconnectListener disconnectListener;
    private MqttListeners.SubscribeListener subscribeCallback;
    /**
     * Appended as "_" plus this value to every broker topic name, and stripped from incoming topic
     * names.
     */
    private int pushFrequency = 1000;
    /**
     * Plain topic names such as "EUR/USD", added only after the broker confirms each subscription.
     * Within this class it is cleared but never reassigned, so it is never null.
     */
    private Set<String> subscribedTopics = new HashSet<>();
    private int connectState = 0;//mqtt连接状态 0:断开连接 1：已连接 3：正在断开连接 2：连接失败
    private RxBus dataSource;
    private Gson gson;
    private Context context;
    /**
     * Topics requested before a connection exists. The first successful connect after construction
     * or after resetState subscribes them.
     */
    private List<String> topics;
    /**
     * True after construction and after each resetState. It is set false once a non-empty topics
     * list has been subscribed.
     */
    private boolean firstConnect = true;

    public MqttPriceClient(RxBus dataSource,Context context) {
        this.dataSource = dataSource;
        this.gson = new Gson();
        this.context = context;
    }

    public int getConnectState() {
        return connectState;
    }

    /**
     * Returns a copy, so callers can iterate it while the set is cleared or resubscribed.
     */
    public List<String> getSubscribedTopics() {
        List<String> strSubTopics = new ArrayList<>();
        if (subscribedTopics == null) {
            strSubTopics = null;
        } else {
            strSubTopics.addAll(subscribedTopics);
        }
        return strSubTopics;
    }

    private void initClient() {
        try {
            // When the quote MQ address is null no client is created, and connect() then returns early.
            if (AuthManager.getQuoteMqAddress()==null){
                Log.i("MqttPriceService","mqAddress is null");
            }else{
                // The address can hold several host:port entries separated by ";". Each init
                // picks one at random: "a:1;b:2" gives index 0 or 1.
                if (AuthManager.getQuoteMqAddress().contains(";")){
                    String[] split = AuthManager.getQuoteMqAddress().split(";");
                    int i = new Random().nextInt(split.length);// 0,1,2... length -1;
                    Log.i("MqttPriceService","index:"+i);
                    serverUrl = "tcp://" + split[i];
                }else{
                    serverUrl = "tcp://" + AuthManager.getQuoteMqAddress();
                }
                Log.i("MqttPriceService","URL:"+serverUrl);
                // The client id comes from buildUniqueKey with the "price" tag. Passing null
                // persistence means Paho keeps no message store.
                mqttClient = new MqttAsyncClient(serverUrl, CommonUtils.buildUniqueKey(context, "price"), null);
                MqttCallbackImpl callback = new MqttCallbackImpl();
                mqttClient.setCallback(callback);
            }

        } catch (MqttException e) {
            Log.i("MqttPriceService", " init is error");
            e.printStackTrace();
        }
    }

    /**
     * When nothing is subscribed, unsubscribeAll is skipped, and with it the subscribe callback
     * and resetState.
     */
    public void clearSubscriptions() {
        if (subscribedTopics != null && subscribedTopics.size() > 0) {
            unsubscribeAll();
        }
    }

    /**
     * Runs only when AppConfig.showLiveEntry is true. Dropping the client makes initClient pick a
     * host again, possibly a different one from the list.
     */
    public void reconnect() {
        if (AppConfig.showLiveEntry) {
            Log.d("MqttPriceService", "mqtt reconnecting!");
            mqttClient=null;
            connect();
        }
    }

    public void setConnectListener(MqttListeners.ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    /**
     * Builds a client if none exists, returns if that fails or if the client is already connected,
     * then connects asynchronously. connectState changes only inside the Paho callbacks, so it
     * keeps its old value while the attempt is in flight.
     */
    public void connect() {
        if (mqttClient==null){
            initClient();
        }
        if (mqttClient==null){
            Log.d("MqttPriceService", "client is null !" );
            return;
        }
        if (mqttClient.isConnected()){
            Log.i("MqttPriceService", " client is connected");
            return;
        }
        Log.d("MqttPriceService", "mqtt connecting!");
        final String userContext = "com.zlw";
        try {
            mqttClient.connect(buildConnectOptions(), userContext, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    connectState = 1;
                    if (connectListener != null) {
                        connectListener.onResult(true);
                    }
                    Log.i("MqttPriceService", "connect is Success!");
                    // A clean session keeps no subscriptions, so the set is emptied and the topics
                    // held before are subscribed again.
                    List<String> subscribedTopics = getSubscribedTopics();
                    MqttPriceClient.this.subscribedTopics.clear();
                    subscribeAll(subscribedTopics);
                    // topics holds the list given before connecting. An empty list returns early
                    // and leaves firstConnect true.
                    if (firstConnect && topics != null) {
                        if (topics.size() == 0) {
                            return;
                        }
                        firstConnect = false;
                        subscribeAll(MqttPriceClient.this.topics);
                    }
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    connectState = 2;
                    if (connectListener != null) {
                        connectListener.onResult(false);
                    }
                    Log.i("MqttPriceService", "onFailure:" + throwable.getMessage());
                    // Clears the client and subscriptions. A retry happens only when
                    // AppConfig.ReconnectConfig.reconnectOnFailure and AppConfig.showLiveEntry are both true.
                    resetState();
                    if (AppConfig.ReconnectConfig.reconnectOnFailure) {
                        reconnect();
                    }
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void setDisconnectListener(MqttListeners.DisconnectListener listener) {
        disconnectListener = listener;
    }

    /**
     * Returns unless the client is connected; otherwise it sets state 3 and requests an
     * asynchronous disconnect. resetState runs right after the request, so the client reference is
     * null and the set is empty before the callback fires. onSuccess then sets state 0 and calls
     * the disconnect listener, which AccountManager uses to reconnect.
     */
    public void disconnect() {
        try {
            if (mqttClient == null || (!mqttClient.isConnected())) {
                Log.d("MqttPriceService", "client is null or not connected!");
                return;
            }
            final String userContext = "com.zlw";
            connectState = 3;
            mqttClient.disconnect(userContext, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    connectState = 0;
                    Log.i("MqttPriceService", "disconnect onSuccess:");
                    mqttClient = null;
                    if (disconnectListener != null) {
                        disconnectListener.onComplete();
                    }
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    connectState = 2;
                    Log.i("MqttPriceService", "disconnect onFailure:" + throwable.getMessage());
                    resetState();
                }
            });
        } catch (MqttException e) {
            Log.i("MqttPriceService", "disconnect MqttException:");
            e.printStackTrace();
        }
        resetState();
    }

    public void setPushFrequency(int frequency) {
        Log.d("MqttPriceService", "changeFrequency");
        // Topic names carry the frequency as a suffix, so changing it means unsubscribing the old
        // names. The copy is taken before unsubscribeAll, which clears subscribedTopics and the
        // client; the client is kept to subscribe the new names.
        if (pushFrequency != frequency) {
            // With nothing subscribed, only the value changes, and later subscriptions will use
            // the new suffix.
            if (subscribedTopics == null || subscribedTopics.size() == 0) {
                pushFrequency = frequency;
                return;
            }
            List<String> subscribedTopics = getSubscribedTopics();
            MqttAsyncClient client = mqttClient;
            unsubscribeAll();
            pushFrequency = frequency;
            mqttClient = client;
            subscribeAll(subscribedTopics);
        }
    }

    /**
     * Builds the broker name from the plain topic, so "EUR/USD" at frequency 1000 becomes
     * "EUR.USD_1000". The plain name enters subscribedTopics only when onSuccess runs, so the
     * contains check covers confirmed topics only.
     */
    public void subscribe(final String topic) {
        if (mqttClient == null || mqttClient.isConnected() == false) {
            Log.d("MqttPriceService", "client is null or not connected!");
            return;
        }
        if (subscribedTopics.contains(topic)) {
            Log.d("MqttPriceService", "topics is contain topic !");
        } else {
            final String userContext = "com.zlw";
            //构建需要订阅的topic名称，订阅qos=0的
            final String name = topic.replace("/", ".") + "_" + pushFrequency;
            int qos = 0;
            try {
                mqttClient.subscribe(name, qos, userContext, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        Log.i("MqttPriceService", "subscribe success：" + name);
                        subscribedTopics.add(topic);
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        Log.i("MqttPriceService", "subscribe fail is topic! message is：" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subscribes each topic in list order; each subscribe call repeats the connection check.
     */
    public void subscribeAll(List<String> dataList) {
        if (mqttClient == null || mqttClient.isConnected() == false) {
            Log.d("MqttPriceService", "client is null or not connected!");
            return;
        }

        for (String topic : dataList) {
            subscribe(topic);
        }
    }

    public void setSubscribeCallback(MqttListeners.SubscribeListener subscribeCallback) {
        this.subscribeCallback = subscribeCallback;
    }

    /**
     * Sends one unsubscribe per recorded topic, using the current push frequency, so it must run
     * before pushFrequency changes. The callback result is decided right after the loop, so
     * count[0] reflects only acknowledgements that arrived by then. Finally resetState drops the
     * client and clears the set.
     */
    public void unsubscribeAll() {
        if (mqttClient == null || mqttClient.isConnected() == false) {
            Log.d("MqttPriceService", "client is null or not connected!");
            return;
        }

        // A single-element array lets the anonymous callbacks increment a captured counter.
        final int[] count = {0};

        for (String str : subscribedTopics) {
            String userContext = "com.zlw";
            //构建需要反订阅的topic名称
            final String name = str.replace("/", ".") + "_" + pushFrequency;
            try {
                mqttClient.unsubscribe(name, userContext, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        Log.i("MqttPriceService", "unSubscribe success ! topic : " + name);
                        count[0]++;
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        Log.i("MqttPriceService", "unSubscribe fail!");
                        mqttClient = null;
                    }
                });
            } catch (MqttException e) {
                Log.i("MqttPriceService", "unSubscribe fail!");
                e.printStackTrace();
            }
        }
        if (subscribeCallback != null) {
            if (count[0] == subscribedTopics.size()) {
                subscribeCallback.onResult(true);
            } else {
                subscribeCallback.onResult(false);
            }
        }

        resetState();
    }

    /**
     * A clean session means the broker keeps no subscriptions across connects, which is why
     * onSuccess resubscribes. The connect timeout is 60 seconds and the keep-alive is 80 seconds.
     */
    private MqttConnectOptions buildConnectOptions() {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setConnectionTimeout(60);
        options.setKeepAliveInterval(60+20);
        return options;
    }
    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    /**
     * Installed on every new client in initClient. It handles lost connections and incoming
     * messages.
     */
    private class MqttCallbackImpl implements MqttCallback {

        /**
         * Sets state 0 and, only when AppConfig.showLiveEntry is true, reconnects with a new
         * client. The subscription set is not cleared here, so the connect success handler
         * resubscribes those topics.
         */
        @Override
        public void connectionLost(Throwable throwable) {
            Log.i("MqttPriceService", "connectionLost " + throwable.getMessage());
            connectState = 0;
            if (AppConfig.showLiveEntry) {
                reconnect();
            }
        }

        @Override
        public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
            try {
                String topic = s.replace("_"+ pushFrequency, ""); //收到Broker发送的消息，转发给dataSource
                // The whole payload is parsed as one MqForeignPriceModel. Any parse or post error
                // is logged and the message dropped, so this callback does not throw back into
                // Paho.
                MqForeignPriceModel quoteDTO = gson.fromJson(mqttMessage.toString(), MqForeignPriceModel.class);
                dataSource.post(quoteDTO);
            } catch (Throwable throwable) {
                Log.e("MqttPriceService", "process MqttMessage error!", throwable);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
            Log.i("MqttPriceService", "deliveryComplete" + iMqttDeliveryToken.toString());
        }
    }

    /**
     * Called after connect failures, disconnects and unsubscribeAll. Setting firstConnect to true
     * makes the next successful connect subscribe the stored topics list again.
     */
    private void resetState() {
        mqttClient = null;
        if (subscribedTopics.size() > 0) {
            subscribedTopics.clear();
        }
        firstConnect = true;
    }

    /**
     * Drops the reference only; no disconnect is sent and connectState is left unchanged.
     */
    public void releaseClient() {
        mqttClient = null;
    }
}
