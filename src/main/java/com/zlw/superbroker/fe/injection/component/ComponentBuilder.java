/*
 * Wires the main screen's injection graph from an ActivityComponent and the application component,
 * then fills MainActivity and TradeFacadeFragment through their members injectors. The activity
 * and both presenters are wrapped in DoubleCheck, so each is created once per built component, and
 * every later request gets that same object. AccountManager and RxBus are not memoized here: each
 * get() asks the application component again, which returns its own single instances. Cached
 * presenters and the activity stay tied to the component they were built by.
 */
package com.zlw.superbroker.fe.injection.component;

import android.app.Activity;

import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.activity.ActivityModule;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.di.component.ReloadablePresenterComponent;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.main.MainActivityMembersInjector;
import com.zlw.superbroker.fe.view.main.MainPresenter;
import com.zlw.superbroker.fe.view.main.MainPresenterFactory;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadeFragment;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadeFragment_MembersInjector;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadePresenter;
import com.zlw.superbroker.fe.view.trade.view.TradePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the main screen's component; MainActivity hands it to TradeFacadeFragment.
 */
public final class ComponentBuilder implements ReloadablePresenterComponent {
  private Provider<Activity> activityProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<TradeFacadePresenter> tradeFacadePresenterProvider;

  private MembersInjector<TradeFacadeFragment> tradeFacadeFragmentMembersInjector;

  private ComponentBuilder(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck fetches the activity from ActivityComponent once and caches it, although
    // ActivityModule asks the component on every get().
    this.activityProvider =
        DoubleCheck.provider(ActivityModule.provideActivity(builder.activityComponent));
    // These thin providers call AppComponent on every get() and throw NullPointerException if it
    // returns null.
    this.accountManagerProvider = new AccountManagerProvider(builder.appComponent);
    this.rxBusProvider = new RxBusProvider(builder.appComponent);
    // With a no-op members injector, the presenter gets no field injection, only what
    // MainPresenterFactory builds it from.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                MembersInjectors.<MainPresenter>noOp(), accountManagerProvider, rxBusProvider));
    this.mainActivityMembersInjector =
        MainActivityMembersInjector.create(mainPresenterProvider, accountManagerProvider);
    // Memoized per component, so every TradeFacadeFragment injected by the same component shares
    // one TradeFacadePresenter, and a new component gives a new presenter.
    this.tradeFacadePresenterProvider =
        DoubleCheck.provider(
            TradePresenter_Factory.create(
                MembersInjectors.<TradeFacadePresenter>noOp(), rxBusProvider));
    this.tradeFacadeFragmentMembersInjector =
        TradeFacadeFragment_MembersInjector.create(
            tradeFacadePresenterProvider, accountManagerProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // Injecting again reuses the cached MainPresenter instead of creating a second one.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TradeFacadeFragment fragment) {
    tradeFacadeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public ReloadablePresenterComponent build() {
      // Both dependencies must be set. The activity component is checked first, so when both are
      // missing the error names it.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ComponentBuilder(this);
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null fails here at once; a second call replaces the earlier value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AccountManagerProvider implements Provider<AccountManager> {
    private final AppComponent appComponent;

    AccountManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountManager get() {
      // The component method is called on every get(), so a null account manager fails here
      // instead of inside a presenter.
      return Preconditions.checkNotNull(
          appComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxBusProvider implements Provider<RxBus> {
    private final AppComponent appComponent;

    RxBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNull(
          appComponent.rxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
