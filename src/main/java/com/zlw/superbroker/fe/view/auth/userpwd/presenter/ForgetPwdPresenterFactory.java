/*
 * Dagger factory that creates a ForgetPwdPresenter with its plain constructor and then injects its
 * members, so every get() yields a separate, fully injected presenter.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {

    private final MembersInjector<ForgetPwdPresenter> presenterProvider;

    public ForgetPwdPresenterFactory(MembersInjector<ForgetPwdPresenter> presenterProvider) {
        // This check runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ForgetPwdPresenter get() {
        return newInstance();
    }

    public ForgetPwdPresenter newInstance(){
        // injectMembers fills the injectable fields of the new presenter and returns the same
        // instance.
        return MembersInjectors.injectMembers(presenterProvider, new ForgetPwdPresenter());
    }

    public static Factory<ForgetPwdPresenter> create(MembersInjector<ForgetPwdPresenter> presenterProvider){
        return new ForgetPwdPresenterFactory(presenterProvider);
    }
}
