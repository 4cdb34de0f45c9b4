/*
 * Supplies HorizontalLinePresenter instances: each get call builds a new presenter, runs the held
 * members injector on it through MembersInjectors.injectMembers and returns that instance. The
 * field named presenterProvider holds that members injector, and its null check runs only with
 * assertions enabled.
 */
package com.zlw.superbroker.fe.view.comm.activity.horizontal;

public final class HorizontalLinePresenterFactory implements dagger.internal.Factory<HorizontalLinePresenter> {
  private final dagger.MembersInjector<HorizontalLinePresenter> presenterProvider;

  public HorizontalLinePresenterFactory(dagger.MembersInjector<HorizontalLinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HorizontalLinePresenter get() {
    return createPresenter();
  }

  public HorizontalLinePresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new HorizontalLinePresenter());
  }

  public static dagger.internal.Factory<HorizontalLinePresenter> create(dagger.MembersInjector<HorizontalLinePresenter> presenterProvider) {
    return new HorizontalLinePresenterFactory(presenterProvider);
  }
}
