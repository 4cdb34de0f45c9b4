/*
 * Wires the dependencies for the order screens. A Builder collects an ActivityComponent and an
 * AppComponent, and build() rejects either one if it is missing. The constructor then creates the
 * providers and member injectors once. One shared FeOrderPresenter provider feeds the injectors
 * for the activity and six of the fragments, while FeLightOrderFragment gets its own
 * FeLightOrderPresenter provider. Each inject method hands its target to the matching injector.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.component;

import android.app.Activity;

import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.activity.ActivityModule;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.ClosePositionFragmentMembersInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeClosePositionFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeLightOrderFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeMarketPriceFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActionFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderPresenter;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderPresenterFactory;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FePendOrderFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FePendOrderFragment_MembersInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.LightOrderFragmentMembersInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.MarketPriceFragmentMembersInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.OrderActionFragmentMembersInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.OrderActivityMembersInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.UpdateFePendingFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.UpdateFePendingFragment_MembersInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.UpdateStopLossProfitFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.UpdateStopLossProfitFragment_MembersInjector;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light.FeLightOrderPresenter;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light.FeLightOrderPresenter_Factory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class FeOrderComponent implements FeOrderInjector {
  /**
   * Memoized by DoubleCheck, so every get() returns the same Activity instance.
   */
  private Provider<Activity> activity;
  /**
   * Single FeOrderPresenter shared by the activity and six fragments. DoubleCheck makes every
   * get() return the instance created on first use, which is how those screens see the same
   * presenter state.
   */
  private Provider<FeOrderPresenter> presenter;
  private MembersInjector<FeOrderActivity> orderActivityInjector;
  private MembersInjector<FePendOrderFragment> pendOrderInjector;
  private MembersInjector<UpdateFePendingFragment> updatePendingInjector;
  private MembersInjector<FeMarketPriceFragment> marketPriceInjector;
  private MembersInjector<FeOrderActionFragment> orderActionInjector;
  private MembersInjector<FeClosePositionFragment> closePositionInjector;
  /**
   * Separate memoized FeLightOrderPresenter, used only by the light-order fragment's injector.
   */
  private Provider<FeLightOrderPresenter> tradeHelper;
  private MembersInjector<FeLightOrderFragment> lightOrderInjector;
  private MembersInjector<UpdateStopLossProfitFragment> stopLossInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already verified that both
   * components are set.
   */
  private FeOrderComponent(Builder builder) {
      assert builder != null;
      initialize(builder);
  }

  public static Builder newBuilder() {
      return new Builder();
  }

  /**
   * Creates every provider and injector once. The order matters because each injector captures the
   * provider object passed to it, so presenter and tradeHelper must be assigned before the
   * injectors that use them, or those injectors would hold null.
   */
  private void initialize(final Builder builder) {
      // The activity provider comes from activityComponent, which build() has already checked is not null.
      this.activity =
              DoubleCheck.provider(ActivityModule.provideActivity(builder.activityComponent));
    // MembersInjectors.noOp() means the new presenter receives no field injection after
    // construction, and wrapping it in DoubleCheck makes it a single instance per component.
    this.presenter =
            DoubleCheck.provider(
                    FeOrderPresenterFactory.create(MembersInjectors.noOp()));
    this.orderActivityInjector = OrderActivityMembersInjector.create(presenter);
    this.pendOrderInjector = FePendOrderFragment_MembersInjector.create(presenter);
    this.updatePendingInjector = UpdateFePendingFragment_MembersInjector.create(presenter);
    this.marketPriceInjector = MarketPriceFragmentMembersInjector.create(presenter);
    this.orderActionInjector = OrderActionFragmentMembersInjector.create(presenter);
    this.closePositionInjector = ClosePositionFragmentMembersInjector.create(presenter);
    this.tradeHelper =
            DoubleCheck.provider(
                    FeLightOrderPresenter_Factory.create(
                            MembersInjectors.noOp()));
    // The only injector built from tradeHelper rather than from presenter.
    this.lightOrderInjector = LightOrderFragmentMembersInjector.create(tradeHelper);
    this.stopLossInjector = UpdateStopLossProfitFragment_MembersInjector.create(presenter);
  }

  /**
   * Each inject method delegates to its injector, which sets the target's injected members from
   * the providers above.
   */
  @Override
  public void inject(FeOrderActivity activity) {
    orderActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FePendOrderFragment fragment) {
    pendOrderInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UpdateFePendingFragment fragment) {
    updatePendingInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FeMarketPriceFragment fragment) {
    marketPriceInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FeOrderActionFragment fragment) {
    orderActionInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FeClosePositionFragment fragment) {
    closePositionInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FeLightOrderFragment fragment) {
    lightOrderInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UpdateStopLossProfitFragment fragment) {
    stopLossInjector.injectMembers(fragment);
  }

  /**
   * Collects the two parent components; build() requires both and throws IllegalStateException
   * naming the missing type.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;
    private AppComponent appComponent;

    private Builder() {
    }

      public FeOrderInjector build() {
      // activityComponent is checked first, so when both are missing the message names
      // ActivityComponent.
      if (activityComponent == null) {
          throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FeOrderComponent(this);
    }

      /**
       * The value passes through Preconditions.checkNotNull before being stored; a null left unset
       * is still caught by build().
       */
      public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

      /**
       * appComponent is checked by build() but is not read while the providers are created.
       */
      public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
