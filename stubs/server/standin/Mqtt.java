// Stand-in MQTT brokers (quotes and trade pushes share one in-process moquette broker on 127.0.0.1).
// Quotes go to the topics the app subscribes ("<code with / as .>_<frequency>"), trade pushes to "FX<uid>".
package standin;

import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;

import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.moquette.interception.messages.InterceptUnsubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

class Mqtt {
    private final BackendStandIn s;
    private Server broker;
    private int port;
    /** subscribed topic filter -> number of subscribers */
    final Map<String, Integer> topics = new ConcurrentHashMap<>();

    Mqtt(BackendStandIn s) { this.s = s; }

    void start(int wanted) throws Exception {
        port = wanted;
        if (port == 0) try (ServerSocket ss = new ServerSocket(0)) { port = ss.getLocalPort(); }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("netty.epoll", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p), Collections.singletonList(new AbstractInterceptHandler() {
            public String getID() { return "standin"; }
            public void onSessionLoopError(Throwable t) { t.printStackTrace(); }
            public void onSubscribe(InterceptSubscribeMessage m) {
                topics.merge(m.getTopicFilter(), 1, Integer::sum);
                publishQuote(m.getTopicFilter());
            }
            public void onUnsubscribe(InterceptUnsubscribeMessage m) {
                topics.computeIfPresent(m.getTopicFilter(), (k, n) -> n > 1 ? n - 1 : null);
            }
        }));
    }

    int port() { return port; }

    void stop() { if (broker != null) broker.stopServer(); }

    void dropClients() { for (ClientDescriptor c : broker.listConnectedClients()) broker.disconnectClient(c.getClientID()); }

    void publish(String topic, Object payload) {
        byte[] b = (payload instanceof String ? (String) payload : s.gson.toJson(payload)).getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_MOST_ONCE).payload(Unpooled.wrappedBuffer(b)).build(), "standin");
    }

    void publishQuotes() { for (String t : topics.keySet()) publishQuote(t); }

    private void publishQuote(String topic) {
        int us = topic.lastIndexOf('_');
        if (us < 0) return;
        String name = topic.substring(0, us);
        for (Prices.Instrument i : s.prices.instruments.values()) {
            if (i.code.replace("/", ".").equals(name)) publish(topic, quote(i));
        }
    }

    /** The quote as MqttPriceClient parses it. */
    MqForeignPriceModel quote(Prices.Instrument i) {
        Prices pr = s.prices;
        MqForeignPriceModel q = new MqForeignPriceModel();
        double[] r = pr.dayRange(i);
        double sp = i.gap * i.point();
        q.setCode(i.code);
        q.setSellPrice(pr.bid(i.code));
        q.setBuyPrice(pr.ask(i.code));
        q.setLowSellPrice(r[0]);
        q.setHighSellPrice(r[1]);
        q.setLowBuyPrice(i.round(r[0] + sp));
        q.setHighBuyPrice(i.round(r[1] + sp));
        q.setBs(10);
        q.setAs(10);
        q.setTime(BackendStandIn.text(pr.now() * 1000));
        return q;
    }
}
