/*
 * Dagger factory that creates FeOrderPresenter with its no-argument constructor and then has a
 * MembersInjector fill the presenter's injected members.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeOrderPresenterFactory implements Factory<FeOrderPresenter> {
    private final MembersInjector<FeOrderPresenter> presenterProvider;

    public FeOrderPresenterFactory(MembersInjector<FeOrderPresenter> presenterProvider) {
        // The assert only runs when the JVM has assertions enabled; otherwise a null injector is
        // stored without error.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FeOrderPresenter get() {
        // Nothing is cached, so every get() returns a freshly built and injected presenter.
        return MembersInjectors.injectMembers(
            presenterProvider, new FeOrderPresenter());
    }

    public static Factory<FeOrderPresenter> create(MembersInjector<FeOrderPresenter> presenterProvider) {
        return new FeOrderPresenterFactory(presenterProvider);
    }
}
