/*
 * Process-wide Application that owns the shared RxBus and wires app start-up: crash handler,
 * PhoneStateService, activity lifecycle tracking, the Dagger component, Picasso and push. onCreate
 * builds the bus before the crash handler and the service, which fetch it through getEventBus. The
 * lifecycle callbacks keep a count of started activities to decide foreground versus background,
 * and report changes to the injected AccountManager. Destroying MainActivity while backgrounded
 * stops the service and posts CloseAppEvent.
 */
package com.zlw.superbroker.fe.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.base.crash.CrashCatcher;
import com.zlw.superbroker.fe.comm.util.StorageUtils;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.cache.HttpClientFactory;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.di.app.AppModule;
import com.zlw.superbroker.fe.di.app.DaggerAppComponent;
import com.zlw.superbroker.fe.live.player.LivePlayerController;
import com.zlw.superbroker.fe.service.PhoneStateService;
import com.zlw.superbroker.fe.view.auth.event.CloseAppEvent;
import com.zlw.superbroker.fe.view.main.MainActivity;

public class SuperBrokerApplication extends Application {

    /**
     * These three fields are package-private so the generated members injector in this package can
     * assign them during initAppComponent.
     */
    ServiceFactory dataComponent;
    HttpClientFactory tradeRepository;
    AccountManager sessionManager;
    /**
     * Stored for callers through the getter and setter; nothing in this class reads it.
     */
    private int pageState;
    private RxBus eventBus;
    private Picasso picasso;
    private AppComponent appComponent;
    /**
     * True once no activity is in the started state.
     */
    private boolean inBackground = false;


    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("devuser1","onActivityCreated");
       MultiDex.install(this);
        com.uuzuche.lib_zxing.activity.ZXingLibrary.initDisplayOpinion(this);
        // Must exist before CrashCatcher and the service are created, because both depend on it.
        eventBus = new RxBus();
        Thread.setDefaultUncaughtExceptionHandler(new CrashCatcher(this, eventBus));
        // The service's onCreate runs only after this method returns, so the bus is ready by then.
        startPhoneStateService();
        registerLifecycleCallbacks();
        LivePlayerController.init(this);
        initAppComponent();
        initPicasso();
        initJPush();

    }

    public RxBus getEventBus() {
        return eventBus;
    }

    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    public Picasso getPicasso() {

        // Rebuilds the instance if it is missing, so callers always get a non-null Picasso.
        if (picasso == null) {
            initPicasso();
        }
        return picasso;
    }

    private void initAppComponent() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Fills dataComponent, tradeRepository and sessionManager; the lifecycle callbacks need
        // sessionManager, and activities only start after onCreate has finished.
        appComponent.inject(this);
    }

    private void initPicasso() {
        Context appContext = getApplicationContext();
        // Images are downloaded through OkHttp into the app's images directory, and each failed
        // load is logged with its URI.
        picasso = new Picasso.Builder(appContext).
                downloader(new OkHttp3Downloader(StorageUtils.getImagesDir(appContext)))
                .listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                        Log.e("SuperBroker", "Failed to load image:" + uri);
                    }
                })
                .build();

    }

    private void initJPush() {
        JPushInterface.init(getApplicationContext());
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 添加Activity生命周期回调
     */
    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Counts activities between onStart and onStop: A starts (1), B starts (2), A stops
            // (1, foreground), B stops (0, background).
            int startedCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                Log.d("devuser1","onActivityCreated: "+activity.getLocalClassName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.d("devuser1","onActivityStarted: "+activity.getLocalClassName());
                startedCount++;
                inBackground = startedCount == 0;
                // Only a start of MainActivity reports the app returning to the foreground.
                if (!inBackground && activity instanceof MainActivity)
                    sessionManager.onAppForeground();
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.d("devuser1","onActivityStopped: "+activity.getLocalClassName());
                startedCount--;
                inBackground = startedCount == 0;
                // Reports background when the last started activity stops, or whenever
                // MainActivity stops, even if other activities are still started.
                if (inBackground || activity instanceof MainActivity)
                    sessionManager.onAppBackground();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d("devuser1","onActivityDestroyed: "+activity.getLocalClassName());
                // Requiring inBackground means a MainActivity destroyed while other activities are
                // on screen does not shut the app down.
                if (inBackground && activity instanceof MainActivity) {
                    AccountManager.setSessionActive(SuperBrokerApplication.this,false);
                    shutdownApp();
                }

            }
        });
    }

    /**
     * 启动手机状态监听服务
     */
    private void startPhoneStateService() {
        startService(new Intent(this, PhoneStateService.class));
    }

    private void shutdownApp() {
        // Stopping the service runs its onDestroy, which halts heartbeat requests; CloseAppEvent
        // then reaches the other bus subscribers.
        stopService(new Intent(this, PhoneStateService.class));
        eventBus.post(new CloseAppEvent());
    }

    public static void exitApp(){
        // Ends the process with exit status 10; killProcess targets this same process by its pid.
        System.exit(10);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex before onCreate, so classes in secondary dex files can be loaded
        // during start-up.
        MultiDex.install(base);
    }
}
