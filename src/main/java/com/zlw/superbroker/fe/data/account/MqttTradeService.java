/*
 * Keeps one MQTT connection to the trade broker, subscribes to the user's own topic and turns each
 * incoming JSON trade message into a model posted on the RxBus. connect() builds the client on
 * demand from the address AuthManager holds, and its success callback subscribes to the topic FX
 * plus the user id. reconnect() drops the client, so the next connect picks a broker again. The
 * firstConnect, sessionId and subscribedId fields are shared between the public calls and the
 * client's callbacks; they decide which id is resubscribed after a reconnect, and resetState()
 * puts them back on the first-connect path.
 */
package com.zlw.superbroker.fe.data.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zlw.superbroker.fe.comm.util.AppConfig.ReconnectConfig;
import com.zlw.superbroker.fe.comm.util.crypto.DigestUtil;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddLogModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddTradeModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignBalanceMqModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignChangeSymModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignDelPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignDelPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignMsgModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;

import java.util.HashMap;
import java.util.Random;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

public class MqttTradeService {

    private MqttAsyncClient client;
    private RxBus dataHandler;
    private Gson gson;
    /**
     * User id of the last subscribe that succeeded; 0 means none yet. It names the topic for
     * unsubscribing and the id to resubscribe after a reconnect.
     */
    private int subscribedId;
    /**
     * Starts as "" and is only ever set to null by resetState; connect checks it against null
     * before resubscribing on a reconnect.
     */
    private String sessionId = "";
    private HashMap<String, String> cache = new HashMap<>();
    private MqttListeners.SubscribeListener subscribeListener;
    private MqttListeners.ConnectListener connectListener;
    private MqttListeners.DisconnectListener disconnectListener;
    /**
     * Digest of the last getbalance message posted, compared against the next one to drop repeats.
     */
    private String lastDigest = "";
    /**
     * 3 while a connect is pending, 1 after it succeeds, 2 after a failure, 0 after the connection
     * is lost or disconnected.
     */
    private int connectState = 0;
    /**
     * Static, so each createClient call overwrites the broker address for every instance.
     */
    private static String brokerUrl = AppConfig.ServerHosts.tradeMqUrl;
    /**
     * True until the first connect succeeds, and again after any resetState; it selects which user
     * id the connect success callback subscribes with.
     */
    private boolean firstConnect = true;
    private Context context;

    public MqttTradeService(RxBus dataHandler, Context context) {
        this.dataHandler = dataHandler;
        gson = new Gson();
        this.context = context;
    }

    /**
     * Returns one of the codes 0 to 3 described on connectState.
     */
    public int getConnectState() {
        return connectState;
    }

    private void createClient() {
        try {
            // Without an address no client is built, so connect logs "client is null" and returns.
            if (AuthManager.getTradeMqAddress() != null
                    && !TextUtils.isEmpty(AuthManager.getTradeMqAddress())) {
                String mqtt = AuthManager.getTradeMqAddress();
                Log.d("MqttTradeService", "trade mqaddr : " + mqtt);
                if (mqtt.contains(";")) {
                    // several brokers configured: pick one at random
                    String[] hosts = mqtt.split(";");
                    Random rand = new Random();
                    int index = rand.nextInt(hosts.length);
                    Log.d("MqttTradeService", "index:" + index);
                    brokerUrl = "tcp://" + hosts[index];
                } else {
                    brokerUrl = "tcp://" + mqtt;
                }
                Log.d("MqttTradeService", "URL:" + brokerUrl);
                // The client id comes from CommonUtils.buildUniqueKey with the "trade" tag.
                client = new MqttAsyncClient(brokerUrl, CommonUtils.buildUniqueKey(context, "trade"), null);
                MqttTradeCallback callback = new MqttTradeCallback();
                // The callback is set before connecting so lost connections and arriving messages
                // reach MqttTradeCallback from the first moment.
                client.setCallback(callback);
            } else {
                Log.d("MqttTradeService", "NetInfo null");
            }
        } catch (MqttException e) {
            Log.d("MqttTradeService", " init is error");
            e.printStackTrace();
        }
    }

    private void resubscribe(int userId) {
        subscribe(userId);
    }


    /**
     * Only sends an unsubscribe when an earlier subscribe succeeded.
     */
    public void unsubscribeIfNeeded() {
        if (subscribedId != 0) {
            unsubscribeTopic();
        }
    }

    /**
     * Runs only when AppConfig.showLiveEntry is set. It drops the client without disconnecting it,
     * so connect builds a new one and may pick a different host.
     */
    public void reconnect() {
        if (AppConfig.showLiveEntry) {
            Log.d("MqttTradeService", "mqtt reconnecting!");
            clearClient();
            connect();
        }
    }

