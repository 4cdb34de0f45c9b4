/*
 * Shows the selected account's open positions. queryAccountPositions fetches them from the trade
 * service, stores them in PositionCache, converts each depute time with TimeConverter.toLocalTime,
 * sorts them newest-first and hands them to the view. bindSource subscribes to an RxBus on the
 * main thread, where login, exit and a successful StatusPair trigger a new query, a
 * ForeignPositionUpdateEvent redraws from cache, and a ForeignUpdPositionModel is passed straight
 * to the view. bindSource must run before any successful query, because the success path posts on
 * source. resume only redraws from the cache and makes no request.
 */
package com.zlw.superbroker.fe.view.trade.view.position;

import com.zlw.superbroker.fe.base.event.ForeignPositionUpdateEvent;
import com.zlw.superbroker.fe.base.event.UpdatePageTitleEvent;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.cache.StatusPair;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches.PositionCache;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPositionModel;
import com.zlw.superbroker.fe.view.auth.event.LoginEvent;
import com.zlw.superbroker.fe.view.me.event.ExitEvent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 持仓列表页
 */

public class PositionPresenter extends BasePresenter2<PositionView> {
    /**
     * Set by bindSource; the success path of queryAccountPositions posts on it, so it must not be
     * null by then.
     */
    RxBus source;

    /**
     * Each call adds one more subscription to the bus, so calling it twice would handle every
     * event twice.
     */
    void bindSource(RxBus source) {
        this.source = source;
        addSubscription(source.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber2<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object event) {
                        // Login and exit both refetch from the server. A StatusPair triggers a
                        // refetch only when its flag is true, and the view is told the trade
                        // completed before the request starts.
                        if (event instanceof LoginEvent) {
                            queryAccountPositions();
                        } else if (event instanceof StatusPair) {
                            if (((StatusPair) event).getFlag()) {
                                view.onTradeComplete();
                                queryAccountPositions();
                            }
                        } else {
                            // These checks are separate ifs rather than else-ifs, so an object
                            // matching more than one type runs every matching branch.
                            if (event instanceof ForeignUpdPositionModel) {
                                ForeignUpdPositionModel model = (ForeignUpdPositionModel) event;
                                view.setUpdPositionModel(model);
                            }

                            if (event instanceof ForeignPositionUpdateEvent) {
                                // 缓存已刷新，重新读取最新数据并重绘
                                showPositions(PositionCache.getPositionList());
                            }

                            if (event instanceof ExitEvent) {
                                queryAccountPositions();
                            }
                        }
                    }
                }));
    }

    void refreshPositions() {
        // Without an account list nothing is drawn, and the view keeps whatever it showed before.
        if (AuthManager.hasAidList())
            // 读取缓存的持仓列表数据并展示
            showPositions(PositionCache.getPositionList());
    }

    /**
     * 查询账户持仓信息
     *
     */
    void queryAccountPositions() {
        // The same guard as refreshPositions: when it fails, no request is made and the view is
        // left unchanged.
        if (AuthManager.hasAidList())
            addSubscription(TradeRequests.queryPositions((int) AuthManager.getUserId(), AuthManager.getSelectedAidId(), AuthManager.getLc())
                    .subscribe(new LoadDataSubscriber2<ForeignPositionListModel>() {
                        @Override
                        public void onNext(ForeignPositionListModel positionList) {
                            handlePositionList(positionList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.showError(e);
                        }

                        public void handlePositionList(ForeignPositionListModel positionList) {
                            // The model is cached before the loop below rewrites its depute times.
                            PositionCache.setPositionList(positionList);

                            // 格式化持仓数据
                            List<ForeignPositionModel> list = positionList.getData();
                            if (list.size() > 0) {
                                for (ForeignPositionModel model : list) {
                                    // Each entry's depute time is replaced in place by its
                                    // converted value, so the later sort orders entries by the
                                    // converted times.
                                    model.setDeputeTime(TimeConverter.toLocalTime(model.getDeputeTime()));
                                }
                            }

                            // 返回持仓记录
                            showPositions(positionList);
                            // Posted only after the view has the list; this dereferences source,
                            // which is why bindSource has to come first.
                            source.post(new UpdatePageTitleEvent("fe", "position"));
                        }
                    }));
    }

    /**
     * 平仓
     *
     * @param iid
     * @param volume
     */
    void queryPosition(String iid, double price, double volume) {
        // Sends a close request for instrument iid at the given price and volume on the selected
        // account; the shown result handler does not refresh the list or notify the view.
        addSubscription(TradeRequests.closeTrade((int) AuthManager.getUserId(), AuthManager.getSelectedAidId(), AuthManager.getLc(), iid, price, volume)
                .subscribe(new LoadDataSubscriber2<ReturnModel>() {
                    @Override
                    public void onNext(ReturnModel result) {
                        handleResult(result);
                    }

                    public void handleResult(ReturnModel result) {

                    }
                }));
    }

    /**
     * 展示持仓列表
     *
     * @param list
     */
    public void showPositions(ForeignPositionListModel list) {
        // A null model is ignored, leaving the current display in place.
        if (list != null) {
            // Sorts the model's own list in place, so the view receives the reordered entries.
            sortByDeputeTime(list.getData());
            view.setPositionInfo(list);
        }
    }

    private void sortByDeputeTime(List<ForeignPositionModel> positionList) {
        // Null or empty lists are left untouched.
        if (positionList != null && positionList.size() != 0) {
            // 按委托时间倒序排列
            Collections.sort(positionList, new Comparator<ForeignPositionModel>() {
                @Override
                public int compare(ForeignPositionModel a, ForeignPositionModel b) {
                    // Swapping the arguments gives descending order: with a=100 and b=200,
                    // Long.compare(200, 100) returns 1, so the entry with time 200 comes first.
                    // Entries with equal times keep their relative order because Collections.sort
                    // is stable.
                    return Long.compare(b.getDeputeTime(), a.getDeputeTime());
                }
            });
        }
    }

    @Override
    public void resume() {
        // Only the cached list is redrawn here; fresh data comes from queryAccountPositions or
        // from bus events.
        super.resume();
        refreshPositions();
    }
}
