package com.zlw.superbroker.fe.live.presenter;

/**
 * Builds a new StreamPresenter on each get() call and runs the members injector on it before
 * returning.
 */
public final class StreamPresenterFactory implements dagger.internal.Factory<StreamPresenter> {
  private final dagger.MembersInjector<StreamPresenter> membersInjector;

  public StreamPresenterFactory(dagger.MembersInjector<StreamPresenter> membersInjector) {
    // Only checked when assertions are enabled; otherwise a null injector surfaces later, in
    // createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public StreamPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new StreamPresenter());
  }

  public static dagger.internal.Factory<StreamPresenter> create(
      dagger.MembersInjector<StreamPresenter> membersInjector) {
    return new StreamPresenterFactory(membersInjector);
  }

  @Override
  public StreamPresenter get() {
    return createPresenter();
  }
}
