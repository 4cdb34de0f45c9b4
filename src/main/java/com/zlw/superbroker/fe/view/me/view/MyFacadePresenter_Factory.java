/*
 * Dagger factory that builds a MyFacadePresenter from the provided RxBus and then runs the members
 * injector on it. get delegates to createPresenter, so each call yields a new presenter with its
 * own bus subscription.
 */
package com.zlw.superbroker.fe.view.me.view;

import com.zlw.superbroker.fe.data.base.model2.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyFacadePresenter_Factory implements Factory<MyFacadePresenter> {
  private final MembersInjector<MyFacadePresenter> membersInjector;
  private final Provider<RxBus> dataManagerProvider;

  @Override
  public MyFacadePresenter get() {  
    return createPresenter();
  }

  public MyFacadePresenter_Factory(MembersInjector<MyFacadePresenter> membersInjector, Provider<RxBus> dataManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // As with the injector, these asserts only check for null when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public MyFacadePresenter createPresenter() {  
    // The presenter's constructor subscribes to the bus before members injection runs on the new
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new MyFacadePresenter(dataManagerProvider.get()));
  }

  public static Factory<MyFacadePresenter> create(MembersInjector<MyFacadePresenter> membersInjector, Provider<RxBus> dataManagerProvider) {  
    return new MyFacadePresenter_Factory(membersInjector, dataManagerProvider);
  }

}
