package com.zlw.superbroker.fe.view.comm.activity.horizontal;

/**
 * Makes a new presenter on each call and injects its members before returning it.
 */
public final class HorizontalLinePresenterFactory implements a.a.b_2<HorizontalLinePresenter> {
  private final a.a_2<HorizontalLinePresenter> presenterProvider;

  public HorizontalLinePresenterFactory(a.a_2<HorizontalLinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HorizontalLinePresenter b() {
    return createPresenter();
  }

  public HorizontalLinePresenter createPresenter() {
    // Members are injected into the new instance through the given provider, not created by it.
    return a.a.c_2.a(presenterProvider, new HorizontalLinePresenter());
  }

  public static a.a.b_2<HorizontalLinePresenter> create(a.a_2<HorizontalLinePresenter> presenterProvider) {
    return new HorizontalLinePresenterFactory(presenterProvider);
  }
}
