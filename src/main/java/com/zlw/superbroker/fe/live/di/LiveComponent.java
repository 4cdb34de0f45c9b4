/*
 * Hand-written Dagger-style component wiring the live screens to their presenters. Callers run
 * builder(), set both components, call build(), and only then use the inject methods. Construction
 * runs initialize once, creating a cached provider per presenter and one members injector per
 * screen type. Each inject method hands its target to that screen's injector, which fills the
 * target from the matching provider, so presenters come into being lazily on the first injection
 * that needs them.
 */
package com.zlw.superbroker.fe.live.di;

import android.app.Activity;

import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.activity.ActivityModule;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.live.mapper.MapperFactory;
import com.zlw.superbroker.fe.live.presenter.ChannelsPresenter;
import com.zlw.superbroker.fe.live.presenter.ChannelsPresenterFactory;
import com.zlw.superbroker.fe.live.presenter.DisclaimerPresenter;
import com.zlw.superbroker.fe.live.presenter.DisclaimerPresenterFactory;
import com.zlw.superbroker.fe.live.presenter.StreamPresenter;
import com.zlw.superbroker.fe.live.presenter.StreamPresenterFactory;
import com.zlw.superbroker.fe.live.view.LiveDetailActivity;
import com.zlw.superbroker.fe.live.view.LiveDetailActivityMembersInjector;
import com.zlw.superbroker.fe.live.view.LiveFacadeFragment;
import com.zlw.superbroker.fe.live.view.LiveFacadeFragmentMembersInjector;
import com.zlw.superbroker.fe.live.view.LiveListActivity;
import com.zlw.superbroker.fe.live.view.LiveListActivityMembersInjector;
import com.zlw.superbroker.fe.live.view.LiveReliefDialogFragment;
import com.zlw.superbroker.fe.live.view.LiveReliefDialogFragmentMembersInjector;

public final class LiveComponent implements LiveInjector {
  private dagger.MembersInjector<LiveListActivity> liveListMembersInjector;

  private javax.inject.Provider<ChannelsPresenter> channelsPresenterProvider;

  private dagger.MembersInjector<LiveDetailActivity> liveDetailMembersInjector;

  private javax.inject.Provider<StreamPresenter> streamPresenterProvider;

  private dagger.MembersInjector<LiveFacadeFragment> liveFacadeMembersInjector;

  private dagger.MembersInjector<LiveReliefDialogFragment> liveReliefMembersInjector;

  private javax.inject.Provider<DisclaimerPresenter> reliefPresenterProvider;

  private javax.inject.Provider<Activity> activityProvider;

  /**
   * Private, so instances come only from Builder.build(), after both components have been checked.
   */
  private LiveComponent(Builder builder) {
    // Java checks this only when assertions are enabled; otherwise a null builder fails inside
    // initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Every provider is wrapped by DoubleCheck.provider, and the same channelsPresenterProvider
    // instance feeds both the list activity and the facade fragment injectors, so the two share whatever
    // that wrapper hands out.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityModule.provideActivity(builder.activityComponent));

    // MapperFactory builds a new mapper on each get, but DoubleCheck caches the first presenter it
    // returns, so one component holds exactly one ChannelsPresenter and therefore one mapper.
    this.channelsPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ChannelsPresenterFactory.create(
                dagger.internal.MembersInjectors.<ChannelsPresenter>noOp(), MapperFactory.create()));

    this.liveListMembersInjector =
        LiveListActivityMembersInjector.create(this.channelsPresenterProvider);

    this.streamPresenterProvider =
        dagger.internal.DoubleCheck.provider(StreamPresenterFactory.create(dagger.internal.MembersInjectors.<StreamPresenter>noOp()));

    // The detail activity is the only screen fed by streamPresenterProvider.
    this.liveDetailMembersInjector =
        LiveDetailActivityMembersInjector.create(this.streamPresenterProvider);

    this.liveFacadeMembersInjector =
        LiveFacadeFragmentMembersInjector.create(this.channelsPresenterProvider);

    this.reliefPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            DisclaimerPresenterFactory.create(dagger.internal.MembersInjectors.<DisclaimerPresenter>noOp()));

    // The relief dialog fragment gets DisclaimerPresenter, not the ChannelsPresenter that also
    // offers loadDisclaimer.
    this.liveReliefMembersInjector =
        LiveReliefDialogFragmentMembersInjector.create(this.reliefPresenterProvider);
  }

  @Override
  public void injectLiveListActivity(LiveListActivity liveListActivity) {
    // The first call here or in injectLiveFacadeFragment creates the shared ChannelsPresenter, and
    // the later call reuses it.
    liveListMembersInjector.injectMembers(liveListActivity);
  }

  @Override
  public void injectLiveDetailActivity(LiveDetailActivity liveDetailActivity) {
    liveDetailMembersInjector.injectMembers(liveDetailActivity);
  }

  @Override
  public void injectLiveFacadeFragment(LiveFacadeFragment liveFacadeFragment) {
    liveFacadeMembersInjector.injectMembers(liveFacadeFragment);
  }

  @Override
  public void injectLiveReliefDialogFragment(LiveReliefDialogFragment liveReliefDialogFragment) {
    liveReliefMembersInjector.injectMembers(liveReliefDialogFragment);
  }

  /**
   * Collects the two components; each setter can be called again to replace the stored value
   * before build().
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both are required even though initialize only reads activityComponent; a missing one fails
     * here with IllegalStateException instead of later inside a factory.
     */
    public LiveInjector build() {
      // activityComponent is checked first, so when both are missing the message names
      // ActivityComponent.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LiveComponent(this);
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // The module goes through Preconditions.checkNotNull before it is stored, and the builder is
      // returned so setters can be chained.
      this.activityComponent = dagger.internal.Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * A null argument is rejected here by checkNotNull rather than stored and reported later by
     * build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
