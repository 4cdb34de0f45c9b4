/*
 * Injects LogoActivity's presenter. injectMembers rejects a null activity with a
 * NullPointerException and otherwise hands the stored provider to MvpActivityMembersInjector. The
 * provider comes through create or the constructor and is checked for null when assertions are
 * enabled.
 */
package com.zlw.superbroker.fe.view.me.view.logo;

import com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LogoActivity_MembersInjector implements MembersInjector<LogoActivity> {
  private final Provider<LogoPresenter> presenterProvider;

  public LogoActivity_MembersInjector(Provider<LogoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogoActivity> create(
      Provider<LogoPresenter> presenterProvider) {    
      return new LogoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
