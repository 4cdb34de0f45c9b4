/*
 * Builds RegisterPresenter for dependency injection: get takes an RxBus from the provider, passes
 * it to the constructor, whose bus listener starts at once, and then runs the members injector on
 * the result.
 */
package com.zlw.superbroker.fe.view.auth.userauth.presenter;

import com.zlw.superbroker.fe.data.base.model2.RxBus;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final MembersInjector<RegisterPresenter> membersInjector;
    private final Provider<RxBus> rxBusProvider;

    public RegisterPresenterFactory(MembersInjector<RegisterPresenter> membersInjector, Provider<RxBus> rxBusProvider) {
        // Checked only with assertions enabled; a null provider otherwise fails later, when get
        // calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public RegisterPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new RegisterPresenter(rxBusProvider.get()));
    }

    public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector, Provider<RxBus> rxBusProvider) {
        return new RegisterPresenterFactory(membersInjector, rxBusProvider);
    }
}
