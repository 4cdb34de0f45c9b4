/*
 * Runs sign-up: the phone number is checked and stored, a locally made code is sent to it, and
 * register creates the account only when the entered code matches. Afterwards the screen can
 * update the profile and sign in with the credentials AuthManager holds, which routes to success
 * or to choosing a trade account. Like the login presenter, it listens on the shared RxBus from
 * construction and, on ChooseTradeAccountFinishEvent, loads the selected account before reporting
 * success. phoneNumber and verifyCode are fields carried between calls, so checkPhoneNumber,
 * sendVerifyCode and register must run in that order.
 */
package com.zlw.superbroker.fe.view.auth.userauth.presenter;

import android.util.Log;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.CheckPhoneResult;
import com.zlw.superbroker.fe.data.auth.model.FEResult;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.auth.model.RegisterResult;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.data.auth.model.UpdateUserInfoResult;
import com.zlw.superbroker.fe.data.auth.request.UpdateUserInfoRequest;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.view.auth.event.ChooseTradeAccountFinishEvent;
import com.zlw.superbroker.fe.view.auth.userauth.contract.RegisterView;

public class RegisterPresenter extends BasePresenter2<RegisterView> {

    private RxBus repository;

    /**
     * Last code sent by sendVerifyCode; register compares against it, so a fresh send invalidates
     * earlier codes.
     */
    private String verifyCode;

    /**
     * Package-private; set only after a check that returns rc 3.
     */
    String phoneNumber;

    public RegisterPresenter(RxBus repository) {
        this.repository = repository;
        // The listener starts in the constructor, before any flow method is called.
        observeAccountChoice();
    }

    private void observeAccountChoice() {
        addSubscription(repository.toObservable().subscribe(new LoadDataSubscriber2<Object>() {
            @Override
            public void onNext(Object o) {
                if (o instanceof ChooseTradeAccountFinishEvent) {
                    queryTradeAccount();
                }
            }
        }));
    }

    public void checkPhoneNumber(final String phone) {
        showLoading3();
        addSubscription(AuthRepository.checkPhoneNumber2(phone).subscribe(new LoadDataSubscriber2<CheckPhoneResult>() {

            public void onNext(CheckPhoneResult checkPhoneResult) {
                handleCheckPhoneResult(checkPhoneResult);
            }

            void handleCheckPhoneResult(CheckPhoneResult checkPhoneResult) {
                Log.d("RegisterPresenter", "onNext: " + checkPhoneResult);
                // Loading is hidden before branching so both outcomes leave the indicator off.
                hideLoadingIndicator();
                // any code other than 3 means the number can't be used
                switch (checkPhoneResult.getRc()) {
                    case 3:
                        phoneNumber = phone;
                        view.showLoading();
                        break;
                    default:
                        view.showMessage(view.getContext().getString(R.string.tel_no_use));
                        break;
                }
            }
        }));
    }

    public void sendVerifyCode() {
        // Without a checked number this throws rather than sending a code.
        if(phoneNumber == null) {
            Log.e("RegisterPresenter", "phone number is null, should not ocurr!");
            throw new IllegalArgumentException();
        }
        verifyCode = DeviceInfo.randomCode();
        addSubscription(AuthRepository.sendVerifyCode(phoneNumber, verifyCode).subscribe(new LoadDataSubscriber2<SendMessageResult>() {

            public void onNext(SendMessageResult sendMessageResult) {
                handleSendMessageResult(sendMessageResult);
            }

            // Overrides onError so send failures are shown through showErrorNotice.
            public void onError(Throwable throwable) {
                showErrorNotice(throwable);
            }

            void handleSendMessageResult(SendMessageResult sendMessageResult) {
                view.onSendMessageResult(sendMessageResult);
            }
        }));
    }

    public void register(String verifyCode, String password) {
        // this.verifyCode is the stored code and the parameter is the user's entry; the stored one
        // must be set by sendVerifyCode or this call throws NullPointerException. Example: equal
        // codes start registration, while any difference shows verify_fail without a network call.
        boolean result = this.verifyCode.equals(verifyCode);
        if (result) {
            showLoading3();
            // Sends the number kept from the check step together with the new password.
            addSubscription(AuthRepository.register2(view.getContext(), phoneNumber, password).subscribe(new LoadDataSubscriber2<RegisterResult>() {

                public void onNext(RegisterResult registerResult) {
                    handleRegisterResult(registerResult);
                }

                void handleRegisterResult(RegisterResult registerResult) {
                    hideLoadingIndicator();
                    // The RegisterResult is not read; onNext alone means success.
                    view.onRegisterSuccess();
                }
            }));
        } else {
            view.showMessage(view.getContext().getString(R.string.verify_fail));
        }
    }

    public void updateUserInfo(UpdateUserInfoRequest request) {
        showLoading3();
        // Subscribes with DefaultSubscriber, not LoadDataSubscriber2 as the other calls here do.
        addSubscription(AuthRepository.updateUserInfo2(request).subscribe(new DefaultSubscriber<UpdateUserInfoResult>() {
            @Override
            public void onNext(UpdateUserInfoResult updateUserInfoResult) {
                handleUpdateUserInfoResult(updateUserInfoResult);
            }

            void handleUpdateUserInfoResult(UpdateUserInfoResult updateUserInfoResult) {
                view.onUpdateUserInfoSuccess();
            }
        }));
    }

    public void loginWithStoredAccount() {
        showLoading3();
        // Logs in with the account name and password AuthManager currently stores, not values
        // passed by the caller.
        addSubscription(AuthRepository.login2(view.getContext(), AuthManager.getAccountName(), AuthManager.getAccountPassword())
                .subscribe(new LoadDataSubscriber2<LoginResult>() {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        handleLoginResult(loginResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base handling still happens, then
                        // onLoginError tells the view separately.
                        super.onError(e);
                        view.onLoginError();
                    }

                    void handleLoginResult(LoginResult loginResult) {
                        // No aid list, or a cached login, means success; otherwise the view must
                        // have a trade account chosen first.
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
        // Loads data for the aid id AuthManager holds as selected.
        addSubscription(TradeRequests.loadFeInfos(AuthManager.getSelectedAidId())
                .subscribe(new LoadDataSubscriber2<FEResult>() {
                    @Override
                    public void onNext(FEResult feResult) {
                        handleTradeAccount(feResult);
                    }

                    void handleTradeAccount(FEResult feResult) {
                        // The FEResult is not read; completion alone counts as success.
                        view.onLoginSuccess();
                    }
                }));
    }
}
