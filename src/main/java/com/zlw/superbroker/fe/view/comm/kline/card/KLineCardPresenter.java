/*
 * Presenter for the small K-line card. It forwards foreign price ticks to the card view and
 * ignores domestic ticks. It also adds or removes an instrument from the watchlist through
 * PriceApi, and updates QuoteCache.OptionalCache before telling the view.
 */
package com.zlw.superbroker.fe.view.comm.kline.card;

import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.PriceApi;
import com.zlw.superbroker.fe.data.price.cache.QuoteCache;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;
import com.zlw.superbroker.fe.view.comm.kline.KLineConverter;
import com.zlw.superbroker.fe.view.comm.kline.KLinePresenter;

import javax.inject.Inject;

/**
 * 小图Kline Presenter
 */
public class KLineCardPresenter extends KLinePresenter<KLineCardCallback> {
    @Inject
    public KLineCardPresenter(RxBus dataManager, KLineConverter chartSettings) {
        super(dataManager, chartSettings);
    }

    @Override
    protected void onForeignTick(MqForeignPriceModel mqForeignPriceModel) {
        // Each foreign tick goes straight to the view with no filtering.
        view.setFETickData(mqForeignPriceModel);
    }

    @Override
    protected void onPriceTick(MqPriceModel price) {

    }

    void addOptional(String instrumentId) {
        addSubscription(PriceApi.addOptional2(instrumentId).subscribe(new LoadDataSubscriber2<OptionalReturnModel>() {
            @Override
            public void onNext(OptionalReturnModel optionalReturnModel) {
                // The cache is keyed by the instrument id in the server reply, not by the
                // argument. It is updated before the view callback, so the view already sees the
                // new watchlist state.
                QuoteCache.OptionalCache.addCode(optionalReturnModel.getInstrumentId());
                view.onOptionalAdded(optionalReturnModel);
            }
        }));
    }

    void removeOptional(String instrumentId) {
        addSubscription(PriceApi.deleteOptional2(instrumentId).subscribe(new LoadDataSubscriber2<OptionalReturnModel>() {
            @Override
            public void onNext(OptionalReturnModel optionalReturnModel) {
                // Same order as addOptional: the cache entry is dropped before onOptionalRemoved
                // runs.
                QuoteCache.OptionalCache.removeCode(optionalReturnModel.getInstrumentId());
                view.onOptionalRemoved(optionalReturnModel);
            }
        }));
    }
}
