/*
 * Holds one IdCardPresenter provider. On each injectMembers call it hands the fragment and that
 * provider to MvpFragmentMembersInjector.injectPresenter instead of writing a field itself.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.fragment;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.IdCardPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RealIdCardFragmentMembersInjector implements MembersInjector<RealIdCardFragment> {
    private final Provider<IdCardPresenter> presenterProvider;

    public RealIdCardFragmentMembersInjector(
            Provider<IdCardPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RealIdCardFragment> create(
            Provider<IdCardPresenter> presenterProvider) {
        return new RealIdCardFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RealIdCardFragment instance) {
        // A null fragment is rejected before anything is passed to the shared injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }

}
