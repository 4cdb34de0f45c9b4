/*
 * Dagger members injector that fills the presenter field of a LoadDataMvpDialogFragment from a
 * Provider each time injection runs.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import com.zlw.superbroker.fe.base.view.BasePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadDataMvpDialogFragment_MembersInjector<T extends BasePresenter2>
    implements MembersInjector<LoadDataMvpDialogFragment<T>> {
  private Provider<T> presenterProvider;

  public LoadDataMvpDialogFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoadDataMvpDialogFragment<T> instance) {
    // Only injectMembers checks for null. The static injectPresenter writes the field directly and
    // fails with a plain NullPointerException on a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on every call, so whether two injections share a presenter
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter2> void injectPresenter(LoadDataMvpDialogFragment<T> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
