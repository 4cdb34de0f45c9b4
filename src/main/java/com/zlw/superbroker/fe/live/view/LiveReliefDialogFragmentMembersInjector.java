/*
 * Sets a LiveReliefDialogFragment's DisclaimerPresenter from the provider given at creation. Each
 * injectMembers call rejects a null fragment and then passes the fragment and provider to
 * LoadDataMvpDialogFragment_MembersInjector.injectPresenter, which makes the assignment. The
 * dialog's initView calls this through the LiveComponent before initData uses the presenter.
 */
package com.zlw.superbroker.fe.live.view;

import com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment_MembersInjector;
import com.zlw.superbroker.fe.live.presenter.DisclaimerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveReliefDialogFragmentMembersInjector implements MembersInjector<LiveReliefDialogFragment> {
  private final Provider<DisclaimerPresenter> presenterProvider;

  public LiveReliefDialogFragmentMembersInjector(Provider<DisclaimerPresenter> presenterProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveReliefDialogFragment> create(Provider<DisclaimerPresenter> presenterProvider) {
    return new LiveReliefDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveReliefDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LoadDataMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
