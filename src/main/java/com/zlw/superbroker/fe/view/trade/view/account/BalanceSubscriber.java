/*
 * Receives the result of the presenter's balance query, hides the presenter's loading indicator
 * and passes the balance model on to the funding view's setBalance.
 */
package com.zlw.superbroker.fe.view.trade.view.account;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;

class BalanceSubscriber extends BasePresenter2<ForeignFundingView>.LoadDataSubscriber2<ForeignBalanceModel>
{
    private final ForeignFundingPresenter presenter;

    BalanceSubscriber(ForeignFundingPresenter presenter)
    {
        // The qualified super call makes the given presenter the enclosing instance of this inner
        // subscriber class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ForeignBalanceModel o)
    {
        handleBalance((ForeignBalanceModel) o);
    }

    public void handleBalance(ForeignBalanceModel foreignAssertModel)
    {
        presenter.hideLoadingIndicator();
        presenter.view.setBalance(foreignAssertModel);
    }
}
