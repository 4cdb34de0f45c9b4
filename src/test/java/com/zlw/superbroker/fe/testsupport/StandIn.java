/*
 * Owns the one BackendStandIn running in the test JVM. start replaces any earlier instance and
 * copies its addresses into every AppConfig.ServerHosts field, stop shuts it down after turning
 * off the app's MQTT retry, and userWithAccount prepares a user whose trade account is already
 * chosen.
 */
package com.zlw.superbroker.fe.testsupport;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;
import standin.State;

/**
 * Starts the backend stand-in (stubs/server) on free loopback ports and points AppConfig.ServerHosts
 * at it. Call it before the app builds its services, e.g. in @BeforeClass: {@code server = StandIn.start();},
 * and stop it with {@code StandIn.stop()} in @AfterClass.
 */
public final class StandIn {
    /**
     * The instance start returned last; null before the first start and after stop.
     */
    private static BackendStandIn running;

    private StandIn() {
    }

    /** A fresh stand-in (the one this helper started before is stopped). */
    public static synchronized BackendStandIn start() {
        if (running != null) {
            running.stop();
        }
        try {
            // Any startup failure, checked or not, becomes an IllegalStateException, so callers
            // need no throws clause.
            running = BackendStandIn.start(0, 0);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in did not start", e);
        }
        // The HTTP services get the base URL, the two MQTT URLs get a tcp scheme before the
        // broker's address, and the file and site hosts get the root from url("").
        AppConfig.ServerHosts.gatewayUrl = running.baseUrl();
        AppConfig.ServerHosts.statusUrl = running.baseUrl();
        AppConfig.ServerHosts.wsCdnUrl = running.baseUrl();
        AppConfig.ServerHosts.quoteMqUrl = "tcp://" + running.mqttAddress();
        AppConfig.ServerHosts.tradeMqUrl = "tcp://" + running.mqttAddress();
        String root = running.url("");
        AppConfig.ServerHosts.cdnUrl = root;
        AppConfig.ServerHosts.uploadsUrl = root;
        AppConfig.ServerHosts.adUploadsUrl = root;
        AppConfig.ServerHosts.webAppUrl = root;
        AppConfig.ServerHosts.siteUrl = root;
        AppConfig.ServerHosts.openAccountSiteUrl = root;
        return running;
    }

    /**
     * Stops the stand-in. The app's retry of a failed MQTT connect is switched off first: its clients
     * would otherwise reconnect to the closed broker without pause, each try a new thread and log line,
     * and fill the heap before the JVM ends.
     */
    public static synchronized void stop() {
        AppConfig.ReconnectConfig.reconnectOnFailure = false;
        // Requires an earlier start, since running is read without a null check.
        running.stop();
        running = null;
    }

    /** A registered user with one trade account, chosen before (so login goes straight on). */
    public static State.User userWithAccount(BackendStandIn server, String name) {
        State.User u = server.state.register(name, "pass66");
        State.Account a = server.state.openAccount(u.uid);
        // Stores the account's aid under currert_trade_aid plus the uid, the key the app reads as
        // the chosen account; this user's password is pass66, not storeLogin's pwd123.
        PreferenceUtils.putInt(RuntimeEnvironment.getApplication(), "currert_trade_aid" + u.uid, a.aid);
        return u;
    }
}
