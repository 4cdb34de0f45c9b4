/*
 * Sends an account to AuthRepository.addTradePwd2 behind the loading indicator, and hides the
 * view's retry view when a response arrives.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import java.util.HashMap;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.view.auth.userpwd.view.VerifyView;

public class VerifyAccountPresenter extends BasePresenter2<VerifyView> {
    public void checkAccount(String account) {
        showLoading3();
        addSubscription(AuthRepository.addTradePwd2(account).subscribe(new LoadDataSubscriber2<HashMap<String, String>>() {
            @Override
            public void onNext(HashMap<String, String> skeyResult) {
                // The returned map is not read; only the arrival of a response matters.
                view.hideRetryView();
            }
        }));

    }
}
