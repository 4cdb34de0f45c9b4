/*
 * Fills a MainActivity's injected members from two providers. The presenter is set through the
 * base activity's injection helper, and the account manager is read from its provider and assigned
 * directly. Both providers are kept for the injector's lifetime, and get is called again on each
 * injection.
 */
package com.zlw.superbroker.fe.view.main;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.data.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;
    private final Provider<AccountManager> dataManagerProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider, Provider<AccountManager> dataManagerProvider) {
        // These null checks run only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider, Provider<AccountManager> dataManagerProvider) {
        return new MainActivityMembersInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity is rejected before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
        instance.accountManager = dataManagerProvider.get();
    }
}
