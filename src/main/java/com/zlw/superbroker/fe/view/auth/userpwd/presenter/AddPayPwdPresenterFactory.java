/*
 * Dagger factory that builds an AddPayPwdPresenter with its no-argument constructor and then runs
 * member injection on it, so each get() returns a new, injected instance.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddPayPwdPresenterFactory implements Factory<AddPayPwdPresenter> {

    private final MembersInjector<AddPayPwdPresenter> presenterProvider;

    public AddPayPwdPresenterFactory(MembersInjector<AddPayPwdPresenter> presenterProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddPayPwdPresenter get() {
        return newInstance();
    }

    public AddPayPwdPresenter newInstance(){
        // injectMembers applies the injector to the new presenter and returns that same object.
        return MembersInjectors.injectMembers(presenterProvider, new AddPayPwdPresenter());
    }

    public static Factory<AddPayPwdPresenter> create(MembersInjector<AddPayPwdPresenter> presenterProvider){
        return new AddPayPwdPresenterFactory(presenterProvider);
    }
}
