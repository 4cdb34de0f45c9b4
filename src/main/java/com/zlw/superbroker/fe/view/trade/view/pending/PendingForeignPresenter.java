/*
 * Drives the foreign pending-order screen: it listens on a shared RxBus, fetches the pending
 * orders for the selected account and pushes results to a PendingForeignView. subscribeEvents
 * stores the bus and reacts on the main thread to login, status, exit, cache-update and price
 * events, several of which call refreshPending. refreshPending sorts the fetched list newest
 * first, hands it to the view, writes it into TradeCaches.PendingOrderCache and posts a page-title
 * update on the stored bus, so subscribeEvents has to run before any refresh completes. resume
 * also refreshes, and loadPendingByInstrument sends a cancel request and reports success to the
 * view.
 */
package com.zlw.superbroker.fe.view.trade.view.pending;

import com.zlw.superbroker.fe.base.event.UpdateForeignPendingEvent;
import com.zlw.superbroker.fe.base.event.UpdatePageTitleEvent;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;
import com.zlw.superbroker.fe.view.auth.event.LoginEvent;
import com.zlw.superbroker.fe.view.me.event.ExitEvent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PendingForeignPresenter extends BasePresenter2<PendingForeignView> {

    /**
     * Set only by subscribeEvents; refreshPending posts on it after each successful fetch.
     */
    RxBus eventBus;

    /**
     * 订阅事件
     */
    void subscribeEvents(RxBus eventBus) {
        this.eventBus = eventBus;
        // Observed on the main thread so every view call in this handler runs on the UI thread.
        addSubscription(eventBus.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadDataSubscriber2<Object>() {

            @Override
            public void onNext(Object o) {
                // A login refetches the list and skips every other check.
                if (o instanceof LoginEvent) {
                    refreshPending();
                } else {
                    // A StatusPair only counts when its flag is true; the view is reset first and
                    // then reloaded from a fresh request.
                    if (o instanceof StatusPair && ((StatusPair) o).getFlag()) {
                        view.resetPending();
                        refreshPending();
                    }
                    if (o instanceof UpdateForeignPendingEvent) {
                        // Shows the list already held in the pending cache without sending a
                        // request.
                        view.setPending(TradeCaches.PendingOrderCache.getPendingList());
                    } else {
                        if (o instanceof MqForeignPriceModel) {
                            MqForeignPriceModel model = (MqForeignPriceModel) o;
                            view.updatePrice(model);
                        }
                        if (o instanceof ExitEvent) {
                            refreshPending();
                        }
                    }
                }
            }
        }));
    }


    void refreshPending() {
        // Without an account list nothing is requested and the view keeps what it shows.
        if (AuthManager.hasAidList()) {
            // User and selected account are read at call time, so after an account switch the next
            // refresh fetches that account's orders.
            addSubscription(TradeRequests.queryPendingOrders((int) AuthManager.getUserId(), AuthManager.getSelectedAidId(),
                    AuthManager.getLc()).subscribe(new LoadDataSubscriber2<ForeignPendingListModel>() {
                @Override
                public void onNext(ForeignPendingListModel o) {
                    handlePendingList((ForeignPendingListModel) o);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.showError(e);
                }


                public void handlePendingList(ForeignPendingListModel model) {
                    // Sorting happens in place before the list reaches the view and the cache, so
                    // both hold the same order.
                    sortByDeputeTime(model.getData());
                    view.setPending(model);
                    TradeCaches.PendingOrderCache.setPendingList(model);
                    eventBus.post(new UpdatePageTitleEvent("fe", "pending"));
                }

            }));
        }
    }

    /**
     * 删除挂单
     */
    void loadPendingByInstrument(String instrumentId) {
        // Cancels by instrument for the current user and selected account. Any reply triggers
        // view.onCancelSuccess, and failures are left to LoadDataSubscriber2 rather than
        // showError, unlike refreshPending.
        addSubscription(TradeRequests.cancelPendingOrder((int) AuthManager.getUserId(), AuthManager.getSelectedAidId(),
                AuthManager.getLc(), instrumentId)
                .subscribe(new LoadDataSubscriber2<ReturnModel>() {
                    @Override
                    public void onNext(ReturnModel o) {
                        handleResult((ReturnModel) o);
                    }

                    public void handleResult(ReturnModel result) {
                        view.onCancelSuccess();
                    }
                }));
    }

    /**
     * 按委托时间从晚到早排序
     */
    private void sortByDeputeTime(List<ForeignPendingModel> pendingModelList) {
        // Null or empty lists are left as they are.
        if (pendingModelList == null || pendingModelList.size() == 0) {
            return;
        }

        // Sorts newest first.
        Collections.sort(pendingModelList, new Comparator<ForeignPendingModel>() {

            @Override
            public int compare(ForeignPendingModel lhs, ForeignPendingModel rhs) {
                // Arguments are swapped for a descending order: with lhs at deputeTime 200 and rhs
                // at 100, Long.compare(100, 200) is -1, so the 200 order comes first.
                return Long.compare(rhs.getDeputeTime(), lhs.getDeputeTime());
            }
        });
    }

    @Override
    public void resume() {
        super.resume();
        // Each resume refetches, so returning to the screen shows current orders.
        refreshPending();
    }



}