    public void setConnectListener(MqttListeners.ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public void connect() {
        // The client is created on demand, so the first connect also reads the broker address.
        if (client == null) {
            createClient();
        }

        // Still null when no address was configured or building the client threw.
        if (client == null) {
            Log.d("MqttTradeService", "client is null !");
            return;
        }

        // Makes a repeated call harmless instead of opening a second connection.
        if (client.isConnected()) {
            Log.d("MqttTradeService", " client is connected");
            return;
        }


        Log.d("MqttTradeService", "mqtt connecting!");
        connectState = 3;
        try {
            client.connect(buildConnectOptions(), "com.zlw", new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    connectState = 1;
                    if (connectListener != null) {
                        connectListener.onResult(true);
                    }
                    Log.d("MqttTradeService", "connect is success !");
                    // The first success subscribes with AuthManager's user id, cast to int.
                    if (firstConnect) {
                        Log.d("MqttTradeService", "first connect is success !");
                        resubscribe((int) AuthManager.getUserId());
                        firstConnect = false;
                    } else if (AuthManager.getUserId() != 0 && sessionId != null) {
                        Log.d("MqttTradeService", "reconnect is success !");
                        int userId = getSubscribedIdOrZero();
                        resubscribe(userId);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    connectState = 2;
                    // Resetting here means the next successful connect takes the first-connect
                    // path and reads the user id afresh.
                    resetState();
                    if (connectListener != null) {
                        connectListener.onResult(false);
                    }
                    Log.d("MqttTradeService", "connect is fail exception :" + exception.getMessage());
                    // When the config allows it, every failure starts another full attempt with a
                    // newly built client.
                    if (ReconnectConfig.reconnectOnFailure) {
                        reconnect();
                    }
                }
            });
        } catch (MqttException e) {
            // A synchronous failure only records state 2; it neither notifies the listener nor
            // retries.
            e.printStackTrace();
            connectState = 2;
        }
    }

    private void resetState() {
        firstConnect = true;
        sessionId = null;
    }

    /**
     * Drops the reference without disconnecting; the next connect builds a new client.
     */
    public void clearClient(){
        client = null;
    }

    /**
     * Gives back subscribedId unchanged: 0 when nothing was ever subscribed.
     */
    private int getSubscribedIdOrZero() {
        return subscribedId == 0 ? 0 : subscribedId;
    }


    public void setDisconnectListener(MqttListeners.DisconnectListener disconnectListener) {
        this.disconnectListener = disconnectListener;
    }

