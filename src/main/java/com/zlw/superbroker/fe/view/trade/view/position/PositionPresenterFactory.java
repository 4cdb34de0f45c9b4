/*
 * Builds PositionPresenter instances for Dagger: get and newInstance both create a new presenter
 * with its no-argument constructor and run it through the supplied MembersInjector, so its
 * injected members are filled before it is returned.
 */
package com.zlw.superbroker.fe.view.trade.view.position;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PositionPresenterFactory
    implements Factory
{

    private final MembersInjector<PositionPresenter> provider;

    @Override
    public Object get()
    {
        return newInstance();
    }

    public PositionPresenterFactory(MembersInjector<PositionPresenter> membersInjector)
    {
        // Checked only when assertions are enabled; otherwise a null injector is accepted and
        // fails later in newInstance.
        assert membersInjector != null;
        provider = membersInjector;
    }

    public PositionPresenter newInstance()
    {
        return MembersInjectors.injectMembers(provider, new PositionPresenter());
    }

    public static Factory<PositionPresenter> create(MembersInjector<PositionPresenter> membersInjector)
    {
        return new PositionPresenterFactory(membersInjector);
    }

}
