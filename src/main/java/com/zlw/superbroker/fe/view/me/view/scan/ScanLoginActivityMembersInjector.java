/*
 * Fills a ScanLoginActivity's presenter when the auth component injects the activity. A null
 * instance is rejected with NullPointerException. The field assignment itself is left to
 * MvpActivityMembersInjector.injectPresenter, which receives the provider.
 */
package com.zlw.superbroker.fe.view.me.view.scan;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanLoginActivityMembersInjector implements MembersInjector<ScanLoginActivity> {
  private final Provider<ScanLoginPresenter> presenterProvider;

  public ScanLoginActivityMembersInjector(Provider<ScanLoginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanLoginActivity> create(Provider<ScanLoginPresenter> presenterProvider) {
    return new ScanLoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
