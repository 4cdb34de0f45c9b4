package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import a.a_2;
import a.a.b_2;
import a.a.c_2;

public final class PayPwdCheckPresenterFactory implements b_2<PayPwdCheckPresenter> {

    private final a_2<PayPwdCheckPresenter> presenterProvider;

    public PayPwdCheckPresenterFactory(a_2<PayPwdCheckPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PayPwdCheckPresenter b() {
        return newInstance();
    }

    public PayPwdCheckPresenter newInstance(){
        return c_2.a(presenterProvider, new PayPwdCheckPresenter());
    }

    public static b_2<PayPwdCheckPresenter> create(a_2<PayPwdCheckPresenter> presenterProvider){
        return new PayPwdCheckPresenterFactory(presenterProvider);
    }
}
