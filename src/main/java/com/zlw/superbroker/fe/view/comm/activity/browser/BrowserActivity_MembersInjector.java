/*
 * Injects a BrowserActivity by passing its presenter provider to
 * MvpActivityMembersInjector.injectPresenter. A null activity raises NullPointerException, while
 * the provider's null check is an assert and runs only when assertions are enabled.
 */
package com.zlw.superbroker.fe.view.comm.activity.browser;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<BrowserPresenter> presenterProvider;

  public BrowserActivity_MembersInjector(Provider<BrowserPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrowserActivity> create(Provider<BrowserPresenter> presenterProvider) {

    return new BrowserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
