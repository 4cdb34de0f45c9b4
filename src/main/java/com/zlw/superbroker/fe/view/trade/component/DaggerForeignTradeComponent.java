/*
 * Creates and holds presenter providers and members injectors for four foreign trade screens. The
 * builder's build method checks that both parent components are set, and then the constructor
 * calls initialize. initialize makes each presenter provider and, right after it, the injector
 * that reads from it. Each inject method hands a screen to its injector, which fills the screen's
 * injected members from that provider. Pending and position presenters are cached once per
 * component, while funding and transaction presenters are created anew for each injection.
 */
package com.zlw.superbroker.fe.view.trade.component;

import android.app.Activity;

import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.activity.ActivityModule;
import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.view.trade.view.account.ForeignFundingActivity;
import com.zlw.superbroker.fe.view.trade.view.account.ForeignFundingActivity_MembersInjector;
import com.zlw.superbroker.fe.view.trade.view.account.ForeignFundingPresenter;
import com.zlw.superbroker.fe.view.trade.view.account.ForeignFundingPresenter_Factory;
import com.zlw.superbroker.fe.view.trade.view.pending.PendingForeignFragment;
import com.zlw.superbroker.fe.view.trade.view.pending.PendingForeignFragmentInjector;
import com.zlw.superbroker.fe.view.trade.view.pending.PendingForeignPresenter;
import com.zlw.superbroker.fe.view.trade.view.pending.PendingForeignPresenterFactory;
import com.zlw.superbroker.fe.view.trade.view.position.PositionForeignFragment;
import com.zlw.superbroker.fe.view.trade.view.position.PositionForeignFragmentInjector;
import com.zlw.superbroker.fe.view.trade.view.position.PositionPresenter;
import com.zlw.superbroker.fe.view.trade.view.position.PositionPresenterFactory;
import com.zlw.superbroker.fe.view.trade.view.transaction.TransactionHistoryForeignFragment;
import com.zlw.superbroker.fe.view.trade.view.transaction.TransactionHistoryForeignFragment_MembersInjector;
import com.zlw.superbroker.fe.view.trade.view.transaction.TransactionHistoryForeignPresenter;
import com.zlw.superbroker.fe.view.trade.view.transaction.TransactionHistoryForeignPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForeignTradeComponent implements ForeignTradeComponent {
    private Provider<Activity> activityProvider;

    private Provider<ForeignFundingPresenter> accountPresenterProvider;

    private MembersInjector<ForeignFundingActivity> foreignFundingMembersInjector;

    private Provider<PendingForeignPresenter> pendingPresenterProvider;

    private MembersInjector<PendingForeignFragment> pendingForeignFragmentMembersInjector;

    private Provider<PositionPresenter> positionPresenterProvider;

    private MembersInjector<PositionForeignFragment> positionForeignFragmentMembersInjector;

    private Provider<TransactionHistoryForeignPresenter> transactionPresenterProvider;

    private MembersInjector<TransactionHistoryForeignFragment> transactionHistoryForeignFragmentMembersInjector;

    /**
     * Reached only through build, after both parents are checked; the assert runs only when
     * assertions are enabled.
     */
    private DaggerForeignTradeComponent(ForeignTradeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point: set both parent components on the returned builder, then call build.
     */
    public static ForeignTradeComponentBuilder builder() {
        return new ForeignTradeComponentBuilder();
    }

    private void initialize(final ForeignTradeComponentBuilder builder) {

        // The activity, pending and position providers are wrapped by DoubleCheck.provider, while the
        // funding and transaction presenters are unwrapped factories.
        this.activityProvider = DoubleCheck.provider(ActivityModule.provideActivity(builder.activityComponent));

        // Not cached, so each get builds a new presenter; the no-op members injector means no
        // fields are injected after construction.
        this.accountPresenterProvider = ForeignFundingPresenter_Factory.create(MembersInjectors.noOp());

        // Each provider is assigned before the injector made from it; reversing the two lines
        // would pass a null provider into create.
        this.foreignFundingMembersInjector = ForeignFundingActivity_MembersInjector.create(accountPresenterProvider);

        // Cached, so two PendingForeignFragments injected by this component receive the same
        // presenter instance.
        this.pendingPresenterProvider = DoubleCheck.provider(PendingForeignPresenterFactory.create(MembersInjectors.noOp()));

        this.pendingForeignFragmentMembersInjector = PendingForeignFragmentInjector.create(pendingPresenterProvider);

        // Cached like the pending presenter: one PositionPresenter is shared by every fragment
        // this component injects.
        this.positionPresenterProvider = DoubleCheck.provider(PositionPresenterFactory.create(MembersInjectors.noOp()));

        this.positionForeignFragmentMembersInjector = PositionForeignFragmentInjector.create(positionPresenterProvider);

        // Unwrapped factory, so every TransactionHistoryForeignFragment injection gets a new
        // presenter.
        this.transactionPresenterProvider = TransactionHistoryForeignPresenter_Factory.create(MembersInjectors.noOp());

        this.transactionHistoryForeignFragmentMembersInjector = TransactionHistoryForeignFragment_MembersInjector.create(transactionPresenterProvider);
    }

    @Override
    public void inject(ForeignFundingActivity activity) {
        // Each inject overload delegates to the injector built in initialize for that exact type.
        foreignFundingMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PendingForeignFragment fragment) {
        pendingForeignFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PositionForeignFragment fragment) {
        positionForeignFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TransactionHistoryForeignFragment fragment) {
        transactionHistoryForeignFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required parent components; setters can be called in any order before
     * build.
     */
    public static final class ForeignTradeComponentBuilder {
        private ActivityComponent activityComponent;

        private AppComponent appComponent;

        private ForeignTradeComponentBuilder() {
        }

        /**
         * A missing parent throws IllegalStateException whose message is the type's canonical name
         * followed by " must be set".
         */
        public ForeignTradeComponent build() {
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerForeignTradeComponent(this);
        }

        public ForeignTradeComponentBuilder activityComponent(ActivityComponent activityComponent) {
            // checkNotNull throws NullPointerException at once on null, so build only has to catch
            // parents that were never set; calling the setter again replaces the earlier value.
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public ForeignTradeComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
