/*
 * Wraps one presenter Provider and, for each activity instance, hands that provider to
 * MvpActivityMembersInjector.injectPresenter, which does the actual setting; create builds exactly
 * what the constructor builds.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for TradeAccountActivity; sets its TradeAccountPresenter.
 */
public final class TradeAccountActivityMembersInjector implements MembersInjector<TradeAccountActivity> {
  private final Provider<TradeAccountPresenter> presenterProvider;

  public TradeAccountActivityMembersInjector(Provider<TradeAccountPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeAccountActivity> create(Provider<TradeAccountPresenter> presenterProvider) {
    return new TradeAccountActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradeAccountActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
