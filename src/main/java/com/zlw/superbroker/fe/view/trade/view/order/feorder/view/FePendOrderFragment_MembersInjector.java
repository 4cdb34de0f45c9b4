/*
 * Dagger injector that fills FePendOrderFragment's two presenter fields, orderPresenter and
 * orderSubmitter, from a single Provider of FeOrderPresenter.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FePendOrderFragment_MembersInjector implements MembersInjector<FePendOrderFragment> {
    private final Provider<FeOrderPresenter> presenterProvider;

    public FePendOrderFragment_MembersInjector(Provider<FeOrderPresenter> presenterProvider) {
        // Checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FePendOrderFragment> create(Provider<FeOrderPresenter> presenterProvider) {
        return new FePendOrderFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FePendOrderFragment instance) {
        // A null fragment is rejected with NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderPresenter = presenterProvider.get();
        // The provider is called again for this field, so the two fields hold one presenter only
        // if the provider returns the same object twice; with an unscoped factory such as
        // FeOrderPresenterFactory they get two separate presenters.
        instance.orderSubmitter = presenterProvider.get();
    }
}
