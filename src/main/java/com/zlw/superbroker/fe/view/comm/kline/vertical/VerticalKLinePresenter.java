/*
 * Adds two things to the shared K-line presenter for the portrait screen: a one-shot last-tick
 * request, and the routing of streamed ticks to the view's tape setters. onForeignTick sends FE
 * ticks to setFETickData and onPriceTick sends FF ticks to setFFTickData. When these hooks fire is
 * decided by KLinePresenter.
 */
package com.zlw.superbroker.fe.view.comm.kline.vertical;

import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.PriceApi;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;
import com.zlw.superbroker.fe.view.comm.kline.KLineConverter;
import com.zlw.superbroker.fe.view.comm.kline.KLinePresenter;

public class VerticalKLinePresenter extends KLinePresenter<VerticalKLineView> {

    public VerticalKLinePresenter(RxBus dataService, KLineConverter chart) {
        super(dataService, chart);
    }

    /**
     * Package-private and called from the fragment's initData. The reply goes to setForeignTick,
     * which takes the previous close from it.
     */
    void subscribeTicks(String code) {
        addSubscription(PriceApi.getLastTickPrice(code)
                .subscribe(new LoadDataSubscriber2<ForeignTickPriceListModel>() {
                    @Override
                    public void onNext(ForeignTickPriceListModel data) {
                        view.setForeignTick(data);
                    }
                })
        );
    }

    @Override
    protected void onForeignTick(MqForeignPriceModel model) {
        view.setFETickData(model);
    }

    @Override
    protected void onPriceTick(MqPriceModel model) {
        view.setFFTickData(model);
    }
}
