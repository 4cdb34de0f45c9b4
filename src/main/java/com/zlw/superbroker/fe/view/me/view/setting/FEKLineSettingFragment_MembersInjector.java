/*
 * Dagger member injector for the K-line settings fragment. It stores one presenter provider and,
 * on each injectMembers call, rejects a null fragment, then hands the fragment and provider to the
 * shared MVP fragment helper, which sets the presenter.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.superbroker.fe.base.view.MvpFragmentMembersInjector;
import com.zlw.superbroker.fe.view.me.view.setting.presenter.KLineSettingPresenter;

public final class FEKLineSettingFragment_MembersInjector implements MembersInjector<FEKLineSettingFragment> {
  private final Provider<KLineSettingPresenter> presenterProvider;

  public FEKLineSettingFragment_MembersInjector(Provider<KLineSettingPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FEKLineSettingFragment> create(Provider<KLineSettingPresenter> presenterProvider) {  
      return new FEKLineSettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FEKLineSettingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter assignment lives in the shared helper, so this class sets no fields itself.
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
