/*
 * Dagger factory that makes a KLineSettingPresenter with its no-argument constructor and then runs
 * member injection on it through the stored MembersInjector.
 */
package com.zlw.superbroker.fe.view.me.view.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class KLineSettingPresenterFactory implements Factory<KLineSettingPresenter> {
  private final MembersInjector<KLineSettingPresenter> presenterProvider;

  public KLineSettingPresenterFactory(MembersInjector<KLineSettingPresenter> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null injector is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call yields a new presenter instance.
   */
  @Override public KLineSettingPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider,
        new KLineSettingPresenter());
  }

  public static Factory<KLineSettingPresenter> create(
      MembersInjector<KLineSettingPresenter> presenterProvider) {
    return new KLineSettingPresenterFactory(presenterProvider);
  }
}
