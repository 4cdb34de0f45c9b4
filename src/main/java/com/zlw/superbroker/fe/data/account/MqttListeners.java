/*
 * Callback interfaces through which the MQTT clients report connect, disconnect and unsubscribe
 * outcomes to AccountManager.
 */
package com.zlw.superbroker.fe.data.account;

public class MqttListeners {
    public interface ConnectListener {
        void onResult(boolean success);
    }

    public interface DisconnectListener {
        void onComplete();
    }

    public interface SubscribeListener {
        void onResult(boolean success);
    }
}
