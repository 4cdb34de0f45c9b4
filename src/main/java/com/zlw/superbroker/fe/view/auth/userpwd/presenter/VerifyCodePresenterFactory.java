/*
 * Dagger factory that builds a VerifyCodePresenter with its no-argument constructor and then
 * injects its members, so each get() call yields a new, injected presenter.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {

    private final MembersInjector<VerifyCodePresenter> presenterProvider;

    public VerifyCodePresenterFactory(MembersInjector<VerifyCodePresenter> presenterProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public VerifyCodePresenter get() {
        return newInstance();
    }

    public VerifyCodePresenter newInstance(){
        // injectMembers runs the injector on the new presenter and returns the very same instance.
        return MembersInjectors.injectMembers(presenterProvider, new VerifyCodePresenter());
    }

    public static Factory<VerifyCodePresenter> create(MembersInjector<VerifyCodePresenter> presenterProvider){
        return new VerifyCodePresenterFactory(presenterProvider);
    }
}
