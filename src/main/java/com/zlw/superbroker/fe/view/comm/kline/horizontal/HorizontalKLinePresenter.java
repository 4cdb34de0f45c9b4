/*
 * Presenter for the landscape K-line chart, typed on the plain KLineView. It adds nothing to
 * KLinePresenter beyond its constructor.
 */
package com.zlw.superbroker.fe.view.comm.kline.horizontal;

import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;
import com.zlw.superbroker.fe.view.comm.kline.KLineConverter;
import com.zlw.superbroker.fe.view.comm.kline.KLinePresenter;
import com.zlw.superbroker.fe.view.comm.kline.KLineView;

import javax.inject.Inject;

/**
 * 横K线Presenter
 */
public class HorizontalKLinePresenter extends KLinePresenter<KLineView> {


    @Inject
    public HorizontalKLinePresenter(RxBus dataManager, KLineConverter chartSettings) {
        super(dataManager, chartSettings);
    }

    /**
     * Both tick hooks are empty, so foreign and domestic ticks cause no action here.
     */
    @Override
    protected void onForeignTick(MqForeignPriceModel mqForeignPriceModel) {

    }

    @Override
    protected void onPriceTick(MqPriceModel price) {

    }
}
