package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import a.a_2;
import a.a.b_2;
import a.a.c_2;

public final class ForgetPwdPresenterFactory implements b_2<ForgetPwdPresenter> {

    private final a_2<ForgetPwdPresenter> presenterProvider;

    public ForgetPwdPresenterFactory(a_2<ForgetPwdPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ForgetPwdPresenter b() {
        return newInstance();
    }

    public ForgetPwdPresenter newInstance(){
        return c_2.a(presenterProvider, new ForgetPwdPresenter());
    }

    public static b_2<ForgetPwdPresenter> create(a_2<ForgetPwdPresenter> presenterProvider){
        return new ForgetPwdPresenterFactory(presenterProvider);
    }
}
