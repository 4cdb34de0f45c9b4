/*
 * Receives the result of a balance query for a TradeFacadePresenter and passes a non-null model to
 * that presenter's view; null results are dropped.
 */
package com.zlw.superbroker.fe.view.trade.view;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;

class BalanceSubscriber extends BasePresenter2<TradeFacadeView>.LoadDataSubscriber2<ForeignBalanceModel> {

  final TradeFacadePresenter presenter;

  BalanceSubscriber(TradeFacadePresenter presenter) {
    // presenter.super() makes the given presenter the enclosing instance of this inner subscriber
    // class.
    presenter.super();
    this.presenter = presenter;
  }

  @Override public void onNext(ForeignBalanceModel o) {
    handleBalance((ForeignBalanceModel) o);
  }

  public void handleBalance(ForeignBalanceModel foreignBalanceModel) {
    if (foreignBalanceModel != null) {
      presenter.view.setBalanceInfo(foreignBalanceModel);
    }
  }
}
