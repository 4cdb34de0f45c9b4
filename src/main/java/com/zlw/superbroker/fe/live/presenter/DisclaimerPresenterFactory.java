package com.zlw.superbroker.fe.live.presenter;

/**
 * Builds a new DisclaimerPresenter on each b() call and passes it through the members injector.
 */
public final class DisclaimerPresenterFactory implements a.a.b_2<DisclaimerPresenter> {
    private final a.a_2<DisclaimerPresenter> membersInjector;

    public DisclaimerPresenterFactory(a.a_2<DisclaimerPresenter> membersInjector) {
        // Only enforced when assertions are on.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public DisclaimerPresenter createPresenter() {
        // The new presenter is passed to a.a.c_2.a with the injector, and that call's result is
        // returned.
        return a.a.c_2.a(
                membersInjector, new DisclaimerPresenter());
    }

    public static a.a.b_2<DisclaimerPresenter> create(
            a.a_2<DisclaimerPresenter> membersInjector) {
        return new DisclaimerPresenterFactory(membersInjector);
    }

    @Override
    public DisclaimerPresenter b() {
        return createPresenter();
    }
}
