/*
 * Fills the presenter of an InputPayPwdDialogFragment with a PayPwdCheckPresenter from the held
 * provider. injectMembers does not assign a field itself. It passes the provider to the shared
 * LoadDataMvpDialogFragment injector's static injectPresenter, so the base dialog class decides
 * how the presenter is stored.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.PayPwdCheckPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InputPayPwdDialogFragmentMembersInjector
    implements MembersInjector<InputPayPwdDialogFragment> {
  private final Provider<PayPwdCheckPresenter> presenterProvider;

  public InputPayPwdDialogFragmentMembersInjector(
      Provider<PayPwdCheckPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled, so with them off a null provider
    // is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputPayPwdDialogFragment> create(
      Provider<PayPwdCheckPresenter> presenterProvider) {
    return new InputPayPwdDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputPayPwdDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LoadDataMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
