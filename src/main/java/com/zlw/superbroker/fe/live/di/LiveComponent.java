package com.zlw.superbroker.fe.live.di;

import android.app.Activity;

import com.zlw.superbroker.fe.di.app.AppModule;
import com.zlw.superbroker.fe.di.base.BaseModule;
import com.zlw.superbroker.fe.di.base.BaseModuleProvideActivityFactory;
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

/**
 * Wires the live screens to their presenters; built only through Builder, and each inject method
 * fills one screen type.
 */
public final class LiveComponent implements LiveInjector {
  private a.a_2<LiveListActivity> liveListMembersInjector;

  private javax.a.a_2<ChannelsPresenter> channelsPresenterProvider;

  private a.a_2<LiveDetailActivity> liveDetailMembersInjector;

  private javax.a.a_2<StreamPresenter> streamPresenterProvider;

  private a.a_2<LiveFacadeFragment> liveFacadeMembersInjector;

  private a.a_2<LiveReliefDialogFragment> liveReliefMembersInjector;

  private javax.a.a_2<DisclaimerPresenter> reliefPresenterProvider;

  private javax.a.a_2<Activity> activityProvider;

  private LiveComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Every provider is wrapped by a.a.a_2.a, and the same channelsPresenterProvider instance
    // feeds both the list activity and the facade fragment injectors, so the two share whatever
    // that wrapper hands out.
    this.activityProvider = a.a.a_2.a(BaseModuleProvideActivityFactory.create(builder.baseModule));

    // Created before the two injectors that read this field; reordering would pass them a null
    // provider.
    this.channelsPresenterProvider =
        a.a.a_2.a(
            ChannelsPresenterFactory.create(
                a.a.c_2.<ChannelsPresenter>a(), MapperFactory.create()));

    this.liveListMembersInjector =
        LiveListActivityMembersInjector.create(this.channelsPresenterProvider);

    // Must be assigned before liveDetailMembersInjector, which captures this field's current
    // value.
    this.streamPresenterProvider =
        a.a.a_2.a(StreamPresenterFactory.create(a.a.c_2.<StreamPresenter>a()));

    this.liveDetailMembersInjector =
        LiveDetailActivityMembersInjector.create(this.streamPresenterProvider);

    this.liveFacadeMembersInjector =
        LiveFacadeFragmentMembersInjector.create(this.channelsPresenterProvider);

    // Must come before liveReliefMembersInjector, which is built from it.
    this.reliefPresenterProvider =
        a.a.a_2.a(
            DisclaimerPresenterFactory.create(a.a.c_2.<DisclaimerPresenter>a()));

    this.liveReliefMembersInjector =
        LiveReliefDialogFragmentMembersInjector.create(this.reliefPresenterProvider);
  }

  @Override
  public void injectLiveListActivity(LiveListActivity liveListActivity) {
    liveListMembersInjector.a(liveListActivity);
  }

  @Override
  public void injectLiveDetailActivity(LiveDetailActivity liveDetailActivity) {
    liveDetailMembersInjector.a(liveDetailActivity);
  }

  @Override
  public void injectLiveFacadeFragment(LiveFacadeFragment liveFacadeFragment) {
    liveFacadeMembersInjector.a(liveFacadeFragment);
  }

  @Override
  public void injectLiveReliefDialogFragment(LiveReliefDialogFragment liveReliefDialogFragment) {
    liveReliefMembersInjector.a(liveReliefDialogFragment);
  }

  public static final class Builder {
    private BaseModule baseModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * Both modules are required even though initialize only reads baseModule; a missing one fails
     * here with IllegalStateException instead of later inside a factory.
     */
    public LiveInjector build() {
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new LiveComponent(this);
    }

    public Builder setBaseModule(BaseModule baseModule) {
      // The module goes through a.a.d_2.a before it is stored, and the builder is returned so
      // setters can be chained.
      this.baseModule = a.a.d_2.a(baseModule);
      return this;
    }

    public Builder setAppModule(AppModule appModule) {
      this.appModule = a.a.d_2.a(appModule);
      return this;
    }
  }
}
