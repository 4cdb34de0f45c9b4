/*
 * Concrete presenter for K-line charts: it loads bars from PriceRepository and pages back through
 * older history. headTime, set by the base class on the first load, is the paging cursor. It is
 * updated after every page.
 */
package com.zlw.superbroker.fe.view.comm.kline;

import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.data.price.PriceRepository;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;

import rx.Observable;

/**
 * 走势/K线基类Presenter
 */
public abstract class KLinePresenter<T extends KLineView> extends BasePricePresenter<T, PriceKLinesModel.KLineModel, PriceKLinesModel> {

    public KLinePresenter(RxBus dataSource, KLineConverter converter) {
        super(dataSource, converter);
    }

    @Override
    protected Observable<PriceKLinesModel> createObservable() {
        // The first load fetches the latest bars for the current symbol and interval.
        return PriceRepository.getKLines(symbol, interval);
    }

    /**
     * 初始化当前Fragment
     *
     * @param symbol   交易品种代码
     * @param interval 周期
     */
    public void initData(String symbol, KlinePeriod interval) {
        this.symbol = symbol;
        this.interval = interval;

        // This stores the symbol and interval and loads history only; the push feed is started by
        // resume(), not here.
        loadData();
    }

    /**
     * 加载 K 线图表（历史）数据
     *
     * @param pageSize 每页数量
     */
    public void loadKLines(int pageSize) {

        showLoading3();

        // Until a load has set headTime, the latest bars are fetched. After that, pageSize bars
        // older than headTime are requested.
        Observable<PriceKLinesModel> observable = headTime == -1
                ? PriceRepository.getKLines(symbol, interval)
                : PriceRepository.getKLinesBefore(symbol, interval, pageSize, headTime);

        addSubscription(
                observable.subscribe(new LoadDataSubscriber2<PriceKLinesModel>() {

                    @Override
                    public void onNext(PriceKLinesModel data) {
                        hideLoadingIndicator();

                        if (data != null) {
                            // The new page is passed straight to updateKLines without tick merging
                            // and without changing lastDate or updateTime.
                            headTime = data.getHeadTime();
                            view.updateKLines(data);
                        }
                    }
                })
        );
    }
}
