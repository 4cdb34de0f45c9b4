/*
 * Builds LoginPresenter instances for dependency injection: each get pulls an RxBus from the
 * provider, constructs the presenter with it, whose bus listener starts at once, and then runs the
 * members injector on the new object.
 */
package com.zlw.superbroker.fe.view.auth.userauth.presenter;

import com.zlw.superbroker.fe.data.base.model2.RxBus;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<RxBus> rxBusProvider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<RxBus> rxBusProvider) {
        // These assert checks run only when the JVM has assertions enabled; otherwise null
        // arguments pass through.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public LoginPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(rxBusProvider.get()));
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<RxBus> rxBusProvider) {
        return new LoginPresenterFactory(membersInjector, rxBusProvider);
    }
}
