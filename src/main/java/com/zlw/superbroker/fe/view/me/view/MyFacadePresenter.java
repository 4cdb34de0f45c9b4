/*
 * Drives the facade screen. On construction it subscribes to the RxBus event stream. Each load
 * method subscribes a dedicated subscriber to an AuthRepository query, and that subscriber updates
 * the view. User-info updates, ID-card image saves and account openings all re-run loadUserInfo,
 * whose subscriber then chains into the real-name and ID-card loads. A real-name success reloads
 * only the real-name info. Every subscription is registered through addSubscription in
 * BasePresenter2.
 */
package com.zlw.superbroker.fe.view.me.view;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.base.model2.RxBusSubscriber;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;
import com.zlw.superbroker.fe.view.auth.event.RealNameSuccessEvent;
import com.zlw.superbroker.fe.view.auth.event.SaveIdCardImageInfoSuccessEvent;
import com.zlw.superbroker.fe.view.me.event.UpdateUserInfoEvent;

import rx.android.schedulers.AndroidSchedulers;

public class MyFacadePresenter extends BasePresenter2<MyFacadeView2> {

    private RxBus dataManager;
    private final String TAG = "MyFacade";

    public MyFacadePresenter(RxBus dataManager) {
        this.dataManager = dataManager;
        // Subscribing happens inside the constructor, so the presenter reacts to bus events as
        // soon as it exists, before any member injection.
        setDataManager(dataManager);
    }

    /**
     * Each call adds a new bus subscription on top of earlier ones, and the constructor already
     * makes one call.
     */
    public void setDataManager(RxBus dataManager) {
        this.dataManager = dataManager;
        subscribeEventBus();
    }

    private void subscribeEventBus() {
        Log.d(TAG, "subscribeEventBus: ");
        addSubscription(dataManager.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxBusSubscriber<Object>() {
                    @Override
                    public void onEvent(Object event) {
                        if (event instanceof UpdateUserInfoEvent) {
                            refreshUserInfo();
                        } else if (event instanceof SaveIdCardImageInfoSuccessEvent) {
                            Log.d(TAG, "subscribeEventBus: SaveIdCardImageInfoSuccessEvent");
                            refreshUserInfo();
                        } else if (event instanceof OpenAccountSuccessEvent) {
                            Log.d(TAG, "subscribeEventBus: OpenAccountSuccessEvent");
                            refreshUserInfo();
                            // The account-opened flag is set at once, without waiting for the
                            // refreshed user info to arrive.
                            view.setIsOpenAccount();
                        } else if (event instanceof RealNameSuccessEvent) {
                            Log.d(TAG, "subscribeEventBus: RealNameSuccessEvent");
                            // Only the real-name state is reloaded here; user info and ID-card
                            // info are not refreshed.
                            loadRealNameInfo();
                        }
                    }
                }));
    }

    private void refreshUserInfo() {
        loadUserInfo();
    }

    public void loadUserInfo() {
        Log.d(TAG, "loadUserInfo: ");
        // Unlike the bus stream, no observeOn is applied here, so results arrive on whatever
        // scheduler the repository observable uses.
        addSubscription(AuthRepository.getCurrentUserInfo()
                .subscribe(new LoadUserInfoSubscriber(this)));
    }

    public void loadRealNameInfo() {
        addSubscription(AuthRepository.getRealNameInfo2()
                .subscribe(new RealNameSubscriber(this)));
    }

    public void loadIdCardInfo() {
        addSubscription(AuthRepository.getIdCardImgInfo2()
                .subscribe(new IdCardInfoSubscriber(this)));
    }

    /**
     * Runs the same query as loadIdCardInfo, but the result's rc goes to setReloadIdCardInfo
     * instead of setIsIdCardInfo.
     */
    public void reloadIdCardInfo() {
        addSubscription(AuthRepository.getIdCardImgInfo2()
                .subscribe(new ReloadIdCardSubscriber(this)));
    }
}
