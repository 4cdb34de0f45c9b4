/*
 * Hands a BankCardActivity its presenter for Dagger. create wraps a BankCardInfoPresenter
 * provider, and injectMembers passes that provider to MvpActivityMembersInjector.injectPresenter.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardActivityMembersInjector
    implements MembersInjector<BankCardActivity> {
  private final Provider<BankCardInfoPresenter> presenterProvider;

  public BankCardActivityMembersInjector(
      Provider<BankCardInfoPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardActivity> create(
      Provider<BankCardInfoPresenter> presenterProvider) {
    return new BankCardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankCardActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);

  }

}
