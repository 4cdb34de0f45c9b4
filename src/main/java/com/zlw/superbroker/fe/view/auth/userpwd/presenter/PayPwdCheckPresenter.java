/*
 * Sends a hashed payment password to PayApi.checkPayPwd2 after showing the loading state, with
 * PayPwdCheckCallback reporting pass or fail to the LoadingView.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.pay.PayApi;
import com.zlw.superbroker.fe.view.auth.userpwd.view.LoadingView;

public class PayPwdCheckPresenter extends BasePresenter2<LoadingView> {

    public PayPwdCheckPresenter() {
    }

    public void checkPayPwd(String payPwdWithHash) {
        showLoading3();
        addSubscription(PayApi.checkPayPwd2(payPwdWithHash).subscribe(new PayPwdCheckCallback(this)));
    }

}
