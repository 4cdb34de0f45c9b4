/*
 * Loads the selected account's forex order history and hands it to the view sorted newest trade
 * first. loadData does nothing unless the auth manager reports an account list, and it runs on
 * every resume, so returning to the screen fetches the history again. A result goes through
 * sortByTradeTime before setTodayTransaction. A failure goes to the view's showError after the
 * base subscriber's own handling.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 外汇交易历史
 */
public class TransactionHistoryForeignPresenter extends BasePresenter2<TransactionHistoryForeignView> {

    private RxBus repository;

    void setRepository(RxBus repository) {
        this.repository = repository;
    }

    /**
     * 加载数据
     */
    void loadData() {
        if (AuthManager.hasAidList()) {
            // The user id is cast to int for the request; together with the selected account id
            // and the lc value, it chooses which history is queried.
            addSubscription(TradeRequests.queryOrderHistory((int) AuthManager.getUserId(),
                    AuthManager.getSelectedAidId(), AuthManager.getLc())
                    .subscribe(new LoadDataSubscriber2<ForeignTransitionListModel>() {
                        @Override
                        public void onNext(ForeignTransitionListModel foreignTransitionListModel) {
                            handleTransactionList(foreignTransitionListModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base error handling runs first, and then the view gets the error
                            // so it can stop its refresh spinner.
                            super.onError(e);

                            view.showError(e);
                        }

                        /**
                         * 处理交易历史记录
                         */
                        public void handleTransactionList(ForeignTransitionListModel foreignTransitionListModel) {
                            // Sorting is done in place on the list held by the model, so the view
                            // receives the same model already reordered.
                            sortByTradeTime(foreignTransitionListModel.getData());

                            view.setTodayTransaction(foreignTransitionListModel);
                        }
                    }));
        }
    }

    /**
     * 对交易历史按成交时间倒序排序
     */
    private void sortByTradeTime(List<ForeignTransitionModel> foreignTransitionModelList) {
        // Null or empty lists are left as they are; setTodayTransaction treats both as empty.
        if ((foreignTransitionModelList != null) && (foreignTransitionModelList.size() != 0)) {
            Collections.sort(foreignTransitionModelList, new Comparator<ForeignTransitionModel>() {
                // Long.compare avoids overflow from subtracting times: with o1 at 200 and o2 at
                // 100, Long.compare(100, 200) is negative, so the trade at 200 comes first.
                @Override
                public int compare(ForeignTransitionModel o1, ForeignTransitionModel o2) {
                    // Descending trade time, latest trade first.
                    return Long.compare(o2.getTradeTime(), o1.getTradeTime());
                }
            });
        }
    }

    @Override
    public void resume() {
        super.resume();
        // Each resume triggers a fresh load.
        loadData();
    }
}
