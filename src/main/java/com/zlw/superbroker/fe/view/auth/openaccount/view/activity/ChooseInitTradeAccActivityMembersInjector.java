/*
 * Injects an AidPresenter into a ChooseInitTradeAccActivity under Dagger's MembersInjector
 * contract. The presenter provider is captured once at construction. Each injectMembers call
 * rejects a null target and then passes the activity and that provider to
 * MvpActivityMembersInjector.injectPresenter. The static create method is a factory that returns a
 * new injector around the given provider.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.AidPresenter;

public final class ChooseInitTradeAccActivityMembersInjector implements MembersInjector<ChooseInitTradeAccActivity> {
  private final Provider<AidPresenter> presenterProvider;

  public ChooseInitTradeAccActivityMembersInjector(Provider<AidPresenter> presenterProvider) {  
    // This assert runs only when the JVM has assertions enabled; otherwise the provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseInitTradeAccActivity> create(Provider<AidPresenter> presenterProvider) {  
      return new ChooseInitTradeAccActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseInitTradeAccActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter assignment is delegated to the shared MVP injector, so this class holds no
    // activity-specific field logic.
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
