/*
 * Carries out the search screen's requests. Each method starts an RxJava call through PriceApi or
 * TradeRequests, registers it with addSubscription, and on success hands the result to the
 * SearchView held in view. subscribeEvents listens on the shared RxBus for position events. The
 * add and remove calls update QuoteCache.OptionalCache before telling the view, so later search
 * results show the right selection.
 */
package com.zlw.superbroker.fe.view.market.search;

import com.zlw.superbroker.fe.base.event.ForeignPositionUpdateEvent;
import com.zlw.superbroker.fe.base.event.GetPositionEvent;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.PriceApi;
import com.zlw.superbroker.fe.data.price.cache.QuoteCache;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.data.price.model.SearchHotModel;
import com.zlw.superbroker.fe.data.price.model.SearchModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter2<SearchView> {

    void subscribeEvents(RxBus bus) {
        // observeOn moves bus events onto the Android main thread so showLoading can touch views.
        addSubscription(bus.toObservable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new LoadDataSubscriber2<Object>() {

                @Override public void onNext(Object event) {
                    // Only GetPositionEvent and ForeignPositionUpdateEvent trigger a refresh; all
                    // other bus traffic, including the OptionalEvent the activity posts, is
                    // ignored.
                    if (event instanceof GetPositionEvent
                        || event instanceof ForeignPositionUpdateEvent) {
                        view.showLoading();
                    }
                }
            }));
    }

    void searchInstruments(String keyWord) {
        // Sends the user id, AuthManager.getLc() and the keyword as given. Each result goes
        // straight to setSearchView, which sets selection flags from QuoteCache.OptionalCache.
        addSubscription(PriceApi.getSearchList2((int) AuthManager.getUserId(),
            AuthManager.getLc(), keyWord).subscribe(new LoadDataSubscriber2<SearchModel>() {

            @Override public void onNext(SearchModel result) {
                handleSearchResult((SearchModel) result);
            }

            public void handleSearchResult(SearchModel searchModel) {
                view.setSearchView(searchModel);
            }
        }));
    }

    void loadHotKeywords() {
        addSubscription(PriceApi.searchHot2().subscribe(new LoadDataSubscriber2<SearchHotModel>() {
            @Override public void onNext(SearchHotModel result) {
                handleHotKeywords((SearchHotModel) result);
            }

            public void handleHotKeywords(SearchHotModel result) {
                // Keeps the server's order, mapping each entry to its keyword string, so an empty
                // data list yields an empty tag list.
                List<String> hotKeywords = new ArrayList<String>();
                for (SearchHotModel.HotEntity entity : result.getData()) {
                    hotKeywords.add(entity.getKeyWord());
                }
                view.showHotKeywords(hotKeywords);
            }
        }));
    }

    void deleteOptional(String instrumentId) {
        addSubscription(PriceApi.deleteOptional2(instrumentId)
            .subscribe(new LoadDataSubscriber2<OptionalReturnModel>() {

                @Override public void onNext(OptionalReturnModel result) {
                    handleDeleteResult((OptionalReturnModel) result);
                }

                public void handleDeleteResult(OptionalReturnModel result) {
                    // The cache is updated before the view, so any later setSearchView no longer
                    // marks this instrument as selected.
                    QuoteCache.OptionalCache.removeCode(result.getInstrumentId());
                    view.setDeleteOptional(result);
                }
            }));
    }

    void addOptional(String instrumentId) {
        addSubscription(PriceApi.addOptional2(instrumentId)
            .subscribe(new LoadDataSubscriber2<OptionalReturnModel>() {
                @Override public void onNext(OptionalReturnModel result) {
                    handleAddResult((OptionalReturnModel) result);
                }

                public void handleAddResult(OptionalReturnModel result) {
                    // Same order as in deleteOptional: the cache gains the id before the view
                    // flips the row.
                    QuoteCache.OptionalCache.addCode(result.getInstrumentId());
                    view.setAddOptional(result);
                }
            }));
    }

    void placeOrder(String name, String code, double lot, double orderPrice, double upLimit,
        double dnLimit, int decimal) {
        // The lot passes through NumberFormatUtils.roundDouble with 2 digits, and the order, upper
        // and lower prices pass through it with decimal digits, so an instrument quoted with
        // decimal 3 has all three prices sent at 3 digits. The account id comes from
        // AuthManager.getSelectedAidId.
        addSubscription(TradeRequests.placeOrder(AuthManager.getSelectedAidId(), name,
            code, AppConfig.OrderKeys.statusTwo, NumberFormatUtils.roundDouble(lot, 2),
            NumberFormatUtils.roundDouble(orderPrice, decimal),
            NumberFormatUtils.roundDouble(upLimit, decimal),
            NumberFormatUtils.roundDouble(dnLimit, decimal), 0L).subscribe(
            new LoadDataSubscriber2<ReturnModel>() {
                @Override public void onNext(ReturnModel result) {
                    handleOrderResult((ReturnModel) result);
                }

                public void handleOrderResult(ReturnModel orderReturnModel) {

                }
            }));
    }
}
