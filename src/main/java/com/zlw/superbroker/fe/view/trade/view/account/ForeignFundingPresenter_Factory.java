/*
 * Supplies ForeignFundingPresenter instances. Each get call builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.zlw.superbroker.fe.view.trade.view.account;

public final class ForeignFundingPresenter_Factory implements dagger.internal.Factory
{
    /**
     * Holds the members injector that is applied to every new presenter.
     */
    private final dagger.MembersInjector<ForeignFundingPresenter> presenterProvider;

    @Override
    public Object get()
    {
        return newPresenter();
    }

    public ForeignFundingPresenter_Factory(dagger.MembersInjector<ForeignFundingPresenter> presenterProvider)
    {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public ForeignFundingPresenter newPresenter()
    {
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new ForeignFundingPresenter());
    }

    public static dagger.internal.Factory<ForeignFundingPresenter> create(dagger.MembersInjector<ForeignFundingPresenter> presenterProvider)
    {
        return new ForeignFundingPresenter_Factory(presenterProvider);
    }
}
