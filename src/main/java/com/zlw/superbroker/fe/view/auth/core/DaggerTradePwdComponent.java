/*
 * Wires the trade-password screens and TradeAccountActivity to their presenters. The Builder
 * requires an AppComponent and an ActivityComponent, and build() checks both before the
 * constructor calls initialize once. initialize creates one DoubleCheck-cached provider per
 * presenter and one member injector per screen. Screens that share a provider get the same
 * presenter within one component instance, and each inject overload forwards its screen to the
 * matching injector.
 */
package com.zlw.superbroker.fe.view.auth.core;

import android.app.Activity;

import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.activity.ActivityModule;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.CheckPwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.CheckPwdPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.MobileBindPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.MobileBindPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.VerifyAccountPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.VerifyAccountPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetTradePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetTradePwdActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdateTradePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdateTradePwdActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdCodeFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdCodeFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdVerifyFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.SettingTradePwdFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.SettingTradePwdFragmentMembersInjector;
import com.zlw.superbroker.fe.view.me.view.tradeaccount.TradeAccountActivity;
import com.zlw.superbroker.fe.view.me.view.tradeaccount.TradeAccountActivityMembersInjector;
import com.zlw.superbroker.fe.view.me.view.tradeaccount.TradeAccountPresenter;
import com.zlw.superbroker.fe.view.me.view.tradeaccount.TradeAccountPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTradePwdComponent implements TradePwdComponent {
  private Provider<Activity> activityProvider;

  /**
   * Cached MobileBindPresenter shared by ResetTradePwdActivity, ResetTradePwdCodeFragment and
   * ResetTradePwdVerifyFragment.
   */
  private Provider<MobileBindPresenter> resetTradePwdUseCaseProvider;

  private MembersInjector<ResetTradePwdActivity> resetTradePwdActivityInjector;

  /**
   * Cached CheckPwdPresenter, injected only into UpdateTradePwdActivity.
   */
  private Provider<CheckPwdPresenter> updateTradePwdUseCaseProvider;

  private MembersInjector<UpdateTradePwdActivity> updateTradePwdActivityInjector;

  /**
   * Cached VerifyAccountPresenter, injected only into SettingTradePwdFragment.
   */
  private Provider<VerifyAccountPresenter> settingTradePwdUseCaseProvider;

  private MembersInjector<SettingTradePwdFragment> settingTradePwdFragmentInjector;

  private MembersInjector<ResetTradePwdCodeFragment> resetTradePwdCodeFragmentInjector;

  private MembersInjector<ResetTradePwdVerifyFragment> resetTradePwdVerifyFragmentInjector;

  /**
   * TradePwdPresenter provider owned by this component. A ResetTradePwdFragment injected here gets
   * a different instance from one injected through DaggerAuthComponent.
   */
  private Provider<TradePwdPresenter> resetTradePwdFragmentUseCaseProvider;

  private MembersInjector<ResetTradePwdFragment> resetTradePwdFragmentInjector;

  /**
   * Cached TradeAccountPresenter, injected only into TradeAccountActivity.
   */
  private Provider<TradeAccountPresenter> tradeAccountPresenterProvider;

  private MembersInjector<TradeAccountActivity> tradeAccountActivityInjector;

  /**
   * Reachable only through Builder.build(), which has already verified both parent components.
   */
  private DaggerTradePwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each injector captures the provider field's value when it is
   * created, so every provider must be assigned before the injectors that use it. The noOp()
   * argument means the presenters themselves receive no member injection.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule.provideActivity(builder.activityComponent));
    this.resetTradePwdUseCaseProvider =
        DoubleCheck.provider(
            MobileBindPresenterFactory.create(MembersInjectors.<MobileBindPresenter>noOp()));
    this.resetTradePwdActivityInjector =
        ResetTradePwdActivityMembersInjector.create(resetTradePwdUseCaseProvider);
    this.updateTradePwdUseCaseProvider =
        DoubleCheck.provider(
            CheckPwdPresenterFactory.create(MembersInjectors.<CheckPwdPresenter>noOp()));
    this.updateTradePwdActivityInjector =
        UpdateTradePwdActivityMembersInjector.create(updateTradePwdUseCaseProvider);
    this.settingTradePwdUseCaseProvider =
        DoubleCheck.provider(
            VerifyAccountPresenterFactory.create(MembersInjectors.<VerifyAccountPresenter>noOp()));
    this.settingTradePwdFragmentInjector =
        SettingTradePwdFragmentMembersInjector.create(settingTradePwdUseCaseProvider);
    // Reuses the MobileBindPresenter provider created for ResetTradePwdActivity, so this line must
    // stay after that provider is assigned. The code and verify fragments then share the
    // activity's presenter.
    this.resetTradePwdCodeFragmentInjector =
        ResetTradePwdCodeFragmentMembersInjector.create(resetTradePwdUseCaseProvider);
    this.resetTradePwdVerifyFragmentInjector =
        ResetTradePwdVerifyFragmentMembersInjector.create(resetTradePwdUseCaseProvider);
    // Created separately from the MobileBindPresenter provider, so ResetTradePwdFragment receives
    // a TradePwdPresenter rather than the presenter its sibling fragments share.
    this.resetTradePwdFragmentUseCaseProvider =
        DoubleCheck.provider(
            TradePwdPresenterFactory.create(MembersInjectors.<TradePwdPresenter>noOp()));
    this.resetTradePwdFragmentInjector =
        ResetTradePwdFragmentMembersInjector.create(resetTradePwdFragmentUseCaseProvider);
    this.tradeAccountPresenterProvider =
        DoubleCheck.provider(
            TradeAccountPresenter_Factory.create(MembersInjectors.<TradeAccountPresenter>noOp()));
    this.tradeAccountActivityInjector =
        TradeAccountActivityMembersInjector.create(tradeAccountPresenterProvider);
  }

  /**
   * Each inject overload fills the target's presenter fields through its injector. Repeated calls
   * on one component instance hand out the same cached presenter.
   */
  @Override
  public void inject(ResetTradePwdActivity activity) {
    resetTradePwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(UpdateTradePwdActivity activity) {
    updateTradePwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingTradePwdFragment fragment) {
    settingTradePwdFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetTradePwdCodeFragment fragment) {
    resetTradePwdCodeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetTradePwdVerifyFragment fragment) {
    resetTradePwdVerifyFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetTradePwdFragment fragment) {
    resetTradePwdFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TradeAccountActivity activity) {
    tradeAccountActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private ActivityComponent activityComponent;
    private Builder() {
    }
    /**
     * Checks activityComponent first. With both components missing, the IllegalStateException
     * names ActivityComponent; with only appComponent missing, it names AppComponent.
     */
    public TradePwdComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradePwdComponent(this);
    }
    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null component is
     * rejected here rather than in build().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
