/*
 * Runs the trade account screen's three server calls as subscriptions registered through
 * addSubscription, and pushes each result to the TradeAccountView held in view. The balance and
 * pay-password queries call showLoading3 and use LoadDataSubscriber2. The lever change uses
 * DefaultSubscriber with no loading call, and on success it chains into loadBalance so the
 * balances are reloaded after the change.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.pay.PayApi;
import com.zlw.superbroker.fe.data.pay.model.PayPwdBaseResult;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignUpdateLeverModel;

/**
 * Balance, lever and pay-password queries of the trade account screen.
 */
public class TradeAccountPresenter extends BasePresenter2<TradeAccountView> {

    public void loadBalance() {
        showLoading3();
        addSubscription(TradeRequests.queryBalance().subscribe(new LoadDataSubscriber2<ForeignBalanceModel>() {
            @Override
            public void onNext(ForeignBalanceModel model) {
                view.setBalance(model);
            }
        }));
    }

    /**
     * Asks whether a pay password is set; {@code in} tells money in from money out.
     */
    public void checkPayPassword(final boolean in) {
        showLoading3();
        addSubscription(PayApi.queryPayPwd2().subscribe(new LoadDataSubscriber2<PayPwdBaseResult>() {
            @Override
            public void onNext(PayPwdBaseResult result) {
                // Only an rc equal to PayPwdBaseResult.SUCCESS counts as set, and any other code
                // is passed as not set; equals is called on the constant, so a null rc gives false
                // rather than an exception.
                view.setIsSetPayPwd(PayPwdBaseResult.SUCCESS.equals(result.getRc()), in);
            }
        }));
    }

    public void updateLever(int lever) {
        // The user id is narrowed to int for the request, while account id and lc come from the
        // current AuthManager session.
        addSubscription(TradeRequests.updateLeverage((int) AuthManager.getUserId(),
                AuthManager.getSelectedAidId(), AuthManager.getLc(), lever)
                .subscribe(new DefaultSubscriber<ForeignUpdateLeverModel>() {
                    @Override
                    public void onNext(ForeignUpdateLeverModel model) {
                        // The result reaches the view whatever its rc, so the view has to show a
                        // refusal itself.
                        view.showLeverUpdate(model);
                        // Only rc 0 reloads the balance; a refused change leaves the shown
                        // balances as they were.
                        if (model.getRc() == 0) {
                            loadBalance();
                        }
                    }
                }));
    }
}
