/*
 * Receives the result of a lever update request and passes it unchanged to the view's setLever,
 * which checks the result code itself.
 */
package com.zlw.superbroker.fe.view.trade.view.account;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.trade.model.ForeignUpdateLeverModel;

class LeverSubscriber extends BasePresenter2<ForeignFundingView>.LoadDataSubscriber2<ForeignUpdateLeverModel>
{
    private final ForeignFundingPresenter presenter;

    LeverSubscriber(ForeignFundingPresenter presenter)
    {
        // The qualified super call makes the given presenter the enclosing instance of this inner
        // subscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ForeignUpdateLeverModel o)
    {
        handleLeverUpdate((ForeignUpdateLeverModel) o);
    }

    public void handleLeverUpdate(ForeignUpdateLeverModel foreignUpdateLeverModel)
    {
        // Unlike BalanceSubscriber, this hides no loading indicator.
        presenter.view.setLever(foreignUpdateLeverModel);
    }
}
