/*
 * Dagger injector that sets UpdateFePendingFragment's orderPresenter and orderSubmitter fields,
 * each from its own call to one Provider of FeOrderPresenter.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateFePendingFragment_MembersInjector implements MembersInjector<UpdateFePendingFragment> {
    private final Provider<FeOrderPresenter> presenterProvider;

    public UpdateFePendingFragment_MembersInjector(Provider<FeOrderPresenter> presenterProvider) {
        // Like the other asserts here, this check is skipped unless the JVM runs with assertions
        // enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdateFePendingFragment> create(Provider<FeOrderPresenter> presenterProvider) {
        return new UpdateFePendingFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UpdateFePendingFragment instance) {
        // Fails fast on a null fragment so no provider call is made for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderPresenter = presenterProvider.get();
        // A second get() call supplies this field, so whether it matches orderPresenter depends on
        // the provider's scoping; an unscoped factory yields a different presenter.
        instance.orderSubmitter = presenterProvider.get();
    }
}
