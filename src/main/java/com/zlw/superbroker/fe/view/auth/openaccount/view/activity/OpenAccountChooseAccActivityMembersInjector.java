/*
 * Injects an OpenAccountSubmitPresenter into an OpenAccountChooseAccActivity under Dagger's
 * MembersInjector contract. The provider is kept from construction, and create is a static factory
 * that wraps the constructor. injectMembers throws NullPointerException for a null activity.
 * Otherwise it delegates the presenter assignment to MvpActivityMembersInjector.injectPresenter.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountSubmitPresenter;

public final class OpenAccountChooseAccActivityMembersInjector implements MembersInjector<OpenAccountChooseAccActivity> {
  private final Provider<OpenAccountSubmitPresenter> presenterProvider;

  public OpenAccountChooseAccActivityMembersInjector(Provider<OpenAccountSubmitPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenAccountChooseAccActivity> create(Provider<OpenAccountSubmitPresenter> presenterProvider) {  
      return new OpenAccountChooseAccActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenAccountChooseAccActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All injection for this activity goes through the shared presenter helper; there are no other
    // fields to set.
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
