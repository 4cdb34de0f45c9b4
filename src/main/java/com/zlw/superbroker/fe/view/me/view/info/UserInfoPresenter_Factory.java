/*
 * Supplies UserInfoPresenter instances for Dagger. Each get() builds a new presenter with the
 * no-argument constructor, then applies the stored members injector to fill its injected fields.
 * The injector is checked for null when assertions are enabled.
 */
package com.zlw.superbroker.fe.view.me.view.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> provider;

  public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(provider, new UserInfoPresenter());
  }

  public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> provider) {    
      return new UserInfoPresenter_Factory(provider);  
  }
}
