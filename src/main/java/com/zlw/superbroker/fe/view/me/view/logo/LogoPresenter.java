/*
 * Drives the startup screen's network steps for a LogoView: it checks server status, fetches
 * version info, logs in with stored or third-party credentials, and reloads trade-account data.
 * Each request is passed to addSubscription so the base presenter tracks its subscriber, and each
 * result goes to a view callback that picks navigation or an error display. The constructor
 * subscribes to the RxBus right away, so a ChooseTradeAccountFinishEvent posted at any later time
 * triggers refreshTradeAccount, which then navigates home. Every callback reads the view field, so
 * a view must be attached before responses arrive.
 */
package com.zlw.superbroker.fe.view.me.view.logo;

import android.content.Context;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.AppUtils;
import com.zlw.superbroker.fe.comm.util.ChannelUtils;
import com.zlw.superbroker.fe.data.api.ServerStatusApi;
import com.zlw.superbroker.fe.data.api.model.ServerStatus;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.FEResult;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.comm.CommDataService;
import com.zlw.superbroker.fe.data.comm.model.VersionModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.view.auth.event.ChooseTradeAccountFinishEvent;

public class LogoPresenter extends BasePresenter2<LogoView> {

    /**
     * Shared event bus; kept so subscribeEvents can listen on it.
     */
    private RxBus dataManager;
    public LogoPresenter(RxBus dataManager) {
        this.dataManager = dataManager;
        // Runs after dataManager is assigned because subscribeEvents reads that field.
        subscribeEvents();
    }

    private void subscribeEvents() {
        addSubscription(dataManager.toObservable()
                .subscribe(new LoadDataSubscriber2<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // Every other bus object is ignored; only the end of trade-account
                        // selection causes a reload.
                        if (object instanceof ChooseTradeAccountFinishEvent) {
                            refreshTradeAccount();
                        }
                    }
                }));
    }

    /**
     * Loads server status rather than user data: on success it is handed to showTradeAccount, and
     * on failure the view is sent on to checkVersion instead.
     */
    void loadUserInfo() {
        addSubscription(ServerStatusApi.loadServerStatus()
                .subscribe(new LoadDataSubscriber2<ServerStatus>() {
                    @Override
                    public void onNext(ServerStatus serverStatus) {
                        view.showTradeAccount(serverStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then control moves to the version
                        // check.
                        super.onError(e);
                        view.checkVersion();
                    }
                }));
    }

    void loadVersion() {
        // Sends the installed version code and the distribution channel, both read from the view's
        // context, so the view must be attached before this call.
        addSubscription(CommDataService.fetchVersion(AppUtils.getVersionCode(view.getContext()),
                ChannelUtils.getChannel(view.getContext()))
                .subscribe(new LoadDataSubscriber2<VersionModel>() {
                    @Override
                    public void onNext(VersionModel versionModel) {
                        view.setVersionInfo(versionModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure of the version request is shown as a connection error.
                        view.showConnectionError();
                    }
                }));
    }



    void login(Context context) {
        // Logs in again with the account name and password that AuthManager holds.
        addSubscription(AuthRepository.login2(context, AuthManager.getAccountName(), AuthManager.getAccountPassword())
                .subscribe(new LoadDataSubscriber2<LoginResult>() {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        // With no aid list the user goes home. With an aid list, a cached login
                        // goes home and any other goes to the login screen. Example: hasAidList
                        // true and isCachedLogin false gives navigateToLogin.
                        if (AuthManager.hasAidList()) {
                            if (AuthManager.isCachedLogin()) {
                                view.navigateToHome();
                            } else {
                                view.navigateToLogin();
                            }
                        } else {
                            view.navigateToHome();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showLoginError();
                    }
                }));
    }

    /**
     * Maps thirdPartyType to a provider string: 3 gives "qq", 4 gives "sina" and 5 gives "weixin".
     * Any other value leaves type null, and null is passed to the repository.
     */
    void thirdPartyLogin(Context context, int thirdPartyType, String openId, String unionId, String nickName) {
        String type = null;
        switch (thirdPartyType) {
            case 3:
                type = "qq";
                break;
            case 4:
                type = "sina";
                break;
            case 5:
                type = "weixin";
                break;
        }
        addSubscription(AuthRepository.thirdPartyLogin(context, type, openId, unionId, nickName)
                .subscribe(new LoadDataSubscriber2<LoginResult>() {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        // As with the password login, without an aid list it goes home.
                        if (!AuthManager.hasAidList() || AuthManager.isCachedLogin()) {
                            view.navigateToHome();
                        } else {
                            view.navigateToLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showLoginError();
                    }
                }));
    }

    /**
     * Reached from the bus subscription after a trade account is chosen. It shows a loading state,
     * loads FE info for the selected aid and navigates home once data arrives, whatever it
     * contains. Only onNext is overridden, so a failure gets just the subscriber's default
     * handling.
     */
    public void refreshTradeAccount() {
        showLoading3();
        addSubscription(TradeRequests.loadFeInfos(AuthManager.getSelectedAidId())
                .subscribe(new LoadDataSubscriber2<FEResult>() {
                    @Override
                    public void onNext(FEResult feResult) {
                        view.navigateToHome();
                    }
                }));
    }
}
