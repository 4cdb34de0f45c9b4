/*
 * Dagger factory that builds a PayPwdCheckPresenter through its no-argument constructor and then
 * injects its members, so each get() produces a new, injected presenter.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayPwdCheckPresenterFactory implements Factory<PayPwdCheckPresenter> {

    private final MembersInjector<PayPwdCheckPresenter> presenterProvider;

    public PayPwdCheckPresenterFactory(MembersInjector<PayPwdCheckPresenter> presenterProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PayPwdCheckPresenter get() {
        return newInstance();
    }

    public PayPwdCheckPresenter newInstance(){
        // injectMembers applies the member injector to the new presenter and returns that same
        // instance.
        return MembersInjectors.injectMembers(presenterProvider, new PayPwdCheckPresenter());
    }

    public static Factory<PayPwdCheckPresenter> create(MembersInjector<PayPwdCheckPresenter> presenterProvider){
        return new PayPwdCheckPresenterFactory(presenterProvider);
    }
}
