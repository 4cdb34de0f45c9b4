/*
 * Builds the trade-history presenter with its no-argument constructor and runs the given members
 * injector on it before returning it. Each get call yields a new presenter.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TransactionHistoryForeignPresenter_Factory implements
        Factory<TransactionHistoryForeignPresenter> {
    private final MembersInjector<TransactionHistoryForeignPresenter> membersInjector;

    public TransactionHistoryForeignPresenter_Factory(
            MembersInjector<TransactionHistoryForeignPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public TransactionHistoryForeignPresenter get() {
        // Injection completes before the instance is returned, so callers never receive an
        // uninjected presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new TransactionHistoryForeignPresenter());
    }

    public static Factory<TransactionHistoryForeignPresenter> create(
            MembersInjector<TransactionHistoryForeignPresenter> membersInjector) {
        return new TransactionHistoryForeignPresenter_Factory(membersInjector);
    }
}
