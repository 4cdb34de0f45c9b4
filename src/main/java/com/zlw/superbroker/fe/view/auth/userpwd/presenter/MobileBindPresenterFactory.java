package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import a.a_2;
import a.a.b_2;
import a.a.c_2;

public final class MobileBindPresenterFactory implements b_2<MobileBindPresenter> {

    private final a_2<MobileBindPresenter> presenterProvider;

    public MobileBindPresenterFactory(a_2<MobileBindPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MobileBindPresenter b() {
        return newInstance();
    }

    public MobileBindPresenter newInstance(){
        return c_2.a(presenterProvider, new MobileBindPresenter());
    }

    public static b_2<MobileBindPresenter> create(a_2<MobileBindPresenter> presenterProvider){
        return new MobileBindPresenterFactory(presenterProvider);
    }
}
