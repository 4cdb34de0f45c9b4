package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.ReloadablePresenter;
import com.zlw.superbroker.fe.data.pay.PayApi;
import com.zlw.superbroker.fe.view.auth.userpwd.view.AddPayPwdView;

public class AddPayPwdPresenter extends ReloadablePresenter<AddPayPwdView> {

    public AddPayPwdPresenter() {
    }

    public void addPayPwd(String payPwdWithHash) {
        showLoading3();
        addSubscription(PayApi.addPayPwd2(payPwdWithHash).subscribe(new AddPayPwdCallback(this)));
    }

}
