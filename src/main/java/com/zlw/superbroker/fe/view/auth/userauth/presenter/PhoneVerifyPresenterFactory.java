/*
 * Creates PhoneVerifyPresenter for dependency injection: the presenter has a no-argument
 * constructor, so get builds it directly and then hands it to the members injector for field
 * injection.
 */
package com.zlw.superbroker.fe.view.auth.userauth.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneVerifyPresenterFactory implements Factory<PhoneVerifyPresenter> {
    private final MembersInjector<PhoneVerifyPresenter> membersInjector;

    public PhoneVerifyPresenterFactory(MembersInjector<PhoneVerifyPresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PhoneVerifyPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new PhoneVerifyPresenter());
    }

    public static Factory<PhoneVerifyPresenter> create(MembersInjector<PhoneVerifyPresenter> membersInjector) {
        return new PhoneVerifyPresenterFactory(membersInjector);
    }
}
