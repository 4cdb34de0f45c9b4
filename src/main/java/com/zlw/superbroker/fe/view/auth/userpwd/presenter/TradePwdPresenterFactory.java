/*
 * Dagger factory that creates a TradePwdPresenter with its plain constructor and then runs member
 * injection, so every get() returns a separate, injected presenter.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TradePwdPresenterFactory implements Factory<TradePwdPresenter> {

    private final MembersInjector<TradePwdPresenter> presenterProvider;

    public TradePwdPresenterFactory(MembersInjector<TradePwdPresenter> presenterProvider) {
        // This check runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TradePwdPresenter get() {
        return newInstance();
    }

    public TradePwdPresenter newInstance(){
        // injectMembers fills the new presenter's injectable fields and returns that same object.
        return MembersInjectors.injectMembers(presenterProvider, new TradePwdPresenter());
    }

    public static Factory<TradePwdPresenter> create(MembersInjector<TradePwdPresenter> presenterProvider){
        return new TradePwdPresenterFactory(presenterProvider);
    }
}
