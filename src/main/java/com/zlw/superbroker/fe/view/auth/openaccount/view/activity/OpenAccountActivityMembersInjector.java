/*
 * Fills an OpenAccountActivity with its two dependencies: an OpenAccountPresenter and an
 * AccountManager. Both providers are stored at construction, and create is a static factory around
 * the constructor. Each injectMembers call rejects a null target. It then hands the presenter
 * provider to MvpActivityMembersInjector.injectPresenter and sets the activity's accountManager
 * field from dataProvider.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountPresenter;

public final class OpenAccountActivityMembersInjector implements MembersInjector<OpenAccountActivity> {
  private final Provider<OpenAccountPresenter> presenterProvider;
  /**
   * Supplies the AccountManager written straight into the activity's accountManager field.
   */
  private final Provider<AccountManager> dataProvider;

  public OpenAccountActivityMembersInjector(Provider<OpenAccountPresenter> presenterProvider, Provider<AccountManager> dataProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<OpenAccountActivity> create(Provider<OpenAccountPresenter> presenterProvider, Provider<AccountManager> dataProvider) {  
      return new OpenAccountActivityMembersInjector(presenterProvider, dataProvider);
  }

  @Override
  public void injectMembers(OpenAccountActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
    // The provider is asked again on every injectMembers call. Whether that yields a shared or a
    // fresh AccountManager depends on how the provider is scoped.
    instance.accountManager = dataProvider.get();
  }

}