    public void disconnect() {
        try {
            // Returning here also skips resetState, so the subscription bookkeeping is kept when
            // there was nothing to disconnect.
            if (client == null || !client.isConnected()) {
                Log.d("MqttTradeService", "client is null or not connected!");
                return;
            }
            client.disconnect("com.zlw", new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    connectState = 0;
                    Log.d("MqttTradeService", "disConnect onSuccess");
                    // Removing the callback stops late events from the old client reaching this
                    // service.
                    client.setCallback(null);
                    client = null;
                    disconnectListener.onComplete();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.d("MqttTradeService", "disConnect onFailure");
                    connectState = 2;
                    client.setCallback(null);
                    client = null;
                    exception.printStackTrace();
                }
            });
        } catch (MqttException e) {
            connectState = 2;
            e.printStackTrace();
            client.setCallback(null);
            client = null;
        }
        // Runs as soon as the disconnect is requested, before its outcome is known.
        resetState();
    }

    public void subscribe(final int userId) {
        try {
            if (client == null) {
                Log.d("MqttTradeService", "client is null !");
                return;
            }
            // User id 42 gives the topic "FX42".
            final String topic = String.valueOf("FX" + userId);
            // QoS 0 delivers each message at most once, with no acknowledgement from the broker.
            int qos = 0;
            client.subscribe(topic, qos, "com.zlw", new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    StringBuilder builder = new StringBuilder();
                    String[] list = asyncActionToken.getTopics();
                    for (String s : list) {
                        builder.append(s).append(",");
                    }
                    // The id is recorded only once the broker confirms, so a failed subscribe
                    // leaves the previous value in place.
                    subscribedId = userId;
                    Log.d("MqttTradeService", "subscribe success token \uff1a" + builder.toString());
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.d("MqttTradeService", "subscribe fail exception \uff1a" + exception.toString());
                    // A failed subscribe returns to the first-connect path, so the next successful
                    // connect subscribes with AuthManager's id.
                    resetState();
                }
            });

        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void setSubscribeListener(MqttListeners.SubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    /**
     * Builds the topic from subscribedId, so it targets the subscription that last succeeded.
     */
    private void unsubscribeTopic() {
        try {
            if (client == null) {
                return;
            }
            final String topic = String.valueOf("FX" + subscribedId);
            client.unsubscribe(topic, "com.zlw", new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.d("MqttTradeService", "unsubscribe onSuccess ! topic : " + topic);
                    if (subscribeListener != null) {
                        subscribeListener.onResult(true);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.d("MqttTradeService", "unsubscribe onFailure ! topic : " + topic);
                    if (subscribeListener != null) {
                        subscribeListener.onResult(false);
                    }
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
        // Called right after the unsubscribe request, without waiting for the listener result;
        // subscribedId itself is left unchanged.
        resetState();
    }

    private MqttConnectOptions buildConnectOptions() {
        MqttConnectOptions options = new MqttConnectOptions();
        // A clean session keeps no subscriptions across connections, which is why connect
        // resubscribes after every success.
        options.setCleanSession(true);
        // Paho reads both values in seconds: 60 s to connect, then a keep-alive every 80 s.
        options.setConnectionTimeout(60);
        options.setKeepAliveInterval(80);
        return options;
    }

    // true when the message has the same digest as the previous one
    private boolean isDuplicateDigest(String rawString) {
        // Hashes the whole raw text, so any change in field order or spacing counts as a new
        // message. Only getbalance calls this, so a balance is compared just with the previous
        // balance.
        String oldDigest = lastDigest;
        String newDigest = DigestUtil.digest(rawString);
        if (TextUtils.equals(oldDigest, newDigest)) {
            return true;
        }
        lastDigest = newDigest;
        return false;
    }

    /**
     * Receives lost connections and incoming messages from the client, and maps each message's
     * "op" field to a model posted on the RxBus.
     */
    private class MqttTradeCallback implements MqttCallback {

        @Override
        public void connectionLost(Throwable cause) {
            Log.d("MqttTradeService", "connectionLost:" + cause.getMessage());
            cause.printStackTrace();
            if (cause.getCause() != null) {
                cause.getCause().printStackTrace();
            }
            // A lost connection sets state 0 and reconnects only while showLiveEntry is on,
            // through the same path that builds a new client.
            connectState = 0;
            if (AppConfig.showLiveEntry) {
                reconnect();
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {


            String messageContent = message.toString();
            // The payload must be a JSON object. Messages without an "op" field fall through and
            // nothing is posted.
            JSONObject jsonObject = new JSONObject(messageContent);
            if (jsonObject.has("op")){
                String op = jsonObject.getString("op");
                // "updposibal" is neither logged nor handled.
                if (!TextUtils.equals("updposibal", op)) {
                    Log.d("MqttTradeService", op);
                }
                switch (jsonObject.getString("op")) {

                    case "getbalance":
                        // Consecutive identical balance payloads are posted once; a different
                        // message resets the comparison.
                        if (!isDuplicateDigest(message.toString())) {
                            ForeignBalanceMqModel model = gson.fromJson(message.toString(), ForeignBalanceMqModel.class);
                            dataHandler.post(model);
                        }
                        break;
                    case "addposition":
                        // Each trade op is parsed in full by Gson into its own model type, and
                        // subscribers tell the events apart by class.
                        ForeignAddPositionModel model1 = gson.fromJson(message.toString(), ForeignAddPositionModel.class);
                        dataHandler.post(model1);
                        break;
                    case "delposition":
                        ForeignDelPositionModel model2 = gson.fromJson(message.toString(), ForeignDelPositionModel.class);
                        dataHandler.post(model2);
                        break;

                    case "updposition":
                        ForeignUpdPositionModel model3 = gson.fromJson(message.toString(), ForeignUpdPositionModel.class);
                        dataHandler.post(model3);
                        break;
                    case "getuserbalance":
                        break;
                    case "dellimord":
                        ForeignDelPendingModel model4 = gson.fromJson(message.toString(), ForeignDelPendingModel.class);
                        dataHandler.post(model4);
                        break;
                    case "updlimord":
                        ForeignUpdPendingModel model5 = gson.fromJson(message.toString(), ForeignUpdPendingModel.class);
                        dataHandler.post(model5);
                        break;
                    case "addlimord":
                        ForeignAddPendingModel model6 = gson.fromJson(message.toString(), ForeignAddPendingModel.class);
                        dataHandler.post(model6);
                        break;
                    case "updposibal":
                        break;
                    case "addtrade":
                        ForeignAddTradeModel model7 = gson.fromJson(message.toString(), ForeignAddTradeModel.class);
                        dataHandler.post(model7);
                        break;
                    case "msg":
                        ForeignMsgModel model8 = gson.fromJson(message.toString(), ForeignMsgModel.class);
                        dataHandler.post(model8);
                        break;
                    case "addlog":
                        ForeignAddLogModel model9 = gson.fromJson(message.toString(), ForeignAddLogModel.class);
                        break;
                    case "addsyssymbol":
                    case "updsyssymbol":
                    case "delsyssymbol":
                    case "loadSyms":
                        // Symbol changes post an empty ForeignChangeSymModel as a signal; the
                        // payload itself is not parsed.
                        ForeignChangeSymModel changeSymModel = new ForeignChangeSymModel();
                        dataHandler.post(changeSymModel);
                        break;
                    default:
                }
                }

        }

        @Override
        @SuppressLint("LongLogTag")
        public void deliveryComplete(IMqttDeliveryToken token) {
            // Only logs the token; no other work happens on delivery.
            Log.d("MqttTradeService deliveryComplete", token.toString());
        }
    }
}
