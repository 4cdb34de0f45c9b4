/*
 * Assigns an activity's presenter field from a provider, either through the MembersInjector
 * interface or through the static helper.
 */
package com.zlw.superbroker.fe.base.view;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a base activity from the provider it is made with.
 */
public final class MvpActivityMembersInjector<T extends BasePresenter, C>
        implements MembersInjector<BaseMvpActivity<T, C>> {
    private Provider<T> provider;

    public MvpActivityMembersInjector(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(BaseMvpActivity<T, C> instance) {
        // A null target is rejected with a clear message before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.provider.get();
    }

    public static <T extends BasePresenter, C> void injectPresenter(BaseMvpActivity<T, C> instance, Provider<T> provider) {
        // No null check here, so a null instance ends in a NullPointerException on the assignment.
        instance.presenter = provider.get();
    }

}
