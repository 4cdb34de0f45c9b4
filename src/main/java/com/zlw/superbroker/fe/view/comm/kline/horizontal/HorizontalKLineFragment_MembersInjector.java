/*
 * Dagger members injector for HorizontalKLineFragment. For each injected fragment, it passes its
 * presenter provider to MvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.superbroker.fe.view.comm.kline.horizontal;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorizontalKLineFragment_MembersInjector implements MembersInjector<HorizontalKLineFragment> {
  private final Provider<HorizontalKLinePresenter> presenterProvider;

  public HorizontalKLineFragment_MembersInjector(Provider<HorizontalKLinePresenter> presenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the public constructor.
   */
  public static MembersInjector<HorizontalKLineFragment> create(
      Provider<HorizontalKLinePresenter> presenterProvider) {
    return new HorizontalKLineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HorizontalKLineFragment instance) {
    // Rejects a null fragment with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
