/*
 * Receives JPush broadcasts, logs each one with its extras flattened by bundleToLogString, and
 * branches on the intent's action. Registration, notification-received, rich-push and
 * connection-change actions are only logged, and custom messages are logged and handed to
 * handleCustomMessage. A notification tap parses the JSON extra with Gson into InfoModel, decodes
 * its nested spare string into a SpareBean, and opens a browser screen through IntentFactory using
 * that bean's title and url.
 */
package com.zlw.superbroker.fe.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.jpush.model.InfoModel;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToLogString(bundle));
        Log.i("JPush", "" + intent.getAction());

        // The constant is on the left, so a null action matches no branch and falls to the final
        // else instead of throwing.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            handleCustomMessage(context,bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
            // getInt yields 0 when the key is absent, so an ID of 0 may mean none was sent.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户点击打开了通知");
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (TextUtils.isEmpty(extra)) {
                return;
            }
            Gson gson = new Gson();
            InfoModel model = gson.fromJson(extra, InfoModel.class);
            // The tap is ignored unless both the parsed model and its from part exist, since the
            // nested spare string is read from there.
            if (model == null || model.getFrom() == null) {
                return;
            }

            // spare is itself JSON text inside the extra, so it needs a second Gson pass. A null
            // spare makes Gson return null, and no screen opens.
            InfoModel.SpareBean spareBean = gson.fromJson(model.getFrom().getSpare(), InfoModel.SpareBean.class);
            if (spareBean != null) {
                model.getFrom().setSpareBean(spareBean);
                Intent intent1 = IntentFactory.createBrowserIntent(context, spareBean.getTitle(), spareBean.getUrl());
                // A receiver's context is not an Activity, so NEW_TASK is required for
                // startActivity. CLEAR_TOP drops activities above an existing instance of the
                // target.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent1);
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("JPush", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 把所有的 intent extra 数据拼成日志字符串
    private static String bundleToLogString(Bundle bundle) {
        // The notification ID and connection flag use typed getters because getString would return
        // null for them. The JSON extra expands into one line per top-level key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else
            if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i("JPush", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        // For an extra of {"a":"1","b":2} this appends value: [a - 1] then value:
                        // [b - 2]. optString turns non-string values into text.
                        String json_key = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                json_key + " - " +json.optString(json_key) + "]");
                    }
                } catch (JSONException e) {
                    // The constructor fails before any append, so malformed JSON adds nothing for
                    // this key, and the loop continues.
                    Log.e("JPush", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    // 自定义消息目前不做处理
    private void handleCustomMessage(Context context, Bundle bundle) {
    }
}
