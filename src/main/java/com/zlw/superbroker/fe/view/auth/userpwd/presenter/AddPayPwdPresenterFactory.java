package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import a.a_2;
import a.a.b_2;
import a.a.c_2;

public final class AddPayPwdPresenterFactory implements b_2<AddPayPwdPresenter> {

    private final a_2<AddPayPwdPresenter> presenterProvider;

    public AddPayPwdPresenterFactory(a_2<AddPayPwdPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddPayPwdPresenter b() {
        return newInstance();
    }

    public AddPayPwdPresenter newInstance(){
        return c_2.a(presenterProvider, new AddPayPwdPresenter());
    }

    public static b_2<AddPayPwdPresenter> create(a_2<AddPayPwdPresenter> presenterProvider){
        return new AddPayPwdPresenterFactory(presenterProvider);
    }
}
