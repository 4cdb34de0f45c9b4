/*
 * Fragment counterpart of the activity injector: it fills a fragment's presenter field from a
 * provider, either through MembersInjector or through the static helper.
 */
package com.zlw.superbroker.fe.base.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragmentMembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseMvpFragment<T>> {
    private Provider<T> provider;

    public MvpFragmentMembersInjector(Provider<T> provider) {
        this.provider = provider;
    }

    @Override 
    public void injectMembers(BaseMvpFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // provider.get() runs once per injection, so the provider's scope decides whether
        // fragments share a presenter.
        instance.presenter = this.provider.get();
    }

    public static <T extends BasePresenter> void injectPresenter(BaseMvpFragment<T> instance, Provider<T> provider) {
        // Unlike injectMembers, this does no null check on instance.
        instance.presenter = provider.get();
    }
}
