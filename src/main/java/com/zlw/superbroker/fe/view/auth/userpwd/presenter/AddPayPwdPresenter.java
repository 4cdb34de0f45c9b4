/*
 * Sends a hashed payment password through PayApi.addPayPwd2 after showing the loading state, and
 * hands the subscription, whose AddPayPwdCallback reports the outcome, to addSubscription.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.pay.PayApi;
import com.zlw.superbroker.fe.view.auth.userpwd.view.AddPayPwdView;

public class AddPayPwdPresenter extends BasePresenter2<AddPayPwdView> {

    public AddPayPwdPresenter() {
    }

    public void addPayPwd(String payPwdWithHash) {
        showLoading3();
        addSubscription(PayApi.addPayPwd2(payPwdWithHash).subscribe(new AddPayPwdCallback(this)));
    }

}
