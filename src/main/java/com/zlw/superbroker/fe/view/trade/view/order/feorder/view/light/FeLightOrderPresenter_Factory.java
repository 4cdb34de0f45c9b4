/*
 * Dagger factory that builds a new FeLightOrderPresenter on each get call and runs the members
 * injector on it before returning it. Callers therefore never receive an uninjected presenter.
 * create is the static entry point that wraps an injector in a factory.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeLightOrderPresenter_Factory implements Factory<FeLightOrderPresenter> {
    private final MembersInjector<FeLightOrderPresenter> membersInjector;

    public FeLightOrderPresenter_Factory(MembersInjector<FeLightOrderPresenter> membersInjector) {
        // The assert only runs when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FeLightOrderPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new FeLightOrderPresenter());
    }

    public static Factory<FeLightOrderPresenter> create(MembersInjector<FeLightOrderPresenter> membersInjector) {
        return new FeLightOrderPresenter_Factory(membersInjector);
    }
}
