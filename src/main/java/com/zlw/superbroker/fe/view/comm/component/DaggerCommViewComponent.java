/*
 * Builds the object graph behind CommViewComponent from an AppComponent. The Builder checks that
 * one was set, and the private constructor runs initialize once. initialize creates a presenter
 * provider and a members injector for each of the six screens; the three fragment presenters share
 * one RxBus provider that reads from the AppComponent. After construction every field stays as
 * set, and each inject method just forwards its argument to the matching injector. The component
 * keeps no per-screen state of its own apart from the presenter that DoubleCheck caches.
 */
package com.zlw.superbroker.fe.view.comm.component;

import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.view.comm.activity.browser.BrowserActivity;
import com.zlw.superbroker.fe.view.comm.activity.browser.BrowserActivity_MembersInjector;
import com.zlw.superbroker.fe.view.comm.activity.browser.BrowserPresenter;
import com.zlw.superbroker.fe.view.comm.activity.browser.BrowserPresenter_Factory;
import com.zlw.superbroker.fe.view.comm.activity.horizontal.HorizontalLineActivity;
import com.zlw.superbroker.fe.view.comm.activity.horizontal.HorizontalLineInjector;
import com.zlw.superbroker.fe.view.comm.activity.horizontal.HorizontalLinePresenter;
import com.zlw.superbroker.fe.view.comm.activity.horizontal.HorizontalLinePresenterFactory;
import com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLineActivity;
import com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLineActivityInjector;
import com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLinePresenter;
import com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLinePresenterFactory;
import com.zlw.superbroker.fe.view.comm.kline.KLineConverterFactory;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardFragment;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardFragment_MembersInjector;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardPresenter;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardPresenter_Factory;
import com.zlw.superbroker.fe.view.comm.kline.horizontal.HorizontalKLineFragment;
import com.zlw.superbroker.fe.view.comm.kline.horizontal.HorizontalKLineFragment_MembersInjector;
import com.zlw.superbroker.fe.view.comm.kline.horizontal.HorizontalKLinePresenter;
import com.zlw.superbroker.fe.view.comm.kline.horizontal.HorizontalKLinePresenter_Factory;
import com.zlw.superbroker.fe.view.comm.kline.vertical.VerticalKLineFragment;
import com.zlw.superbroker.fe.view.comm.kline.vertical.VerticalKLineFragmentMembersInjector;
import com.zlw.superbroker.fe.view.comm.kline.vertical.VerticalKLinePresenter;
import com.zlw.superbroker.fe.view.comm.kline.vertical.VerticalKLinePresenterFactory;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCommViewComponent implements CommViewComponent {
    /**
     * Despite its name this provides the RxBus. It is the only dependency taken from the
     * AppComponent, and the three fragment presenter factories receive this same provider.
     */
    private Provider<RxBus> repositoryProvider;

    private Provider<HorizontalKLinePresenter> horizontalKLinePresenterProvider;

    private MembersInjector<HorizontalKLineFragment> horizontalKLineFragmentInjector;

    private Provider<VerticalKLinePresenter> verticalKLinePresenterProvider;

    private MembersInjector<VerticalKLineFragment> verticalKLineFragmentInjector;

    private Provider<KLineCardPresenter> klineCardPresenterProvider;

    private MembersInjector<KLineCardFragment> klineCardFragmentInjector;
    private Provider<HorizontalLinePresenter> horizontalLinePresenterProvider;
    private MembersInjector<HorizontalLineActivity> horizontalLineActivityInjector;
    private Provider<VerticalLinePresenter> verticalLinePresenterProvider;
    private MembersInjector<VerticalLineActivity> verticalLineActivityInjector;
    private Provider<BrowserPresenter> browserPresenterProvider;
    private MembersInjector<BrowserActivity> browserActivityInjector;

    /**
     * Only Builder.build calls this, after confirming appComponent is set; the assert adds nothing
     * unless assertions are enabled.
     */
    private DaggerCommViewComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because create receives a field's current value, and a still-null field would
     * be captured as null. repositoryProvider is created first because the fragment presenter
     * factories take it, and each presenter provider is assigned before the injector that captures
     * it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.repositoryProvider =
                new RepositoryProvider(builder.appComponent);

        // MembersInjectors.noOp() means nothing is injected into the presenter after its factory
        // builds it; the RxBus provider and the converter factory instance are passed alongside.
        this.horizontalKLinePresenterProvider =
                HorizontalKLinePresenter_Factory.create(
                        MembersInjectors.noOp(), repositoryProvider,
                        KLineConverterFactory.getInstance());

        this.horizontalKLineFragmentInjector =
                HorizontalKLineFragment_MembersInjector.create(horizontalKLinePresenterProvider);

        this.verticalKLinePresenterProvider =
                VerticalKLinePresenterFactory.create(
                        MembersInjectors.noOp(), repositoryProvider,
                        KLineConverterFactory.getInstance());

        this.verticalKLineFragmentInjector =
                VerticalKLineFragmentMembersInjector.create(verticalKLinePresenterProvider);

        this.klineCardPresenterProvider =
                KLineCardPresenter_Factory.create(
                        MembersInjectors.noOp(), repositoryProvider,
                        KLineConverterFactory.getInstance());

        this.klineCardFragmentInjector =
                KLineCardFragment_MembersInjector.create(klineCardPresenterProvider);

        // Only this presenter provider goes through DoubleCheck.provider before its injector uses it;
        // the other line and browser presenters use their factories directly.
        this.horizontalLinePresenterProvider = DoubleCheck.provider(HorizontalLinePresenterFactory.create(MembersInjectors.noOp()));

        // Because the provider is wrapped, the first get creates a presenter and later gets return
        // that same object. Every HorizontalLineActivity that receives a presenter from this
        // provider therefore gets the same instance.
        this.horizontalLineActivityInjector = HorizontalLineInjector.create(horizontalLinePresenterProvider);

        // These two factories, like the browser one, are given only the no-op members injector and
        // no RxBus provider.
        this.verticalLinePresenterProvider = VerticalLinePresenterFactory.create(MembersInjectors.noOp());

        this.verticalLineActivityInjector = VerticalLineActivityInjector.create(verticalLinePresenterProvider);

        this.browserPresenterProvider = BrowserPresenter_Factory.create(MembersInjectors.noOp());

        this.browserActivityInjector = BrowserActivity_MembersInjector.create(browserPresenterProvider);
    }

    /**
     * Each inject method forwards to the injector set in initialize; the component itself creates
     * nothing per call.
     */
    @Override
    public void injectHorizontalKLineFragment(HorizontalKLineFragment fragment) {
        horizontalKLineFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectVerticalKLineFragment(VerticalKLineFragment fragment) {
        verticalKLineFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectKLineCardFragment(KLineCardFragment fragment) {
        klineCardFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectHorizontalLineActivity(HorizontalLineActivity activity) {
        horizontalLineActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectVerticalLineActivity(VerticalLineActivity activity) {
        verticalLineActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectBrowserActivity(BrowserActivity activity) {
        browserActivityInjector.injectMembers(activity);
    }

    /**
     * Reads rxBus from the AppComponent on every get instead of caching it, so the presenter
     * factories see whatever the AppComponent returns at that moment.
     */
    private static class RepositoryProvider implements Provider<RxBus> {
        private final AppComponent appComponent;

        RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxBus get() {
            // A null from rxBus becomes a NullPointerException with this message instead of being
            // handed to a presenter.
            return Preconditions.checkNotNull(
                    appComponent.rxBus(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Collects the dependencies for one component, and appComponent is the only required one.
     * build can be called more than once, and each call makes a new component with its own
     * providers.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        // The argument is only checked for null; this component does not use it.
        @Deprecated
        public Builder activityComponent(ActivityComponent activityComponent) {
            Preconditions.checkNotNull(activityComponent);
            return this;
        }


        /**
         * Passing null throws NullPointerException immediately; calling this twice keeps the last
         * value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CommViewComponent build() {
            // A missing appComponent fails here with IllegalStateException naming the AppComponent
            // class, rather than later inside RepositoryProvider.get.
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommViewComponent(this);
        }
    }
}
