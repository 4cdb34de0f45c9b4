package com.zlw.superbroker.fe.live.presenter;

/**
 * Builds a new StreamPresenter on each b() call and runs the members injector on it before
 * returning.
 */
public final class StreamPresenterFactory implements a.a.b_2<StreamPresenter> {
  private final a.a_2<StreamPresenter> membersInjector;

  public StreamPresenterFactory(a.a_2<StreamPresenter> membersInjector) {
    // Only checked when assertions are enabled; otherwise a null injector surfaces later, in
    // createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public StreamPresenter createPresenter() {
    return a.a.c_2.a(
        membersInjector, new StreamPresenter());
  }

  public static a.a.b_2<StreamPresenter> create(
      a.a_2<StreamPresenter> membersInjector) {
    return new StreamPresenterFactory(membersInjector);
  }

  @Override
  public StreamPresenter b() {
    return createPresenter();
  }
}
