package com.zlw.superbroker.fe.live.presenter;

/**
 * Builds a new DisclaimerPresenter on each get() call and passes it through the members injector.
 */
public final class DisclaimerPresenterFactory implements dagger.internal.Factory<DisclaimerPresenter> {
    private final dagger.MembersInjector<DisclaimerPresenter> membersInjector;

    public DisclaimerPresenterFactory(dagger.MembersInjector<DisclaimerPresenter> membersInjector) {
        // Only enforced when assertions are on.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public DisclaimerPresenter createPresenter() {
        // The new presenter is passed to MembersInjectors.injectMembers with the injector, and that
        // call's result is returned.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new DisclaimerPresenter());
    }

    public static dagger.internal.Factory<DisclaimerPresenter> create(
            dagger.MembersInjector<DisclaimerPresenter> membersInjector) {
        return new DisclaimerPresenterFactory(membersInjector);
    }

    @Override
    public DisclaimerPresenter get() {
        return createPresenter();
    }
}
