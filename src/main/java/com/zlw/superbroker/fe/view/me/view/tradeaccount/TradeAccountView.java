/*
 * Callbacks that TradeAccountPresenter calls with its results: the balance model, whether a pay
 * password is set along with the in flag it was asked with (as openTransfer), and the lever change
 * result whatever its rc.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignUpdateLeverModel;

public interface TradeAccountView extends BaseView {

    void setBalance(ForeignBalanceModel foreignBalanceModel);

    void setIsSetPayPwd(boolean isSet, boolean openTransfer);

    void showLeverUpdate(ForeignUpdateLeverModel model);
}
