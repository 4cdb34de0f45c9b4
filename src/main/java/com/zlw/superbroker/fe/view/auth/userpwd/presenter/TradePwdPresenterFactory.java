package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import a.a_2;
import a.a.b_2;
import a.a.c_2;

public final class TradePwdPresenterFactory implements b_2<TradePwdPresenter> {

    private final a_2<TradePwdPresenter> presenterProvider;

    public TradePwdPresenterFactory(a_2<TradePwdPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TradePwdPresenter b() {
        return newInstance();
    }

    public TradePwdPresenter newInstance(){
        return c_2.a(presenterProvider, new TradePwdPresenter());
    }

    public static b_2<TradePwdPresenter> create(a_2<TradePwdPresenter> presenterProvider){
        return new TradePwdPresenterFactory(presenterProvider);
    }
}
