/*
 * Presenter that sends account balance, quote, variety and order requests for an order screen and
 * hands the results to the attached FeOrderView. Each public method builds one observable from
 * TradeRequests or PriceApi, subscribes with a callback that forwards the result to view, and
 * registers the Subscription through addSubscription. The four order-changing methods first pass
 * isNetConnected, which stops them and tells the view when AppConfig.showLiveEntry is false.
 * Prices sent with orders are rounded to decimalPlaces, so setDecimalPlaces should be called
 * before any order method; until then the field is 0.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.price.PriceApi;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceListModel;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignVarieyBeanListModel;
import com.zlw.superbroker.fe.data.trade.model.GetPointValResultModel;
import com.zlw.superbroker.fe.data.trade.model.ReturnModel;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light.FeOrderView;

import rx.Subscription;

/**
 * Several order fragments receive instances of this presenter by injection; view is the
 * FeOrderView inherited from BasePresenter2.
 */
public class FeOrderPresenter extends BasePresenter2<FeOrderView> {
    /**
     * Places used when rounding prices, take-profit and stop-loss levels before sending; volumes
     * always use 2 instead. It stays 0 until setDecimalPlaces runs, so a price of 1.2345 would go
     * out rounded to 0 places.
     */
    private int decimalPlaces;

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    /**
     * 账户余额
     */
    public void loadBalance(int pid) {
        Subscription subscription = TradeRequests.queryBalance()
                .subscribe(new LoadDataSubscriber2<ForeignBalanceModel>() {

                    @Override
                    public void onNext(ForeignBalanceModel foreignBalanceModel) {
                        // A null result is dropped rather than passed to setBalance, and with no
                        // onError override here, failures go only to LoadDataSubscriber2's own
                        // handling.
                        if (foreignBalanceModel != null) {
                            view.setBalance(foreignBalanceModel);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 当前品种行情
     */
    public void loadPrice(String varietyCode) {
        Subscription subscription = PriceApi.getLastTickPrice(varietyCode)
                .subscribe(new LoadDataSubscriber2<ForeignTickPriceListModel>() {
                    @Override
                    public void onNext(ForeignTickPriceListModel foreignTickPriceListModel) {
                        if (foreignTickPriceListModel != null && foreignTickPriceListModel.getData() != null) {
                            // Only the first element of the returned tick list reaches the view.
                            view.setFePrice(foreignTickPriceListModel.getData().get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the subscriber's own error handling happens
                        // before the view is told the request failed.
                        super.onError(e);
                        view.onRequestFailed();
                    }
                });
        addSubscription(subscription);
    }

    public void loadVarieties(int pid) {
        // The user id from AuthManager is narrowed to int by a cast, and AuthManager.getLc() is
        // sent as the third query argument.
        Subscription subscription = TradeRequests.queryVarieties((int) AuthManager.getUserId(), pid, AuthManager.getLc())
                .subscribe(new LoadDataSubscriber2<ForeignVarieyBeanListModel>() {

                    @Override
                    public void onNext(ForeignVarieyBeanListModel foreignVarieyBeanListModel) {
                        // The cache is filled before onVarietiesLoaded, so a view that reads
                        // TradeCaches.VarietyCache when notified sees the new varieties.
                        TradeCaches.VarietyCache.addVarieties(foreignVarieyBeanListModel.getData());
                        view.onVarietiesLoaded();
                    }
                });
        addSubscription(subscription);
    }
    /**
     *
     * @param pid 账户id
     * @param varietyCode  品种代码
     * @param sprofit 止盈
     * @param sloss 止损
     */
    public void placeOrder(int pid, String varietyCode, String orderDir, String operation,
                              double volume, double price, double sprofit,
                              double sloss, long expTime) {
        if (!isNetConnected()) {
            // No request is made; isNetConnected has already told the view through
            // setNoNetConnect.
            return;
        }

        // Volume is rounded to 2 places while price, take-profit and stop-loss use decimalPlaces;
        // with decimalPlaces 5, volume 0.123 is sent rounded to 2 places and price 1.234567 to 5.
        Subscription subscription = TradeRequests.placeOrder(pid, varietyCode, orderDir, operation,
                NumberFormatUtils.roundDouble(volume, 2), NumberFormatUtils.roundDouble(price, decimalPlaces),
                NumberFormatUtils.roundDouble(sprofit, decimalPlaces), NumberFormatUtils.roundDouble(sloss, decimalPlaces), expTime)
                .subscribe(new LoadDataSubscriber2<ReturnModel>() {
                    @Override
                    public void onNext(ReturnModel returnModel) {
                        view.onOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onRequestFailed();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 修改订单
     */
    public void modifyOrder(int pid, String orderId, double newOrderPrice, double stopProfit, double stopLoss, long expiredTime) {
        if (!isNetConnected()) {
            return;
        }

        // Unlike placeOrder, this request also carries the user id and AuthManager.getLc(), and it
        // subscribes with LoadDataSubscriber rather than LoadDataSubscriber2.
        Subscription subscription = TradeRequests.updatePendingOrder((int) AuthManager.getUserId(), pid, AuthManager.getLc(),
                orderId, NumberFormatUtils.roundDouble(newOrderPrice, decimalPlaces),
                NumberFormatUtils.roundDouble(stopProfit, decimalPlaces), NumberFormatUtils.roundDouble(stopLoss, decimalPlaces), expiredTime)
                .subscribe(new LoadDataSubscriber<ReturnModel>() {
                    @Override
                    public void onNext(ReturnModel returnModel) {
                        view.onModifySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onRequestFailed();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 修改挂单
     */
    public void modifyPendingOrder(int pid, String orderId, double newOrderPrice, double newLimitPrice) {
        if (!isNetConnected()) {
            return;
        }

        // Only the order price and limit price are sent, both rounded to decimalPlaces; success is
        // reported through the same onModifySuccess as modifyOrder.
        Subscription subscription = TradeRequests.setLimitPrice((int) AuthManager.getUserId(), pid, AuthManager.getLc(),
                orderId,  NumberFormatUtils.roundDouble(newOrderPrice, decimalPlaces), NumberFormatUtils.roundDouble(newLimitPrice, decimalPlaces))
                .subscribe(new LoadDataSubscriber2<ReturnModel>() {
                    @Override
                    public void onNext(ReturnModel returnModel) {
                        view.onModifySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onRequestFailed();
                    }
                });
        addSubscription(subscription);
    }

    public void amendOrder(int pid, String orderId, double pendingPrice, double volume) {
        if (!isNetConnected()) {
            return;
        }

        // Sends a closeTrade request with the rounded pendingPrice and a volume rounded to 2
        // places; success goes to onOrderSuccess, the same callback placeOrder uses.
        Subscription subscription = TradeRequests.closeTrade((int) AuthManager.getUserId(), pid, AuthManager.getLc(),
                orderId, NumberFormatUtils.roundDouble(pendingPrice, decimalPlaces), NumberFormatUtils.roundDouble(volume, 2))
                .subscribe(new LoadDataSubscriber2<ReturnModel>() {
                    @Override
                    public void onNext(ReturnModel returnModel) {
                        view.onOrderSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onRequestFailed();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * varietyCode is final so the anonymous subscriber can read it when the point value arrives.
     */
    public void loadPointValue(int pid, final String varietyCode) {
        Subscription subscription = TradeRequests.queryPointValue(pid, varietyCode)
                .subscribe(new LoadDataSubscriber2<GetPointValResultModel>() {
                    @Override
                    public void onNext(GetPointValResultModel getPointValResultModel) {
                        view.setPointVal(getPointValResultModel);

                        // Loading the quote only after the point value arrives means setPointVal
                        // reaches the view before setFePrice, and if the point-value request fails
                        // no quote is loaded.
                        loadPrice(varietyCode);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The answer rests only on the AppConfig.showLiveEntry flag; when it is false the view is told
     * through setNoNetConnect before false is returned.
     */
    private boolean isNetConnected() {
        Log.d("jdoe", "checkNetConnect: " + AppConfig.showLiveEntry);
        if (!AppConfig.showLiveEntry) {
            view.setNoNetConnect();
            return false;
        }

        return true;
    }

    /**
     * 获取最新 行情数据--获取最大的下单数量
     */
    public void loadLastTickPrice(String instrumentId) {
        // Same request as loadPrice, but the first tick goes to setFeLastTickPriceForMaxToOrder
        // instead of setFePrice, so the view receives this quote through a separate callback.
        Subscription subscription = PriceApi.getLastTickPrice(instrumentId)
                .subscribe(new LoadDataSubscriber2<ForeignTickPriceListModel>() {
                    @Override
                    public void onNext(ForeignTickPriceListModel foreignTickPriceListModel) {
                        if (foreignTickPriceListModel != null && foreignTickPriceListModel.getData() != null) {
                            view.setFeLastTickPriceForMaxToOrder(foreignTickPriceListModel.getData().get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onRequestFailed();
                    }
                });
        addSubscription(subscription);
    }

    public void loadForeignMarket() {
        // The path and the second argument are fixed, and a null model is skipped; errors are left
        // to LoadDataSubscriber2.
        Subscription subscription = PriceApi.getForeignMarket2("/fe/v1/market/direct-cross", "1")
                .subscribe(new LoadDataSubscriber2<ForeignPriceListModel>() {
                    @Override
                    public void onNext(ForeignPriceListModel foreignPriceListModel) {
                        if (foreignPriceListModel != null) {
                            view.setForeignMarket(foreignPriceListModel.getData());
                        }
                    }

                });
        addSubscription(subscription);
    }


}
