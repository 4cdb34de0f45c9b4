/*
 * Injects the presenter into HorizontalLineActivity: injectMembers rejects a null activity with
 * NullPointerException, then hands the activity and the presenter provider to
 * MvpActivityMembersInjector.injectPresenter. The constructor's null check on the provider runs
 * only when Java assertions are enabled.
 */
package com.zlw.superbroker.fe.view.comm.activity.horizontal;

public final class HorizontalLineInjector implements dagger.MembersInjector<HorizontalLineActivity> {
  private final javax.inject.Provider<HorizontalLinePresenter> presenterProvider;

  public HorizontalLineInjector(javax.inject.Provider<HorizontalLinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<HorizontalLineActivity> create(javax.inject.Provider<HorizontalLinePresenter> presenterProvider) {
    return new HorizontalLineInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HorizontalLineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zlw.superbroker.fe.base.view.MvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
