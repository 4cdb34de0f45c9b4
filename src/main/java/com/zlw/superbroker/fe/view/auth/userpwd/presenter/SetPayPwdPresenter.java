/*
 * Submits a new payment password with an skey through PayApi. It shows the loading indicator first
 * and notifies the UpdatePayPwdView only when the server reports success.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.pay.PayApi;
import com.zlw.superbroker.fe.data.pay.model.PayPwdBaseResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.UpdatePayPwdView;

public class SetPayPwdPresenter extends BasePresenter2<UpdatePayPwdView> {
    public void setPayPwd(String password, String skey) {
        showLoading3();
        addSubscription(PayApi.updatePayPwd2(password, skey).subscribe(new LoadDataSubscriber2<PayPwdBaseResult>() {
            @Override
            public void onNext(PayPwdBaseResult payPwdBaseResult) {
                // Any other result code reaches no view method. getRc() must be non-null here.
                if (payPwdBaseResult.getRc().equals(PayPwdBaseResult.SUCCESS)) {
                    view.setUpdatePayPwdSuccess();
                }
            }
        }));
    }

}
