/*
 * Built around a single provider, through create or the constructor. Each injectMembers call asks
 * that provider again, so whether fragments share a presenter depends on the provider's scope.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.fragment;

import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Puts a presenter from the provider into OpenAccHomePageFragment.presenter; it is called from
 * initViews.
 */
public final class OpenAccHomePageFragmentMembersInjector
        implements MembersInjector<OpenAccHomePageFragment> {
    private final Provider<OpenAccountPresenter> presenterProvider;

    public OpenAccHomePageFragmentMembersInjector(
            Provider<OpenAccountPresenter> presenterProvider) {
        // Runs only when Java assertions are enabled; otherwise a null provider is stored and
        // fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OpenAccHomePageFragment> create(
            Provider<OpenAccountPresenter> presenterProvider) {
        return new OpenAccHomePageFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OpenAccHomePageFragment instance) {
        // A null fragment is rejected at once, before the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
