/*
 * Dagger-style factory that builds a MainPresenter. get() takes an AccountManager and an RxBus
 * from their providers, constructs a new presenter, then runs members injection on it. Because the
 * constructor subscribes to the bus, each get() call yields a presenter with its own bus
 * subscription.
 */
package com.zlw.superbroker.fe.view.main;

import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * 注入依赖
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final MembersInjector<MainPresenter> membersInjector;
    private final Provider<AccountManager> dataRepositoryProvider;
    private final Provider<RxBus> rxBusProvider;

    public MainPresenterFactory(MembersInjector<MainPresenter> membersInjector,
            Provider<AccountManager> dataRepositoryProvider,
            Provider<RxBus> rxBusProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is
        // accepted here and throws later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public MainPresenter get() {
        // Constructor injection comes first and members injection second, so the bus subscription
        // exists before any injected members are set.
        return MembersInjectors.injectMembers(membersInjector, new MainPresenter(dataRepositoryProvider.get(), rxBusProvider.get()));
    }

    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector,
            Provider<AccountManager> dataRepositoryProvider,
            Provider<RxBus> rxBusProvider) {
        return new MainPresenterFactory(membersInjector, dataRepositoryProvider, rxBusProvider);
    }
}
