/*
 * Hosts the account-opening flow: setupView places OpenAccHomePageFragment in
 * fl_open_account_content, and the presenter reports progress through the OpenAccountInfoView
 * callbacks, each of which opens the next screen or makes the next presenter call. Bus events
 * drive the later steps: a successful opening reloads account info, a newly set trade password
 * triggers submitOpenAccount, and a failure closes the screen. setAccountInfoSuccess either asks
 * for a trade password first or submits directly, and showLoading ends the flow by resetting trade
 * state for the new account and finishing.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountActivityFinishEvent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountFailEvent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;
import com.zlw.superbroker.fe.view.auth.event.SetTradePwdSuccess;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.OpenAccountInfoView;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountPresenter;
import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.OpenAccHomePageFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.BindTelActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SettingTradePwdActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 开户
 */
public class OpenAccountActivity extends LoadDataMvpActivity<OpenAccountPresenter, AuthViewInjector> implements
        OpenAccountInfoView {

    @Bind(R.id.toolbar_back)
    ImageView  toolBarBack;
    @Bind(R.id.toolbar_title)
    TextView   toolbarTitle;

    @Inject
    AccountManager accountManager;


    /**
     * Subscribes to rxBus events on the main thread; it is called from initListeners, and without
     * it the success, failure and password events would not move the flow forward.
     */
    private void hideLoading() {
        addSubscription(rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (o instanceof OpenAccountSuccessEvent) {
                            // Success does not close this screen; the flow continues from the
                            // reloaded account info.
                            presenter.loadAccountInfo();
                        } else if (o instanceof OpenAccountFailEvent) {
                            finish();
                        } else if (o instanceof SetTradePwdSuccess) {
                            // After a trade password is set, the opening is submitted, the same
                            // call setAccountInfoSuccess makes when login is already ready.
                            presenter.submitOpenAccount();
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_account;
    }


    @Override
    public void initListeners() {
        hideLoading();

    }


    @Override
    public void setupView() {
        initToolbar();
        // replace, not add, so running setupView again swaps the fragment in the container instead
        // of stacking a second home page.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_open_account_content, OpenAccHomePageFragment.newInstance())
                .commit();
    }

    private void initToolbar() {
        toolbarTitle.setText(R.string.open_account);
        toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setUserInfo(boolean isTelBind) {
        // With a bound phone number, the open-account browser is given the two H5 URLs stored in
        // CommCache under the keys shown and the AuthManager login JSON as bytes; otherwise the
        // user is sent to bind a phone number first.
        if (isTelBind) {
            startActivity(IntentFactory.createOpenAccountBrowserIntent(getContext(),
                    getString(R.string.open_account),
                    CommCache.H5ApiCache.getApiDetails()
                            .get("trader-webapi-user-login")
                            .getUrl(),
                    CommCache.H5ApiCache.getApiDetails()
                            .get("trader-api-userapi-realname")
                            .getUrl(),
                    AuthManager.toH5LoginJson()
                            .getBytes()));
        } else {
            startActivity(new Intent(this, BindTelActivity.class));
        }

    }

    @Override
    public void setRealNameInfo() {
        // Once real-name verification is done, the user goes straight to the agreement screen;
        // otherwise RealNameActivity opens with the same true flag ChoosePayCanalActivity uses.
        if (AuthManager.isRealNameDone()) {
            startActivity(new Intent(this, OpenAccountAgreementActivity.class));
        } else {
            startActivity(RealNameActivity.newIntent(this, true));
        }

    }

    /**
     * Routes by pay type: 0 opens ChoosePayCanalActivity, 1 shows the choose_zj message and stops,
     * 2 asks the presenter for real-name info, and any other value does nothing.
     */
    public void setPayType(int type) {
        switch (type) {
            case 0://未选择第三方
                startActivity(new Intent(this, ChoosePayCanalActivity.class));
                break;
            case 1:
                showFailMessage(R.string.choose_zj);
                break;
            case 2://已选择第三方 去实名
                presenter.loadRealNameInfo();
                break;
        }
    }

    @Override
    public void setAccountInfoSuccess() {
        // If login is not ready, SettingTradePwdActivity opens first and the submission waits for
        // a SetTradePwdSuccess event on the bus; otherwise the opening is submitted at once.
        if (!AuthManager.isLoginReady()) {
            startActivity(new Intent(this, SettingTradePwdActivity.class));
        } else {
            presenter.submitOpenAccount();
        }
    }


    @Override
    public void showLoading() {
        // The order matters here: other screens are told to finish, the cached trade data is
        // cleared and the MQTT clients connect for the new account, and then this screen closes.
        rxBus.post(new OpenAccountActivityFinishEvent());
        TradeCaches.clearAll();
        accountManager.connect();
        finish();
    }

    @Override
    public void initViews() {
        // Injection fills accountManager, which showLoading needs in order to connect after the
        // account is opened.
        this.component = DaggerAuthComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        this.component.inject(this);
    }
}
