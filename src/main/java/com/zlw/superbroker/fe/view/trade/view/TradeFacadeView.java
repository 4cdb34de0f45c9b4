/*
 * Lists the calls that TradeFacadePresenter and BalanceSubscriber make on the trade home screen: a
 * full balance snapshot, a pushed balance update, an account change, a tab title refresh and the
 * end of the retry state.
 */
package com.zlw.superbroker.fe.view.trade.view;

import com.zlw.superbroker.fe.base.event.UpdatePageTitleEvent;
import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignBalanceMqModel;

public interface TradeFacadeView extends BaseView {

  void setBalanceInfo(ForeignBalanceModel foreignBalanceModel);

  void onBalanceMqUpdate(ForeignBalanceMqModel foreignBalanceMqModel);

  void onAccountChanged();

  void onUpdatePageTitle(UpdatePageTitleEvent event);

  void hideRetryView();
}
