/*
 * Keeps the trade home view in step with events from a shared RxBus and with balance queries. The
 * constructor subscribes at once and keeps the subscription through addSubscription, so events are
 * handled on the main thread for as long as that subscription lives. Trade, position and
 * pending-order events for the selected account, and a StatusPair whose flag is true, start a
 * fresh balance query whose result BalanceSubscriber passes to the view. Pushed balances, page
 * title events, exit events and the end of account opening go to view methods.
 */
package com.zlw.superbroker.fe.view.trade.view;

import com.zlw.superbroker.fe.base.event.UpdatePageTitleEvent;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.base.model2.RxBusSubscriber;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddTradeModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignBalanceMqModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignChangeSymModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignDelPendingModel;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountActivityFinishEvent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;
import com.zlw.superbroker.fe.view.me.event.ExitEvent;

import rx.android.schedulers.AndroidSchedulers;

public class TradeFacadePresenter extends BasePresenter2<TradeFacadeView> {

  /**
   * A single bus that carries both account-data pushes and screen events.
   */
  private RxBus store;

  public TradeFacadePresenter(RxBus store) {
    this.store = store;

    subscribeEvents();
  }

  private void subscribeEvents() {
    // observeOn puts every handler on the main thread, where the view calls below must run.
    addSubscription(store.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new RxBusSubscriber<Object>() {
      @Override public void onEvent(Object o) {
        // Branches are tried in order with instanceof; an object that matches none of them is
        // ignored.
        if (o instanceof ForeignAddPositionModel) {
          ForeignAddPositionModel model = (ForeignAddPositionModel) o;
          // Balance is reloaded when the event is for the selected aid. The same test is used for
          // the three branches below.
          if (AuthManager.getSelectedAidId() == model.getAid()) {
            refreshBalance();
          }
        } else if (o instanceof ForeignAddTradeModel) {
          ForeignAddTradeModel model = (ForeignAddTradeModel) o;
          if (AuthManager.getSelectedAidId() == model.getAid()) {
            refreshBalance();
          }
        } else if (o instanceof ForeignAddPendingModel) {
          ForeignAddPendingModel model = (ForeignAddPendingModel) o;
          if (AuthManager.getSelectedAidId() == model.getAid()) {
            refreshBalance();
          }
        } else if (o instanceof ForeignDelPendingModel) {
          ForeignDelPendingModel model = (ForeignDelPendingModel) o;
          if (AuthManager.getSelectedAidId() == model.getAid()) {
            refreshBalance();
          }
        } else if (o instanceof ForeignBalanceMqModel) {
          ForeignBalanceMqModel model = (ForeignBalanceMqModel) o;
          // A pushed balance is applied only when it matches the selected aid.
          if (model.getAid() == AuthManager.getSelectedAidId()) {
            view.onBalanceMqUpdate(model);
          }
        } else if (o instanceof StatusPair) {
          // Only a true flag reloads the balance; false does nothing.
          if (((StatusPair) o).getFlag()) {
            refreshBalance();
          }
        } else if (o instanceof ForeignChangeSymModel) {

        } else if (o instanceof UpdatePageTitleEvent) {
          UpdatePageTitleEvent event = (UpdatePageTitleEvent) o;
          view.onUpdatePageTitle(event);
        } else if (o instanceof OpenAccountSuccessEvent) {

        } else if (o instanceof ExitEvent) {
          view.onAccountChanged();
        } else if (o instanceof OpenAccountActivityFinishEvent) {
          view.hideRetryView();
        }
      }
    }));
  }

  public void refreshBalance() {
    // With no aid the query is skipped, and the view keeps whatever it last showed.
    if (AuthManager.hasAidList()) {
      addSubscription(TradeRequests.queryBalance().subscribe(new BalanceSubscriber(this)));
    }
  }

}
