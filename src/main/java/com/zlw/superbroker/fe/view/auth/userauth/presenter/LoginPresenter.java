/*
 * Drives the login screen through three sign-in routes: credentials, visitor token and third-party
 * identity. Each route shows a loading state, subscribes to an AuthRepository call, and on success
 * routes the view by AuthManager state, either straight to success or to picking a trade account.
 * The presenter also listens on the shared RxBus from construction; when a
 * ChooseTradeAccountFinishEvent arrives it loads the selected account's data and then reports
 * success. Every subscription goes through addSubscription so the base presenter holds them.
 */
package com.zlw.superbroker.fe.view.auth.userauth.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.FEResult;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.view.auth.event.ChooseTradeAccountFinishEvent;
import com.zlw.superbroker.fe.view.auth.userauth.contract.LoginView;

public class LoginPresenter extends BasePresenter2<LoginView> {

    @SuppressWarnings("FieldCanBeLocal")
    private final String loginType = "Login";
    /**
     * Event bus shared with the account-choosing step; within this class its events are the only
     * trigger for queryTradeAccount.
     */
    private final RxBus repository;

    public LoginPresenter(RxBus repository) {
        this.repository = repository;
        // Runs in the constructor, so the listener is active before any login method is called.
        observeAccountChoice();
    }

    private void observeAccountChoice() {
        addSubscription(repository.toObservable().subscribe(new LoadDataSubscriber2<Object>() {
            @Override
            public void onNext(Object o) {
                // All other bus events are ignored.
                if (o instanceof ChooseTradeAccountFinishEvent) {
                    queryTradeAccount();
                }
            }
        }));
    }


    public void login(String username, String password) {
        showLoading3();
        addSubscription(AuthRepository.login2(view.getContext(), username, password).subscribe(new LoadDataSubscriber2<LoginResult>() {
            @Override
            public void onNext(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            // With no aid list the user goes straight in; with one, a cached login also goes
            // straight in, otherwise a trade account must be chosen first. Example: hasAidList
            // true and isCachedLogin false gives onNeedTradeAccount.
            void handleLoginResult(LoginResult loginResult) {
                if (!AuthManager.hasAidList()) {
                    view.onLoginSuccess();
                } else {
                    if (AuthManager.isCachedLogin()) {
                        view.onLoginSuccess();
                    } else {
                        view.onNeedTradeAccount();
                    }
                }
            }
        }));
    }

    public void loadAccountInfo() {
        showLoading3();
        addSubscription(AuthRepository.visitorLogin2(view.getContext()).subscribe(new LoadDataSubscriber2<LoginResult>() {
            @Override
            public void onNext(LoginResult loginResult) {
                handleLoginByToken(loginResult);
            }

            // The LoginResult is not inspected; reaching onNext alone counts as success.
            void handleLoginByToken(LoginResult loginResult) {
                view.onLoginSuccess();
            }
        }));
    }

    public void loginWithThirdParty(String openId, String nickName, String avatar, String from) {
        showLoading3();
        addSubscription(AuthRepository.thirdPartyLogin(view.getContext(), from, openId, nickName, avatar)
                .subscribe(new LoadDataSubscriber2<LoginResult>() {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        handleThirdPartyLogin(loginResult);
                    }

                    void handleThirdPartyLogin(LoginResult loginResult) {
                        // Same routing as the credential login, folded into one condition.
                        if (!AuthManager.hasAidList() || AuthManager.isCachedLogin()) {
                            view.onLoginSuccess();
                        } else {
                            view.onNeedTradeAccount();
                        }
                    }
                }));
    }

    public void queryTradeAccount() {
        showLoading3();
        // Uses the aid id AuthManager holds as selected, so a choice must already have been made,
        // as the bus event signals.
        addSubscription(TradeRequests.loadFeInfos(AuthManager.getSelectedAidId()).subscribe(new LoadDataSubscriber2<FEResult>() {
            @Override
            public void onNext(FEResult feInfoResult) {
                handleTradeAccount(feInfoResult);
            }

            // The returned FEResult is not read; finishing the load is what moves the view to
            // success.
            void handleTradeAccount(FEResult feInfoResult) {
                view.onLoginSuccess();
            }
        }));
    }
}
