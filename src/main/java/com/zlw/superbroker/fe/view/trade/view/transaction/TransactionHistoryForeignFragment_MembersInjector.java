/*
 * Injects the trade-history fragment's presenter from a provider and leaves the assignment itself
 * to the shared MVP fragment injector. create and the constructor both wrap one provider, which is
 * expected to be non-null.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionHistoryForeignFragment_MembersInjector implements
        MembersInjector<TransactionHistoryForeignFragment> {
    private final Provider<TransactionHistoryForeignPresenter> presenterProvider;

    public TransactionHistoryForeignFragment_MembersInjector(
            Provider<TransactionHistoryForeignPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TransactionHistoryForeignFragment> create(
            Provider<TransactionHistoryForeignPresenter> presenterProvider) {
        return new TransactionHistoryForeignFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TransactionHistoryForeignFragment instance) {
        // A null fragment fails at once with this message, before the presenter injection is
        // attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
