/*
 * Injects a ForeignFundingActivity by passing the instance and the presenter provider to
 * MvpActivityMembersInjector.injectPresenter. create wraps a provider in a new injector.
 */
package com.zlw.superbroker.fe.view.trade.view.account;

public final class ForeignFundingActivity_MembersInjector implements dagger.MembersInjector<ForeignFundingActivity>
{
    private final javax.inject.Provider<ForeignFundingPresenter> presenterProvider;

    public ForeignFundingActivity_MembersInjector(javax.inject.Provider<ForeignFundingPresenter> presenterProvider)
    {
        // The assert checks the provider only when assertions are enabled. Otherwise a null
        // provider is stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<ForeignFundingActivity> create(javax.inject.Provider<ForeignFundingPresenter> presenterProvider)
    {
        return new ForeignFundingActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ForeignFundingActivity instance)
    {
        // A null activity is rejected with NullPointerException before the provider is used.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
