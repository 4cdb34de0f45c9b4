/*
 * Builds the dependency graph for six activities and fragments and injects their members. A
 * Builder collects an ActivityComponent and an AppComponent. The constructor runs initialize once,
 * which creates providers and member injectors in dependency order. Each inject method then hands
 * its target to the matching injector. Presenters are memoized per component instance, so repeated
 * injections from one instance share the same presenter. The two AppComponent-backed providers ask
 * the app component again on every get.
 */
package com.zlw.superbroker.fe.view.me.component;

import android.app.Activity;

import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.activity.ActivityModule;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment;
import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment_MembersInjector;
import com.zlw.superbroker.fe.view.me.view.MyFacadePresenter;
import com.zlw.superbroker.fe.view.me.view.MyFacadePresenter_Factory;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardActivity;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardActivityMembersInjector;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardDataMapperFactory;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardInfoActivity;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardInfoActivityMembersInjector;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardInfoPresenter;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardInfoPresenterFactory;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardPresenter;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardPresenterFactory;
import com.zlw.superbroker.fe.view.me.view.info.MyInfoActivity;
import com.zlw.superbroker.fe.view.me.view.info.MyInfoActivityMembersInjector;
import com.zlw.superbroker.fe.view.me.view.info.UserInfoPresenter;
import com.zlw.superbroker.fe.view.me.view.info.UserInfoPresenter_Factory;
import com.zlw.superbroker.fe.view.me.view.setting.ChooseTradeAcountActivity;
import com.zlw.superbroker.fe.view.me.view.setting.ChooseTradeAcountActivity_MembersInjector;
import com.zlw.superbroker.fe.view.me.view.setting.FEKLineSettingFragment;
import com.zlw.superbroker.fe.view.me.view.setting.FEKLineSettingFragment_MembersInjector;
import com.zlw.superbroker.fe.view.me.view.setting.presenter.KLineSettingPresenter;
import com.zlw.superbroker.fe.view.me.view.setting.presenter.KLineSettingPresenterFactory;
import com.zlw.superbroker.fe.view.me.view.setting.presenter.TradeInfoPresenter;
import com.zlw.superbroker.fe.view.me.view.setting.presenter.TradeInfoPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMeComponent implements MeComponent {
    private Provider<UserInfoPresenter> infoPresenterProvider;
    /**
     * Supplies the app component's AccountManager. Both TradeInfoPresenter's factory and
     * ChooseTradeAcountActivity's injector use it, and it is not memoized here.
     */
    private Provider<AccountManager> accountRepositoryProvider;
    private MembersInjector<FEKLineSettingFragment>
            feKLineSettingFragmentMembersInjector;
    private MembersInjector<BankCardInfoActivity>
            bankCardInfoActivityMembersInjector;
    private MembersInjector<BankCardActivity> bankCardActivityMembersInjector;
    /**
     * Supplies the app component's RxBus to MyFacadePresenter's factory and is not memoized here.
     */
    private Provider<RxBus> userRepositoryProvider;

    /**
     * Memoizes a BankCardInfoPresenter and feeds it to BankCardActivity's injector.
     */
    private Provider<BankCardInfoPresenter> bankCardPresenterProvider;

    private MembersInjector<MyFacadeFragment>
            myFacadeFragmentMembersInjector;
    private MembersInjector<MyInfoActivity> myInfoActivityMembersInjector;
    private Provider<MyFacadePresenter> myFacadePresenterProvider;
    private Provider<KLineSettingPresenter> settingPresenterProvider;
    private Provider<Activity> activityProvider;
    /**
     * Memoizes a BankCardPresenter and feeds it to BankCardInfoActivity's injector.
     */
    private Provider<BankCardPresenter> bankCardInfoPresenterProvider;
    private Provider<TradeInfoPresenter>
            tradeAccountPresenterProvider;
    private MembersInjector<ChooseTradeAcountActivity>
            chooseTradeAcountActivityMembersInjector;

    /**
     * Only Builder.build calls this, after it has checked that both components are set. The assert
     * is checked only when assertions are enabled.
     */
    private DaggerMeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for creating the component. Set both components on the returned Builder, then
     * call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each field is assigned before any factory or injector that takes it. For
     * example, userRepositoryProvider comes before myFacadePresenterProvider. Moving a line
     * earlier would pass a still-null field into create. The unchecked raw Provider casts below
     * compile only because of this annotation.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Every presenter provider is wrapped by DoubleCheck.provider before being handed to an injector.
        this.activityProvider =
                DoubleCheck.provider(
                        ActivityModule.provideActivity(builder.activityComponent));

        // The no-op members injector means the presenter gets nothing beyond its constructor
        // arguments.
        this.infoPresenterProvider =
                DoubleCheck.provider(
                        UserInfoPresenter_Factory.create(MembersInjectors.noOp()));

        // The raw cast drops the generic type so create accepts the provider whatever element type
        // its parameter declares.
        this.myInfoActivityMembersInjector =
                MyInfoActivityMembersInjector.create(
                        (Provider) infoPresenterProvider);

        this.userRepositoryProvider =
                new UserRepositoryProvider(builder.appComponent);

        this.myFacadePresenterProvider =
                DoubleCheck.provider(
                        MyFacadePresenter_Factory.create(
                                MembersInjectors.noOp(), userRepositoryProvider));

        this.myFacadeFragmentMembersInjector =
                MyFacadeFragment_MembersInjector.create(
                        (Provider) myFacadePresenterProvider);

        // A separate BankCardDataMapperFactory instance is created here and again for
        // BankCardPresenter, so the two presenters do not share one factory object.
        this.bankCardPresenterProvider =
                DoubleCheck.provider(
                        BankCardInfoPresenterFactory.create(
                                MembersInjectors.noOp(), BankCardDataMapperFactory.create()));

        this.bankCardActivityMembersInjector =
                BankCardActivityMembersInjector.create((Provider) (Provider) bankCardPresenterProvider);

        this.settingPresenterProvider =
                DoubleCheck.provider(
                        KLineSettingPresenterFactory.create(MembersInjectors.noOp()));

        this.feKLineSettingFragmentMembersInjector =
                FEKLineSettingFragment_MembersInjector.create(
                        (Provider) settingPresenterProvider);

        this.bankCardInfoPresenterProvider =
                DoubleCheck.provider(
                        BankCardPresenterFactory.create(
                                MembersInjectors.noOp(), BankCardDataMapperFactory.create()));

        this.bankCardInfoActivityMembersInjector =
                BankCardInfoActivityMembersInjector.create(
                        (Provider) (Provider) bankCardInfoPresenterProvider);

        this.accountRepositoryProvider =
                new AccountRepositoryProvider(builder.appComponent);

        this.tradeAccountPresenterProvider =
                DoubleCheck.provider(
                        TradeInfoPresenterFactory.create(MembersInjectors.noOp(), accountRepositoryProvider));

        // This activity receives both the memoized trade presenter and the un-memoized account
        // provider, so each get on the latter calls appComponent.accountManager() again.
        this.chooseTradeAcountActivityMembersInjector =
                ChooseTradeAcountActivity_MembersInjector.create(
                        (Provider) tradeAccountPresenterProvider,
                        (Provider) accountRepositoryProvider);
    }

    /**
     * Injecting the same or another MyInfoActivity twice through one component gives both the same
     * UserInfoPresenter, because the provider behind the injector is memoized.
     */
    @Override
    public void injectMyInfoActivity(MyInfoActivity activity) {
        myInfoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void injectMyFacadeFragment(MyFacadeFragment fragment) {
        myFacadeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectBankCardActivity(BankCardActivity activity) {
        bankCardActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void injectFEKLineSettingFragment(FEKLineSettingFragment fragment) {
        feKLineSettingFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectBankCardInfoActivity(BankCardInfoActivity activity) {
        bankCardInfoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void injectChooseTradeAcountActivity(ChooseTradeAcountActivity activity) {
        chooseTradeAcountActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Both activityComponent and appComponent are required; the setters reject null immediately and build
     * rejects unset values.
     */
    public static final class Builder {
        private ActivityComponent activityComponent;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * activityComponent is checked first. If neither component is set, the message names
         * ActivityComponent and appComponent is never checked.
         */
        public MeComponent build() {
            if (activityComponent == null) {
                throw new IllegalStateException(
                        ActivityComponent.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMeComponent(this);
        }

        /**
         * Returns this so calls chain, as in
         * builder().activityComponent(a).appComponent(b).build(). The two setters may be called in
         * either order.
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

    /**
     * Raw Provider whose get returns Object, so callers receive an untyped AccountManager. Each
     * get reads the app component afresh.
     */
    private static class AccountRepositoryProvider implements Provider {
        private final AppComponent appComponent;

        AccountRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from appComponent.accountManager() becomes a NullPointerException with this
         * message when get is called, not when the component is built.
         */
        @SuppressWarnings("unchecked")
        public AccountManager provideAccountRepository() {
            return Preconditions.checkNotNull(
                    appComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideAccountRepository();
        }
    }

    /**
     * Raw Provider that supplies the app component's RxBus on every get, with no caching.
     */
    private static class UserRepositoryProvider
            implements Provider {
        private final AppComponent appComponent;

        UserRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from appComponent.rxBus() fails at get time with this message, not at build time.
         */
        @SuppressWarnings("unchecked")
        public RxBus provideUserRepository() {
            return Preconditions.checkNotNull(
                    appComponent.rxBus(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideUserRepository();
        }
    }
}
