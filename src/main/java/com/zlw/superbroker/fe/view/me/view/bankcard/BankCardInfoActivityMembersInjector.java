/*
 * Hands a BankCardInfoActivity its presenter for Dagger. create wraps a BankCardPresenter
 * provider, and injectMembers passes that provider to MvpActivityMembersInjector.injectPresenter.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardInfoActivityMembersInjector
    implements MembersInjector<BankCardInfoActivity> {
  private final Provider<BankCardPresenter> presenterProvider;

  public BankCardInfoActivityMembersInjector(
      Provider<BankCardPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardInfoActivity> create(
      Provider<BankCardPresenter> presenterProvider) {
    return new BankCardInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankCardInfoActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);

  }

}
