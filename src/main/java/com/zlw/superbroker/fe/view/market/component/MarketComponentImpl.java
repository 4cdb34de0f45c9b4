/*
 * Assembles the market screens' injectors from an app component, which the Builder must receive
 * before build. initialize wires everything once per component. Each presenter provider is wrapped
 * in DoubleCheck, so one component hands out the same presenter on every request. The product-list
 * and watch-list injectors also get an account manager fetched from the app component. The inject
 * methods simply delegate to these injectors.
 */
package com.zlw.superbroker.fe.view.market.component;

import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.view.market.market.MarketFragment;
import com.zlw.superbroker.fe.view.market.market.MarketFragmentMembersInjector;
import com.zlw.superbroker.fe.view.market.market.MarketPresenter;
import com.zlw.superbroker.fe.view.market.market.MarketPresenter_Factory;
import com.zlw.superbroker.fe.view.market.market.ProductListFragment;
import com.zlw.superbroker.fe.view.market.market.ProductListFragmentMembersInjector;
import com.zlw.superbroker.fe.view.market.market.ProductListPresenter;
import com.zlw.superbroker.fe.view.market.market.ProductListPresenter_Factory;
import com.zlw.superbroker.fe.view.market.optional.OptionalFragment;
import com.zlw.superbroker.fe.view.market.optional.OptionalFragmentMembersInjector;
import com.zlw.superbroker.fe.view.market.optional.OptionalPresenter;
import com.zlw.superbroker.fe.view.market.optional.OptionalPresenterFactory;
import com.zlw.superbroker.fe.view.market.search.SearchActivity;
import com.zlw.superbroker.fe.view.market.search.SearchActivityMembersInjector;
import com.zlw.superbroker.fe.view.market.search.SearchPresenter;
import com.zlw.superbroker.fe.view.market.search.SearchPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MarketComponentImpl implements MarketComponent {
    private MembersInjector<SearchActivity> searchActivityInjector;

    private Provider<SearchPresenter> searchPresenterProvider;

    private MembersInjector<MarketFragment> marketFragmentInjector;

    private Provider<MarketPresenter> marketPresenterProvider;

    private MembersInjector<ProductListFragment> productListFragmentInjector;

    private Provider<ProductListPresenter> productProvider;

    /**
     * Not cached: each get asks the app component for the account manager again.
     */
    private Provider<AccountManager> dataRepositoryProvider;

    private MembersInjector<OptionalFragment> optionalFragmentInjector;

    private Provider<OptionalPresenter> optionalPresenterProvider;

    private MarketComponentImpl(Builder builder) {
        // The assert runs only when assertions are enabled; build already rejects a missing app
        // component.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck keeps the first presenter it creates. MembersInjectors.noOp means that
        // presenter gets no field injection after construction.
        this.searchPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(MembersInjectors.noOp()));

        this.searchActivityInjector = SearchActivityMembersInjector.create(searchPresenterProvider);

        this.marketPresenterProvider = DoubleCheck.provider(MarketPresenter_Factory.create(MembersInjectors.noOp()));

        this.marketFragmentInjector = MarketFragmentMembersInjector.create(marketPresenterProvider);

        this.productProvider = DoubleCheck.provider(ProductListPresenter_Factory.create(MembersInjectors.noOp()));

        // Must be created before the two injectors below that take it.
        this.dataRepositoryProvider = new DataRepositoryProvider(builder.applicationComponent);

        this.productListFragmentInjector = ProductListFragmentMembersInjector.create(productProvider, dataRepositoryProvider);

        this.optionalPresenterProvider = DoubleCheck.provider(OptionalPresenterFactory.create(MembersInjectors.noOp()));

        this.optionalFragmentInjector = OptionalFragmentMembersInjector.create(optionalPresenterProvider, dataRepositoryProvider);
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
        searchActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectMarketFragment(MarketFragment marketFragment) {
        marketFragmentInjector.injectMembers(marketFragment);
    }

    @Override
    public void injectProductListFragment(ProductListFragment fragment) {
        productListFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectOptionalFragment(OptionalFragment fragment) {
        optionalFragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent applicationComponent;

        private Builder() {
        }

        public MarketComponent build() {
            // For example, builder().build() without appComponent throws here, while
            // builder().appComponent(c).build() succeeds.
            if (applicationComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MarketComponentImpl(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder activityComponent(ActivityComponent applicationModule) {
            // The activity component is only null-checked, so passing null throws; a non-null
            // value is discarded.
            Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder appComponent(AppComponent applicationComponent) {
            // checkNotNull throws NullPointerException on null and otherwise returns its argument,
            // so a null app component is rejected here rather than in build.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Raw Provider whose get returns Object. The injectors receive it as a Provider of
     * AccountManager through an unchecked assignment, which the class-level SuppressWarnings
     * covers.
     */
    private static class DataRepositoryProvider implements Provider {
        private final AppComponent applicationComponent;

        DataRepositoryProvider(AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Object get() {
            return getDataRepository();
        }

        public AccountManager getDataRepository() {
            // A null from the app component becomes a NullPointerException carrying this message,
            // raised on each get rather than at build time.
            return Preconditions.checkNotNull(
                    applicationComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
