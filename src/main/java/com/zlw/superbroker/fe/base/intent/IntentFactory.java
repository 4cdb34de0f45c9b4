/*
 * Builds explicit Intents, each aimed at one activity class, and packs the arguments as extras
 * under fixed string keys. The receiving activities must read the same keys with matching types,
 * such as a long for interval and a byte array for data. Otherwise, Android's typed getters return
 * defaults. No method starts an activity; callers launch the returned Intent themselves.
 */
package com.zlw.superbroker.fe.base.intent;

import android.content.Context;
import android.content.Intent;

import com.zlw.superbroker.fe.view.comm.activity.browser.BankCardSessionBrowserActivity;
import com.zlw.superbroker.fe.view.comm.activity.browser.BrowserActivity;
import com.zlw.superbroker.fe.view.comm.activity.browser.OpenAccountSessionBrowserActivity;
import com.zlw.superbroker.fe.view.comm.activity.browser.SessionBrowserActivity;
import com.zlw.superbroker.fe.view.comm.activity.horizontal.HorizontalLineActivity;
import com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLineActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;

public class IntentFactory {
    /**
     * Targets MainActivity with the action interval_changed plus bc and the long interval, so the
     * receiver can recognise this request by its action string.
     */
    public static Intent createMainIntent(Context context, String bc, long interval){
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("interval_changed");
        intent.putExtra("bc", bc);
        intent.putExtra("interval", interval);
        return intent;
    }

    /**
     * Puts seven extras keyed by the parameter names: interval is stored as a long, type as an int
     * and isBack as a boolean.
     */
    public static Intent createVerticalLineIntent(Context context, String bc, String title,
                                                  String code, String pid, long interval, int type, boolean isBack){
        Intent intent = new Intent(context, VerticalLineActivity.class);
        intent.putExtra("bc",bc);
        intent.putExtra("title",title);
        intent.putExtra("code",code);
        intent.putExtra("pid",pid);
        intent.putExtra("interval",interval);
        intent.putExtra("type",type);
        intent.putExtra("isBack",isBack);
        return intent;
    }

    /**
     * Stores the same seven extras as the vertical version, but the parameters take title before
     * bc, so switching a caller between the two needs its first two String arguments swapped.
     */
    public static Intent createHorizontalLineIntent(Context context, String title, String bc,
                                                   String code, String pid, long interval, int type, boolean isBack){
        Intent intent = new Intent(context, HorizontalLineActivity.class);
        intent.putExtra("bc",bc);
        intent.putExtra("title",title);
        intent.putExtra("code",code);
        intent.putExtra("pid",pid);
        intent.putExtra("interval",interval);
        intent.putExtra("type",type);
        intent.putExtra("isBack",isBack);
        return intent;
    }

    /**
     * Passes only title and url; no session data is attached.
     */
    public static Intent createBrowserIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * Adds aims_url and the byte array under data alongside title and url.
     */
    public static Intent createSessionBrowserIntent(Context context, String title, String url, String aims_url, byte[] data) {
        Intent intent = new Intent(context, SessionBrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("aims_url",aims_url);
        intent.putExtra("data",data);
        return intent;
    }

    /**
     * Puts the same four extras as the session browser intent, aimed at
     * BankCardSessionBrowserActivity.
     */
    public static Intent createBankCardBrowserIntent(Context context, String title, String url, String aims_url, byte[] data) {
        Intent intent = new Intent(context, BankCardSessionBrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("aims_url",aims_url);
        intent.putExtra("data",data);
        return intent;
    }

    /**
     * Puts the same four extras again, aimed at OpenAccountSessionBrowserActivity.
     */
    public static Intent createOpenAccountBrowserIntent(Context context, String title, String url, String aims_url, byte[] data) {
        Intent intent = new Intent(context, OpenAccountSessionBrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("aims_url",aims_url);
        intent.putExtra("data",data);
        return intent;
    }
}
