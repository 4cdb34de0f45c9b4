/*
 * Dagger member injector for the trade-account chooser. It holds providers for the presenter and
 * the AccountManager and, on each injectMembers call, fills the presenter through the shared MVP
 * helper, then the dataManager field.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.view.me.view.setting.presenter.TradeInfoPresenter;

public final class ChooseTradeAcountActivity_MembersInjector implements MembersInjector<ChooseTradeAcountActivity> {
  private final Provider<TradeInfoPresenter> presenterProvider;
  private final Provider<AccountManager> dataManagerProvider;

  /**
   * The null checks are Java asserts, so they run only when assertions are enabled.
   */
  public ChooseTradeAcountActivity_MembersInjector(Provider<TradeInfoPresenter> presenterProvider, Provider<AccountManager> dataManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ChooseTradeAcountActivity> create(Provider<TradeInfoPresenter> presenterProvider, Provider<AccountManager> dataManagerProvider) {  
      return new ChooseTradeAcountActivity_MembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ChooseTradeAcountActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // The provider's get runs on every injection; whether it yields a shared or new instance
    // depends on its scope.
    instance.dataManager = dataManagerProvider.get();
  }

}
