/*
 * Wires the registration, login, password, account-opening, scan-login and logo screens to their
 * presenters through providers and member injectors. The nested Builder collects an AppComponent
 * and an ActivityComponent. build() checks both, then the constructor calls initialize once to
 * create every provider and injector. Each presenter provider is wrapped in DoubleCheck, so
 * screens that share a provider get the same presenter object within one component instance. Two
 * small nested providers fetch the RxBus and the AccountManager from the AppComponent on demand,
 * and each inject overload hands its screen to the injector that initialize prepared for it.
 */
package com.zlw.superbroker.fe.view.auth.core;

import android.app.Activity;

import com.zlw.superbroker.fe.di.app.AppComponent;
import com.zlw.superbroker.fe.di.activity.ActivityComponent;
import com.zlw.superbroker.fe.di.activity.ActivityModule;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.AidPresenter;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.AidPresenterFactory;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.IdCardPresenter;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.IdCardPresenterFactory;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountPresenter;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountPresenterFactory;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountSubmitPresenter;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountSubmitPresenterFactory;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.RealNamePresenter;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.RealNamePresenterFactory;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountChooseAccActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountChooseAccActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealNameActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealNameActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.OpenAccHomePageFragment;
import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.OpenAccHomePageFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.RealIdCardFragment;
import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.RealIdCardFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.LoginPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.LoginPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.PhoneVerifyPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.PhoneVerifyPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.RegisterPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.RegisterPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.BindTelActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.BindTelActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.RegisterActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.RegisterActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelVerifyFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdReSetFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdReSetFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdTelFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdTelFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdVerifyFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterProFileFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterProFileFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterPwdFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterPwdFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterVerTelFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterVerTelFragment_MembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.AddPayPwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.AddPayPwdPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ForgetPwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ForgetPwdPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.PayPwdCheckPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.PayPwdCheckPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ResetPwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.ResetPwdPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.SetPayPwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.SetPayPwdPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.VerifyCodePresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.VerifyCodePresenterFactory;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ForgetPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ForgetPwdActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SetPayPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SetPayPwdActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePayPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePayPwdActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePwdActivityMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputPayPwdDialogFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputPayPwdDialogFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPayPwdFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPayPwdFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPayPwdVerifyRealNameFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPayPwdVerifyRealNameFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPwdCodeFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPwdCodeFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPwdVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPwdVerifyFragmentMembersInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdFragmentMembersInjector;
import com.zlw.superbroker.fe.view.me.view.logo.LogoActivity;
import com.zlw.superbroker.fe.view.me.view.logo.LogoActivity_MembersInjector;
import com.zlw.superbroker.fe.view.me.view.logo.LogoPresenter;
import com.zlw.superbroker.fe.view.me.view.logo.LogoPresenterFactory;
import com.zlw.superbroker.fe.view.me.view.scan.ScanLoginActivity;
import com.zlw.superbroker.fe.view.me.view.scan.ScanLoginActivityMembersInjector;
import com.zlw.superbroker.fe.view.me.view.scan.ScanLoginPresenter;
import com.zlw.superbroker.fe.view.me.view.scan.ScanLoginPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthComponent implements AuthViewInjector {
  private Provider<Activity> activityProvider;

  /**
   * Fetches the RxBus from the AppComponent on every get() and is not cached here; it is passed in
   * this raw form to the RegisterPresenter, LoginPresenter and LogoPresenter factories.
   */
  private Provider<RxBus> baseDataRepoProvider;

  /**
   * Supplies the cached RegisterPresenter shared by RegisterActivity, RegisterVerTelFragment,
   * RegisterPwdFragment and RegisterProFileFragment, so all four hold one presenter object per
   * component instance.
   */
  private Provider<RegisterPresenter> loginUseCaseProvider;

  private MembersInjector<RegisterActivity> registerActivityInjector;

  private MembersInjector<RegisterVerTelFragment> registerVerTelFragmentInjector;

  private MembersInjector<RegisterPwdFragment> registerPwdFragmentInjector;

  private MembersInjector<RegisterProFileFragment> registerProFileFragmentInjector;

  /**
   * Supplies the cached LoginPresenter; only LoginActivity's injector is built from it.
   */
  private Provider<LoginPresenter> registerUseCaseProvider;

  private MembersInjector<LoginActivity> loginActivityInjector;

  /**
   * Cached ForgetPwdPresenter shared by ForgetPwdActivity, ForgetPwdTelFragment and
   * ForgetPwdVerifyFragment.
   */
  private Provider<ForgetPwdPresenter> userPwdRepoProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityInjector;

  private MembersInjector<ForgetPwdTelFragment> forgetPwdTelFragmentInjector;

  private MembersInjector<ForgetPwdVerifyFragment> forgetPwdVerifyFragmentInjector;

  /**
   * Cached TradePwdPresenter that feeds seven injectors: ForgetPwdReSetFragment, ResetPwdActivity
   * and the five reset fragments built near the end of initialize. Within one component instance
   * all seven receive the same presenter.
   */
  private Provider<TradePwdPresenter> resetPwdUseCaseProvider;

  private MembersInjector<ForgetPwdReSetFragment> forgetPwdReSetFragmentInjector;

  /**
   * Cached ResetPwdPresenter, injected only into UpdatePwdActivity.
   */
  private Provider<ResetPwdPresenter> updatePwdUseCaseProvider;

  private MembersInjector<UpdatePwdActivity> updatePwdActivityInjector;

  /**
   * Cached OpenAccountPresenter shared by OpenAccountActivity and OpenAccHomePageFragment.
   */
  private Provider<OpenAccountPresenter> openAccountUseCaseProvider;

  /**
   * Fetches the AccountManager from the AppComponent on every get(); only OpenAccountActivity's
   * injector receives it.
   */
  private Provider<AccountManager> dataRepoProvider;

  private MembersInjector<OpenAccountActivity> openAccountActivityInjector;

  private Provider<IdCardPresenter> realIdCardUseCaseProvider;

  private MembersInjector<RealIdCardFragment> realIdCardFragmentInjector;

  /**
   * Cached VerifyCodePresenter, injected only into InputTradePwdDialogFragment.
   */
  private Provider<VerifyCodePresenter> tradePwdUseCaseProvider;

  private MembersInjector<InputTradePwdDialogFragment> inputTradePwdDialogFragmentInjector;

  /**
   * Cached PhoneVerifyPresenter shared by BindTelActivity, BindTelFragment and
   * BindTelVerifyFragment.
   */
  private Provider<PhoneVerifyPresenter> bindTelUseCaseProvider;

  private MembersInjector<BindTelActivity> bindTelActivityInjector;

  private MembersInjector<BindTelFragment> bindTelFragmentInjector;

  private MembersInjector<BindTelVerifyFragment> bindTelVerifyFragmentInjector;

  private Provider<ScanLoginPresenter> scanLoginPresenterProvider;

  private MembersInjector<ScanLoginActivity> scanLoginActivityInjector;

  private Provider<RealNamePresenter> realNameUseCaseProvider;

  private MembersInjector<RealNameActivity> realNameActivityInjector;

  private MembersInjector<OpenAccHomePageFragment> openAccHomePageFragmentInjector;

  /**
   * Cached OpenAccountSubmitPresenter, injected only into OpenAccountChooseAccActivity.
   */
  private Provider<OpenAccountSubmitPresenter> openAccChooseUseCaseProvider;

  private MembersInjector<OpenAccountChooseAccActivity> openAccountChooseAccActivityInjector;

  /**
   * Cached AddPayPwdPresenter for SetPayPwdActivity; the next two providers likewise each serve a
   * single pay-password screen.
   */
  private Provider<AddPayPwdPresenter> payPwdUseCaseProvider;

  private MembersInjector<SetPayPwdActivity> setPayPwdActivityInjector;

  private Provider<PayPwdCheckPresenter> inputPayPwdUseCaseProvider;

  private MembersInjector<InputPayPwdDialogFragment> inputPayPwdDialogFragmentInjector;

  private Provider<SetPayPwdPresenter> updatePayPwdUseCaseProvider;

  private MembersInjector<UpdatePayPwdActivity> updatePayPwdActivityInjector;

  private MembersInjector<ResetPwdActivity> resetPwdActivityInjector;

  private MembersInjector<ResetPwdVerifyFragment> resetPwdVerifyFragmentInjector;

  private MembersInjector<ResetPwdCodeFragment> resetPwdCodeFragmentInjector;

  private MembersInjector<ResetPayPwdFragment> resetPayPwdFragmentInjector;

  private MembersInjector<ResetTradePwdFragment> resetTradePwdFragmentInjector;

  private MembersInjector<ResetPayPwdVerifyRealNameFragment>
      resetPayPwdVerifyRealNameFragmentInjector;

  /**
   * Cached AidPresenter, injected only into ChooseInitTradeAccActivity.
   */
  private Provider<AidPresenter> chooseInitTradeAccUseCaseProvider;

  private MembersInjector<ChooseInitTradeAccActivity> chooseInitTradeAccActivityInjector;

  /**
   * Cached LogoPresenter, built with the RxBus provider and injected into LogoActivity.
   */
  private Provider<LogoPresenter> logoPresenterProvider;

  private MembersInjector<LogoActivity> logoActivityInjector;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked both components. The assert fires only when assertions are enabled.
   */
  private DaggerAuthComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set both parent components on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Order matters because each create call captures the current
   * value of a provider field. A provider must be assigned before any injector built from it, or
   * that injector would be created with null. Every presenter factory gets
   * MembersInjectors.noOp(), so the presenters receive no member injection of their own.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule.provideActivity(builder.activityComponent));
    // This provider is not wrapped in DoubleCheck, so appComponent.rxBus() is called each time a
    // factory asks for the bus.
    this.baseDataRepoProvider = new BaseDataRepoProvider(builder.appComponent);
    // DoubleCheck makes the first get() build the RegisterPresenter and every later get() return
    // that same object. This is how the register activity and its three fragments end up sharing
    // one presenter.
    this.loginUseCaseProvider =
        DoubleCheck.provider(
            RegisterPresenterFactory.create(
                MembersInjectors.<RegisterPresenter>noOp(), baseDataRepoProvider));
    this.registerActivityInjector = RegisterActivityMembersInjector.create(loginUseCaseProvider);
    this.registerVerTelFragmentInjector =
        RegisterVerTelFragment_MembersInjector.create(loginUseCaseProvider);
    this.registerPwdFragmentInjector =
        RegisterPwdFragment_MembersInjector.create(loginUseCaseProvider);
    this.registerProFileFragmentInjector =
        RegisterProFileFragment_MembersInjector.create(loginUseCaseProvider);
    // LoginPresenter is the second presenter built with the RxBus provider; it has its own
    // DoubleCheck, so it is a different object from the RegisterPresenter.
    this.registerUseCaseProvider =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                MembersInjectors.<LoginPresenter>noOp(), baseDataRepoProvider));
    this.loginActivityInjector = LoginActivityMembersInjector.create(registerUseCaseProvider);
    this.userPwdRepoProvider =
        DoubleCheck.provider(
            ForgetPwdPresenterFactory.create(MembersInjectors.<ForgetPwdPresenter>noOp()));
    this.forgetPwdActivityInjector = ForgetPwdActivityMembersInjector.create(userPwdRepoProvider);
    this.forgetPwdTelFragmentInjector =
        ForgetPwdTelFragment_MembersInjector.create(userPwdRepoProvider);
    this.forgetPwdVerifyFragmentInjector =
        ForgetPwdVerifyFragment_MembersInjector.create(userPwdRepoProvider);
    this.resetPwdUseCaseProvider =
        DoubleCheck.provider(
            TradePwdPresenterFactory.create(MembersInjectors.<TradePwdPresenter>noOp()));
    this.forgetPwdReSetFragmentInjector =
        ForgetPwdReSetFragment_MembersInjector.create(resetPwdUseCaseProvider);
    this.updatePwdUseCaseProvider =
        DoubleCheck.provider(
            ResetPwdPresenterFactory.create(MembersInjectors.<ResetPwdPresenter>noOp()));
    this.updatePwdActivityInjector = UpdatePwdActivityMembersInjector.create(updatePwdUseCaseProvider);
    this.openAccountUseCaseProvider =
        DoubleCheck.provider(
            OpenAccountPresenterFactory.create(MembersInjectors.<OpenAccountPresenter>noOp()));
    // Assigned just before OpenAccountActivity's injector, which is the only consumer of the
    // AccountManager provider.
    this.dataRepoProvider = new DataRepoProvider(builder.appComponent);
    // This injector takes two providers, so OpenAccountActivity receives both the
    // OpenAccountPresenter and the AccountManager.
    this.openAccountActivityInjector =
        OpenAccountActivityMembersInjector.create(openAccountUseCaseProvider, dataRepoProvider);
    this.realIdCardUseCaseProvider =
        DoubleCheck.provider(
            IdCardPresenterFactory.create(MembersInjectors.<IdCardPresenter>noOp()));
    this.realIdCardFragmentInjector =
        RealIdCardFragmentMembersInjector.create(realIdCardUseCaseProvider);
    this.tradePwdUseCaseProvider =
        DoubleCheck.provider(
            VerifyCodePresenterFactory.create(MembersInjectors.<VerifyCodePresenter>noOp()));
    this.inputTradePwdDialogFragmentInjector =
        InputTradePwdDialogFragmentMembersInjector.create(tradePwdUseCaseProvider);
    this.bindTelUseCaseProvider =
        DoubleCheck.provider(
            PhoneVerifyPresenterFactory.create(MembersInjectors.<PhoneVerifyPresenter>noOp()));
    this.bindTelActivityInjector = BindTelActivityMembersInjector.create(bindTelUseCaseProvider);
    this.bindTelFragmentInjector = BindTelFragment_MembersInjector.create(bindTelUseCaseProvider);
    this.bindTelVerifyFragmentInjector =
        BindTelVerifyFragment_MembersInjector.create(bindTelUseCaseProvider);
    this.scanLoginPresenterProvider =
        DoubleCheck.provider(
            ScanLoginPresenterFactory.create(MembersInjectors.<ScanLoginPresenter>noOp()));
    this.scanLoginActivityInjector =
        ScanLoginActivityMembersInjector.create(scanLoginPresenterProvider);
    this.realNameUseCaseProvider =
        DoubleCheck.provider(
            RealNamePresenterFactory.create(MembersInjectors.<RealNamePresenter>noOp()));
    this.realNameActivityInjector = RealNameActivityMembersInjector.create(realNameUseCaseProvider);
    // Reuses openAccountUseCaseProvider, which was built earlier. The home page fragment and
    // OpenAccountActivity therefore get the same OpenAccountPresenter.
    this.openAccHomePageFragmentInjector =
        OpenAccHomePageFragmentMembersInjector.create(openAccountUseCaseProvider);
    this.openAccChooseUseCaseProvider =
        DoubleCheck.provider(
            OpenAccountSubmitPresenterFactory.create(MembersInjectors.<OpenAccountSubmitPresenter>noOp()));
    this.openAccountChooseAccActivityInjector =
        OpenAccountChooseAccActivityMembersInjector.create(openAccChooseUseCaseProvider);
    this.payPwdUseCaseProvider =
        DoubleCheck.provider(
            AddPayPwdPresenterFactory.create(MembersInjectors.<AddPayPwdPresenter>noOp()));
    this.setPayPwdActivityInjector = SetPayPwdActivityMembersInjector.create(payPwdUseCaseProvider);
    this.inputPayPwdUseCaseProvider =
        DoubleCheck.provider(
            PayPwdCheckPresenterFactory.create(MembersInjectors.<PayPwdCheckPresenter>noOp()));
    this.inputPayPwdDialogFragmentInjector =
        InputPayPwdDialogFragmentMembersInjector.create(inputPayPwdUseCaseProvider);
    this.updatePayPwdUseCaseProvider =
        DoubleCheck.provider(
            SetPayPwdPresenterFactory.create(MembersInjectors.<SetPayPwdPresenter>noOp()));
    this.updatePayPwdActivityInjector =
        UpdatePayPwdActivityMembersInjector.create(updatePayPwdUseCaseProvider);
    // ResetPwdActivity and the reset fragments that follow reuse resetPwdUseCaseProvider, the
    // TradePwdPresenter provider first used for ForgetPwdReSetFragment. They do not use
    // updatePwdUseCaseProvider, which supplies the ResetPwdPresenter.
    this.resetPwdActivityInjector =
        ResetPwdActivityMembersInjector.create(resetPwdUseCaseProvider);
    this.resetPwdVerifyFragmentInjector =
        ResetPwdVerifyFragmentMembersInjector.create(resetPwdUseCaseProvider);
    this.resetPwdCodeFragmentInjector =
        ResetPwdCodeFragmentMembersInjector.create(resetPwdUseCaseProvider);
    this.resetPayPwdFragmentInjector =
        ResetPayPwdFragmentMembersInjector.create(resetPwdUseCaseProvider);
    // ResetTradePwdFragment can also be injected through TradePwdComponent, which builds its own
    // TradePwdPresenter provider. The presenter instance a fragment receives therefore depends on
    // which component injects it.
    this.resetTradePwdFragmentInjector =
        ResetTradePwdFragmentMembersInjector.create(resetPwdUseCaseProvider);
    this.resetPayPwdVerifyRealNameFragmentInjector =
        ResetPayPwdVerifyRealNameFragmentMembersInjector.create(resetPwdUseCaseProvider);
    this.chooseInitTradeAccUseCaseProvider =
        DoubleCheck.provider(
            AidPresenterFactory.create(MembersInjectors.<AidPresenter>noOp()));
    this.chooseInitTradeAccActivityInjector =
        ChooseInitTradeAccActivityMembersInjector.create(chooseInitTradeAccUseCaseProvider);
    // The third presenter that takes the uncached RxBus provider; its own DoubleCheck makes it a
    // separate singleton inside this component.
    this.logoPresenterProvider =
        DoubleCheck.provider(
            LogoPresenterFactory.create(
                MembersInjectors.<LogoPresenter>noOp(), baseDataRepoProvider));
    this.logoActivityInjector = LogoActivity_MembersInjector.create(logoPresenterProvider);
  }

  /**
   * Each inject overload forwards to the injector prepared in initialize. The target's presenter
   * fields are set only after this call, and later calls on the same component hand out the same
   * cached presenter.
   */
  @Override
  public void inject(RegisterActivity activity) {
    registerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterVerTelFragment fragment) {
    registerVerTelFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegisterPwdFragment fragment) {
    registerPwdFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegisterProFileFragment fragment) {
    registerProFileFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    forgetPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPwdTelFragment fragment) {
    forgetPwdTelFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgetPwdVerifyFragment fragment) {
    forgetPwdVerifyFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgetPwdReSetFragment fragment) {
    forgetPwdReSetFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UpdatePwdActivity activity) {
    updatePwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OpenAccountActivity activity) {
    // Besides its presenter, this screen also receives an AccountManager fetched through
    // DataRepoProvider at injection time.
    openAccountActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RealIdCardFragment fragment) {
    realIdCardFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InputTradePwdDialogFragment fragment) {
    inputTradePwdDialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BindTelActivity activity) {
    bindTelActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindTelFragment fragment) {
    bindTelFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BindTelVerifyFragment fragment) {
    bindTelVerifyFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScanLoginActivity activity) {
    scanLoginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RealNameActivity activity) {
    realNameActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OpenAccHomePageFragment fragment) {
    openAccHomePageFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OpenAccountChooseAccActivity activity) {
    openAccountChooseAccActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetPayPwdActivity activity) {
    setPayPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(InputPayPwdDialogFragment fragment) {
    inputPayPwdDialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UpdatePayPwdActivity activity) {
    updatePayPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPwdActivity activity) {
    // Receives the TradePwdPresenter shared with ForgetPwdReSetFragment and the other reset
    // fragments, not the ResetPwdPresenter.
    resetPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPwdVerifyFragment fragment) {
    resetPwdVerifyFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetPwdCodeFragment fragment) {
    resetPwdCodeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetPayPwdFragment fragment) {
    resetPayPwdFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetTradePwdFragment fragment) {
    resetTradePwdFragmentInjector.injectMembers(fragment);

  }

  @Override
  public void inject(ResetPayPwdVerifyRealNameFragment fragment) {
    resetPayPwdVerifyRealNameFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChooseInitTradeAccActivity activity) {
    chooseInitTradeAccActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LogoActivity activity) {
    // LogoActivity's presenter comes from logoPresenterProvider. Like the register and login
    // presenters, it is created with the RxBus provider.
    logoActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two parent components. Both are required, and each setter returns the builder so
   * the calls can be chained.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private ActivityComponent activityComponent;
    private Builder() {
    }
    /**
     * Checks activityComponent before appComponent, so when neither is set the
     * IllegalStateException names ActivityComponent. For example,
     * builder().appComponent(app).build() fails with the ActivityComponent message.
     */
    public AuthViewInjector build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }
    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
     * component fails here instead of reaching build().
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
   * Adapts AppComponent.rxBus() to a Provider so that factories can request the bus only when they
   * need it.
   */
  private static class BaseDataRepoProvider implements Provider<RxBus> {
    private final AppComponent appComponent;

    BaseDataRepoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxBus get() {
      // The null check runs on every get(), not when the component is built. A null from rxBus()
      // surfaces as a NullPointerException with this message at the moment a presenter asks for
      // the bus.
      return Preconditions.checkNotNull(
          appComponent.rxBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.accountManager() to a Provider for OpenAccountActivity's injector.
   */
  private static class DataRepoProvider implements Provider<AccountManager> {
    private final AppComponent appComponent;

    DataRepoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountManager get() {
      // As with the RxBus provider, a null AccountManager is reported only when get() is called
      // during injection, not at build time.
      return Preconditions.checkNotNull(
          appComponent.accountManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
