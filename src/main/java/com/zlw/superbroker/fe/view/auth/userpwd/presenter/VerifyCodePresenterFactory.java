package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import a.a_2;
import a.a.b_2;
import a.a.c_2;

public final class VerifyCodePresenterFactory implements b_2<VerifyCodePresenter> {

    private final a_2<VerifyCodePresenter> presenterProvider;

    public VerifyCodePresenterFactory(a_2<VerifyCodePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public VerifyCodePresenter b() {
        return newInstance();
    }

    public VerifyCodePresenter newInstance(){
        return c_2.a(presenterProvider, new VerifyCodePresenter());
    }

    public static b_2<VerifyCodePresenter> create(a_2<VerifyCodePresenter> presenterProvider){
        return new VerifyCodePresenterFactory(presenterProvider);
    }
}
