/*
 * Requests current user info, real-name info, fe account info and a fresh login for an
 * OpenAccountInfoView, each through its own subscription registered with addSubscription. Only
 * loadUserInfo forwards data, reduced to whether the user's tel is non-empty; the other three just
 * signal that a result arrived.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

import android.text.TextUtils;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.QueryFeAccountInfoModel;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.OpenAccountInfoView;

public class OpenAccountPresenter extends BasePresenter2<OpenAccountInfoView> {

    private final String tag = "OpenAccount";

    public void loadUserInfo() {
        showLoading3();
        addSubscription(AuthRepository.getCurrentUserInfo().subscribe(new DefaultSubscriber<UserInfo>() {
            @Override
            public void onNext(final UserInfo infoResult) {
                onUserInfo(infoResult);
            }

            public void onUserInfo(final UserInfo infoResult) {
                // Hidden before the null check, so a null UserInfo still clears the indicator but
                // makes no view call.
                hideLoadingIndicator();
                if (infoResult != null) {
                    // TextUtils.isEmpty treats null and "" alike, so tel "" or null gives
                    // setUserInfo(false) and "123" gives true.
                    final boolean hasTel = !TextUtils.isEmpty(infoResult.getTel());
                    view.setUserInfo(hasTel);
                }
            }
        }));
    }

    public void loadRealNameInfo() {
        addSubscription(AuthRepository.getRealNameInfo2().subscribe(new LoadDataSubscriber2<RealNameAuthInfoResult>() {
            @Override
            public void onNext(final RealNameAuthInfoResult infoResult) {
                onRealNameInfo(infoResult);
            }

            public void onRealNameInfo(final RealNameAuthInfoResult infoResult) {
                // The result is dropped; the view only learns that the query returned.
                view.setRealNameInfo();
            }
        }));
    }

    public void loadAccountInfo() {
        addSubscription(TradeRequests.queryFeAccountInfo2().subscribe(new LoadDataSubscriber2<QueryFeAccountInfoModel>() {

            @Override
            public void onNext(QueryFeAccountInfoModel result) {
                onAccountInfo(result);
            }

            @Override
            public void onError(final Throwable e) {
                // Base error handling runs first, then a toast with query_account_info_fail;
                // getString needs view.getContext() to be non-null here.
                super.onError(e);
                final String msg = view.getContext().getString(R.string.query_account_info_fail);
                showToast(msg);
            }

            public void onAccountInfo(QueryFeAccountInfoModel result) {
                view.setAccountInfoSuccess();
            }
        }));
    }

    public void submitOpenAccount() {
        // Logs in with the name and password AuthManager holds, passing the view's context to
        // login2.
        addSubscription(AuthRepository.login2(view.getContext(), AuthManager.getAccountName(), AuthManager.getAccountPassword()).subscribe(new LoadDataSubscriber2<LoginResult>() {
            @Override
            public void onNext(LoginResult loginResult) {
                onSubmitResult(loginResult);
            }

            public void onSubmitResult(LoginResult loginResult) {
                // Any LoginResult, unread, leads to view.showLoading.
                view.showLoading();
            }
        }));
    }

}
