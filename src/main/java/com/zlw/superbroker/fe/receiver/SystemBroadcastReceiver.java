/*
 * Turns connectivity broadcasts into a shared network-type code and a live-entry flag in
 * AppConfig, then tells a listener whether the device is online. onReceive first asks the
 * ConnectivityManager whether an active network is available and connected. If not, it writes type
 * 0, hides the live entry and calls onNetworkDisconnected. Otherwise it shows the live entry,
 * writes 2 for WIFI or 1 for MOBILE, and calls onNetworkConnected. The AppConfig values are
 * written before each callback, so a listener reads the updated code.
 */
package com.zlw.superbroker.fe.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.zlw.superbroker.fe.comm.util.AppConfig;

/**
 * 监听系统网络变化
 */

public class SystemBroadcastReceiver extends BroadcastReceiver {

    public interface NetworkChangeListener {
        void onNetworkConnected();
        void onNetworkDisconnected();
    }

    public SystemBroadcastReceiver(){
    }

    private NetworkChangeListener listener;

    /**
     * The listener receives every callback from onReceive.
     */
    public SystemBroadcastReceiver(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //通知网络状态变化
        Log.d(SystemBroadcastReceiver.class.getSimpleName(), "receive network status change ...");
        // Offline covers three cases: no active network, a network that is not available, or one
        // that is not connected.
        if (!isNetworkAvailable(context)) {
            AppConfig.ReconnectConfig.networkType = 0;
            AppConfig.showLiveEntry = false;
            listener.onNetworkDisconnected();
            Log.d(SystemBroadcastReceiver.class.getSimpleName(), "not online, so ignore.");
        } else {
            AppConfig.showLiveEntry = true;
            // The type names compared here are the strings returned by NetworkInfo.getTypeName;
            // any other type, such as ethernet, leaves networkType at its previous value.
            if (getNetworkTypeName(context).equals("WIFI")) {
                AppConfig.ReconnectConfig.networkType = 2;
            } else if (getNetworkTypeName(context).equals("MOBILE")) {
                AppConfig.ReconnectConfig.networkType = 1;
            }
            listener.onNetworkConnected();
        }
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                && activeNetworkInfo.isConnected());
    }

    private String getNetworkTypeName(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivity.getActiveNetworkInfo();
        // Called only after isNetworkAvailable returned true, so an active network was present at
        // that check.
        return activeNetInfo.getTypeName();
    }
}
