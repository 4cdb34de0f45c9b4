package com.zlw.superbroker.fe.view.trade.view.account;

/**
 * Creates a presenter and runs member injection on it before returning.
 */
public final class ForeignFundingPresenter_Factory implements a.a.b_2
{
    private final a.a_2<ForeignFundingPresenter> presenterProvider;

    @Override
    public Object b()
    {
        return newPresenter();
    }

    public ForeignFundingPresenter_Factory(a.a_2<ForeignFundingPresenter> presenterProvider)
    {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public ForeignFundingPresenter newPresenter()
    {
        // The presenter is built with new and then passed through presenterProvider for member
        // injection, so fields it injects are set on return.
        return a.a.c_2.a(presenterProvider, new ForeignFundingPresenter());
    }

    public static a.a.b_2<ForeignFundingPresenter> create(a.a_2<ForeignFundingPresenter> presenterProvider)
    {
        return new ForeignFundingPresenter_Factory(presenterProvider);
    }
}
