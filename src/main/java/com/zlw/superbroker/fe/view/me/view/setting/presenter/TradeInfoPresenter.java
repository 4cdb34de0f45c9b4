/*
 * Presenter that reloads trading account info for an account id and, after a fixed delay, hands
 * that id to a TradeInfoView. updateTradeInfo shows a loading indicator, disconnects the
 * AccountManager, fires a request to load account info and starts a two-second timer; the request
 * and the timer run independently. The view is updated when the timer fires, not when the request
 * finishes.
 */
package com.zlw.superbroker.fe.view.me.view.setting.presenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.account.AccountManager;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FEResult;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.view.me.view.setting.view.TradeInfoView;

public class TradeInfoPresenter extends BasePresenter2<TradeInfoView> {

    /**
     * Account connection manager; it is disconnected before each reload and reconnected on a timer
     * error.
     */
    AccountManager repository;


    @Inject
    public TradeInfoPresenter(AccountManager repository) {
        this.repository = repository;
    }


    public void updateTradeInfo(final int aid) {
        showLoading3();
        repository.disconnect();
        // The aid is resolved through AuthManager.getAid first; the result in onNext is discarded,
        // so this request has no effect on when the view is updated.
        addSubscription(TradeRequests.loadFeInfos(AuthManager.getAid(aid)).subscribe(new DefaultSubscriber<FEResult>() {
            @Override
            public void onNext(FEResult result) {
            }
        }));
        // The timer result is delivered on the Android main thread, so hiding the indicator and
        // updating the view happen on the UI thread.
        addSubscription(Observable
                .timer(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Long>() {
                    @Override
                    public void onNext(Long value) {
                        onTimerFinished(value);
                    }

                    // The emitted Long is not used; aid comes from the enclosing method's final
                    // parameter.
                    public void onTimerFinished(Long aLong) {
                        hideLoadingIndicator();
                        view.setTradeInfo(aid);
                    }

                    // After the base error handling, the account manager is reconnected.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        repository.connect();
                    }

                }));
    }

}
