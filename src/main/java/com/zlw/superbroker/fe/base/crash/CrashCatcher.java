/*
 * Acts as an uncaught-exception handler that tidies up before the previously installed handler
 * runs. The constructor captures whatever default handler exists at construction time, so the
 * object must be created before it is registered as the new default. On a crash it stops
 * PhoneStateService, posts a CrashEvent on the RxBus, passes the throwable to the earlier handler
 * and finally calls SuperBrokerApplication.exitApp().
 */
package com.zlw.superbroker.fe.base.crash;

import android.content.Intent;
import android.util.Log;

import com.zlw.superbroker.fe.base.event.CrashEvent;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.service.PhoneStateService;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

public class CrashCatcher implements Thread.UncaughtExceptionHandler {

    private SuperBrokerApplication application;
    private RxBus eventBus;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashCatcher(SuperBrokerApplication application, RxBus eventBus) {
        this.application = application;
        this.eventBus = eventBus;
        // Captured once, here; a handler installed later is not seen.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * crash handle
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.d("CrashCatcher", "uncaughtException");
        // A null throwable is forwarded as a new NullPointerException, and none of the cleanup
        // below runs for it.
        if (ex == null && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, new NullPointerException());
            Log.d("CrashCatcher", "uncaughtException1");

        } else {
            Log.d("CrashCatcher", "uncaughtException2");
            // Cleanup and the CrashEvent happen before delegation, so listeners get the event
            // before the earlier handler handles the crash.
            application.getBaseContext().stopService(new Intent(application.getBaseContext(), PhoneStateService.class));
            eventBus.post(new CrashEvent());
            ex.printStackTrace();
            defaultHandler.uncaughtException(thread, ex);
            SuperBrokerApplication.exitApp();
        }
    }
}
