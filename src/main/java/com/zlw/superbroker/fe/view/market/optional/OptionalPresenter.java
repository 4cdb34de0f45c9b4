/*
 * Loads, reorders and deletes the user's watch-list entries through PriceApi, then hands the
 * sorted result to QuoteCache.OptionalCache and to the OptionalView. Requests carry the id from
 * AuthManager.getUserId narrowed to int, plus AuthManager.getLc. Two flags decide when a load
 * repeats: the presenter's own loaded field and the static AppConfig.optionalsChanged, which
 * removals set and a successful load clears. resume reloads when either flag asks for it, so a
 * deletion is picked up the next time the screen resumes. Each request is registered through
 * addSubscription.
 */
package com.zlw.superbroker.fe.view.market.optional;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.PriceApi;
import com.zlw.superbroker.fe.data.price.cache.QuoteCache;
import com.zlw.superbroker.fe.data.price.format.ModelExchange;
import com.zlw.superbroker.fe.data.price.model.AllListOptionalV2Model;
import com.zlw.superbroker.fe.data.price.model.OptionalModel;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.data.price.model.body.OrderCodeModel;
import com.zlw.superbroker.fe.data.price.model.body.PutDeleteAllOptionalsModel;
import com.zlw.superbroker.fe.data.price.model.body.PutOrderOptionalBodyModel;
import com.zlw.superbroker.fe.data.price.model.view.MarketBannerModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class OptionalPresenter extends BasePresenter2<OptionalView> {
    private RxBus requestManager;
    /**
     * Set only after a successful load; loadIfNeeded and resume skip the request while it is
     * true.
     */
    public boolean loaded = false;

    void setRequestManager(RxBus requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public void resume() {
        super.resume();
        // AppConfig.optionalsChanged is set true after a change to the watch list and cleared
        // after a load, so it forces one refetch when the list is shown again.
        if (!loaded || AppConfig.optionalsChanged) {
            loadOptionals();
        }
    }

    /**
     * Unlike resume, this ignores AppConfig.optionalsChanged, so it only fetches when no load has
     * succeeded yet.
     */
    public void loadIfNeeded() {
        if (!loaded) {
            loadOptionals();
        }
    }


    /**
     * Always fetches, whatever loaded or the changed flag say.
     */
    public void reload() {
        loadOptionals();
    }

    /**
     * Shows the loading indicator, then fetches the whole list; the success path below is the only
     * place that sets loaded to true.
     */
    final void loadOptionals() {
        showLoading3();
        addSubscription(PriceApi.getAllOptionals2((int) AuthManager.getUserId(), AuthManager.getLc()).subscribe(new LoadDataSubscriber2<AllListOptionalV2Model>() {

            @Override
            public void onNext(AllListOptionalV2Model o) {
                onOptionalsLoaded((AllListOptionalV2Model) o);
            }

            public void onOptionalsLoaded(AllListOptionalV2Model model) {
                // Order matters: flags are set before the view is updated, so a reentrant
                // resume call does not trigger another load.
                AppConfig.optionalsChanged = false;
                OptionalPresenter.this.loaded = true;
                // Entries are copied into a new list, so the sort below reorders this copy and not
                // the response's own list.
                List<OptionalModel> list = new ArrayList<>();
                List<OptionalModel> data = model.getData();
                // Each entry is passed to ModelExchange.changeOptionalModel in place before it is
                // copied and sorted.
                for (OptionalModel optinalModel : data) {
                    ModelExchange.changeOptionalModel(optinalModel);
                }
                list.addAll(data);
                // Sorting before caching means the cache and the view get the same order.
                OptionalPresenter.this.sortByOrder(list);
                QuoteCache.OptionalCache.replaceOptionals(list);
                OptionalPresenter.this.view.setRecyclerView(list);
            }
        }));
    }

    /**
     * Sends each quote's new position, counted from 1 in list order. For quotes [A, B, C] the body
     * holds (A,1), (B,2), (C,3). The response is only logged; neither the cache nor the view is
     * changed here.
     */
    void updateOrder(List<MarketBannerModel> newlyOrderedQuotes) {
        PutOrderOptionalBodyModel putOrderOptionalBodyModel = new PutOrderOptionalBodyModel();
        putOrderOptionalBodyModel.setUid((int) AuthManager.getUserId());
        putOrderOptionalBodyModel.setLc(AuthManager.getLc());
        List<OrderCodeModel> orderCodeModels = new ArrayList<>();
        for (int i = 0; i < newlyOrderedQuotes.size(); i++) {
            MarketBannerModel marketBannerModel = newlyOrderedQuotes.get(i);
            orderCodeModels.add(new OrderCodeModel(marketBannerModel.getCode(), i + 1));
        }
        putOrderOptionalBodyModel.setOptionalOrders(orderCodeModels);
        addSubscription(PriceApi.orderAllOptionals2(putOrderOptionalBodyModel).subscribe(new LoadDataSubscriber2<AllListOptionalV2Model>() {

            @SuppressLint("LongLogTag")
            @Override
            public void onNext(AllListOptionalV2Model o) {
                onOrderLogged((AllListOptionalV2Model)o);
            }

            @SuppressLint("LongLogTag")
            public void onOrderLogged(AllListOptionalV2Model putOrderOptionalBodyModel) {
                Log.i("putOrderOptionalBodyModel", "" + putOrderOptionalBodyModel);
            }



        }));
    }

    /**
     * Deletes one code. On success the entry leaves the cache and the view is told it succeeded;
     * on error the full list is reloaded and the view gets a null model with false.
     */
    void removeOptional(String code) {
        showLoading3();
        addSubscription(PriceApi.deleteOptional2(code).subscribe(new LoadDataSubscriber2<OptionalReturnModel>() {
            @Override
            public void onNext(OptionalReturnModel o) {
                onOptionalRemoved((OptionalReturnModel) o);
            }

            public void onOptionalRemoved(OptionalReturnModel model) {
                // Marks the list as stale so the next resume reloads from the server even
                // though loaded is true.
                AppConfig.optionalsChanged = true;
                // Removes by the instrument id that the server returned, not by the code passed
                // in.
                QuoteCache.OptionalCache.removeCode(model.getInstrumentId());
                OptionalPresenter.this.view.onOptionalChanged(model, true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadOptionals();
                OptionalPresenter.this.view.onOptionalChanged(null, false);
            }
        }));
    }

    /**
     * An empty map returns at once, with no loading indicator and no request. The response holds
     * the list that remains, which replaces the cache and the view in the same way a load does.
     */
    void deleteAllOptionals(@NonNull Map<String, List<String>> codesMap) {
        if (codesMap.size() == 0) return;
        PutDeleteAllOptionalsModel model = new PutDeleteAllOptionalsModel((int) AuthManager.getUserId(), AuthManager.getLc(), codesMap);
        showLoading3();
        addSubscription(PriceApi.deleteAllOptionals2(model).subscribe(new LoadDataSubscriber2<AllListOptionalV2Model>() {
            @Override
            public void onNext(AllListOptionalV2Model o) {
                onOptionalsReset((AllListOptionalV2Model) o);
            }

            public void onOptionalsReset(AllListOptionalV2Model model) {
                // Unlike a load, this sets the changed flag and leaves loaded as it was, so the
                // next resume fetches again.
                AppConfig.optionalsChanged = true;
                List<OptionalModel> list = new ArrayList<>();
                List<OptionalModel> data = model.getData();
                for (OptionalModel optinalModel : data) {
                    ModelExchange.changeOptionalModel(optinalModel);
                }
                list.addAll(data);
                sortByOrder(list);
                QuoteCache.OptionalCache.replaceOptionals(list);
                OptionalPresenter.this.view.setRecyclerView(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any failure falls back to a full reload so the view matches the server again.
                loadOptionals();
            }
        }));
    }

    /**
     * The amount is rounded to 2 decimals and the three prices to precise decimals. For example,
     * with precise 4 a trigger price of 1.234567 becomes about 1.2346. The result is not used.
     */
    void placeOrder(String instrumentId, String aidId, double orderAmount, double triggerPrice, double stopLossPrice, double stopProfitPrice, int precise) {
        addSubscription(TradeRequests.placeOrder(AuthManager.getSelectedAidId(), instrumentId, aidId, AppConfig.OrderKeys.statusTwo, NumberFormatUtils.roundDouble(orderAmount, 2), NumberFormatUtils.roundDouble(triggerPrice, precise), NumberFormatUtils.roundDouble(stopLossPrice, precise), NumberFormatUtils.roundDouble(stopProfitPrice, precise), 0L).subscribe(new LoadDataSubscriber2<ReturnModel>() {
            @Override
            public void onNext(ReturnModel o) {
                onOrderPlaced((ReturnModel) o);
            }

            public void onOrderPlaced(ReturnModel model) {

            }
        }));
    }

    /**
     * Sorts ascending by getOrder, so orders 3, 1, 2 become 1, 2, 3. A null or empty list is left
     * as it is.
     */
    private void sortByOrder(List<OptionalModel> list) {
        if (list == null || list.size() == 0) return;
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareOrder((OptionalModel) o1, (OptionalModel) o2);
            }

            public int compareOrder(OptionalModel o1, OptionalModel o2) {
                // Equal orders compare as 0, so the stable sort keeps their relative position.
                return o1.getOrder() > o2.getOrder() ? 1 : (o1.getOrder() < o2.getOrder() ? -1 : 0);
            }
        });
    }
}
