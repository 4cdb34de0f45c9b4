/*
 * Callbacks for the presenter's subscribers: setBalance receives a queried account balance, and
 * setLever receives the result of a lever update.
 */
package com.zlw.superbroker.fe.view.trade.view.account;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignUpdateLeverModel;

public interface ForeignFundingView extends BaseView
{
    void setBalance(ForeignBalanceModel balance);

    void setLever(ForeignUpdateLeverModel leverModel);
}
