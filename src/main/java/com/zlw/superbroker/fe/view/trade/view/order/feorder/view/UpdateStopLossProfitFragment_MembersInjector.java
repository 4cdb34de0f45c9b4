/*
 * Dagger injector that fills UpdateStopLossProfitFragment's orderPresenter and orderService
 * fields, both typed as FeOrderPresenter and taken from one Provider.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateStopLossProfitFragment_MembersInjector implements MembersInjector<UpdateStopLossProfitFragment> {
    private final Provider<FeOrderPresenter> presenterProvider;

    public UpdateStopLossProfitFragment_MembersInjector(Provider<FeOrderPresenter> presenterProvider) {
        // Only enforced when assertions are enabled; otherwise a null provider is stored and used
        // later.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdateStopLossProfitFragment> create(Provider<FeOrderPresenter> presenterProvider) {
        return new UpdateStopLossProfitFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UpdateStopLossProfitFragment instance) {
        // Throws before touching any field when given a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderPresenter = presenterProvider.get();
        // orderService gets its own provider call, so it refers to the same presenter as
        // orderPresenter only when the provider hands back one shared instance; with an unscoped
        // factory the two are distinct.
        instance.orderService = presenterProvider.get();
    }
}
