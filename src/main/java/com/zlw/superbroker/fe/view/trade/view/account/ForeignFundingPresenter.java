/*
 * Starts the balance query and the lever update requests and registers each subscription through
 * addSubscription. Results go to BalanceSubscriber or LeverSubscriber, which call back into the
 * funding view.
 */
package com.zlw.superbroker.fe.view.trade.view.account;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.trade.TradeRequests;

public class ForeignFundingPresenter extends BasePresenter2<ForeignFundingView>
{
    void loadBalance()
    {
        showLoading3();
        addSubscription(TradeRequests.queryBalance().subscribe(new BalanceSubscriber(this)));
    }

    void updateLever(int lever)
    {
        // No loading indicator is started for the lever update, and LeverSubscriber hides none.
        addSubscription(TradeRequests.updateLeverage((int) AuthManager.getUserId(),
                AuthManager.getSelectedAidId(), AuthManager.getLc(), lever)
                .subscribe(new LeverSubscriber(this)));
    }
}
