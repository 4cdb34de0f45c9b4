package com.zlw.superbroker.fe.view.comm.activity.horizontal;

/**
 * Fills the activity's presenter from the provider.
 */
public final class HorizontalLineInjector implements a.a_2<HorizontalLineActivity> {
  private final javax.a.a_2<HorizontalLinePresenter> presenterProvider;

  public HorizontalLineInjector(javax.a.a_2<HorizontalLinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<HorizontalLineActivity> create(javax.a.a_2<HorizontalLinePresenter> presenterProvider) {
    return new HorizontalLineInjector(presenterProvider);
  }

  @Override
  public void a(HorizontalLineActivity instance) {
    // Injecting into null is rejected at once, not deferred.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zlw.superbroker.fe.base.view.LoadDataMvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
