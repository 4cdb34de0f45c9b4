/*
 * Dagger factory that makes a MobileBindPresenter with its no-argument constructor and then runs
 * member injection on it, so each get() call hands back a new, injected presenter.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MobileBindPresenterFactory implements Factory<MobileBindPresenter> {

    private final MembersInjector<MobileBindPresenter> presenterProvider;

    public MobileBindPresenterFactory(MembersInjector<MobileBindPresenter> presenterProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MobileBindPresenter get() {
        return newInstance();
    }

    public MobileBindPresenter newInstance(){
        // injectMembers injects the new presenter's fields and returns the very same object.
        return MembersInjectors.injectMembers(presenterProvider, new MobileBindPresenter());
    }

    public static Factory<MobileBindPresenter> create(MembersInjector<MobileBindPresenter> presenterProvider){
        return new MobileBindPresenterFactory(presenterProvider);
    }
}
