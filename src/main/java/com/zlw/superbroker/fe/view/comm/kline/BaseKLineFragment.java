/*
 * Acts as the chart side of a KLinePresenter: the presenter pushes trade hours, bar history, older
 * pages and live ticks through the KLineView callbacks, and each callback forwards them to the
 * optional chart widget. When the chart is scrolled to its end, the fragment asks the presenter
 * for another page of older bars. The code, period and symbolName fields are set by the caller and
 * read when data is requested or drawn.
 */
package com.zlw.superbroker.fe.view.comm.kline;

import android.support.annotation.Nullable;
import android.util.Log;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataPagerFragment;
import com.zlw.superbroker.fe.comm.util.KlinePeriod;
import com.zlw.superbroker.fe.data.price.model.TradeTimeModel;
import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;
import com.zlw.superbroker.fe.view.comm.kline.widget.KLineChart;

/**
 * 走势图基类Fragment
 */
public abstract class BaseKLineFragment<T extends KLinePresenter> extends LoadDataPagerFragment<T> implements KLineView, KLineChart.OnScrollToEndListener {

    @Nullable
    @Bind(R.id.kline_chart)
    public KLineChart mKLineChart;

    public String code, title, symbolName;
    public KlinePeriod period;

    /**
     * This is the number of older bars requested per page when the chart reaches its end.
     */
    public final int pageSize = 499;
    public int cursor;

    /**
     * Hiding the retry view starts a fresh load for the current code and period through initData.
     */
    public void hideRetryView() {
        presenter.initData(code, period);
    }

    @Override public void setTradeTime(TradeTimeModel model) {
        if (mKLineChart != null) {
            mKLineChart.applyTradeTimeModel(model);
        }
    }

    @Override public void setPriceData(PriceKLinesModel model) {
        if (mKLineChart == null) {
            Log.w(className, "setPriceData: no kline chart!!!");
            return;
        }
        if (model == null) {
            Log.w(className, "setPriceData: kline data is null!");
            return;
        }
        // The chart receives the period in seconds along with the bars, presumably to space them
        // on the time axis.
        mKLineChart.setKLineData(model.data, KlinePeriod.toSeconds(period));
    }

    @Override public void updateKLines(PriceKLinesModel model) {
        if (mKLineChart != null) {
            mKLineChart.updateKLines(model.data);
        }
    }

    @Override
    public void updateTick(KLinePoint kLinePoint) {
        if (mKLineChart != null) {
            mKLineChart.updateLastKLine(kLinePoint, symbolName);
        }
    }

    @Override
    public void onScrollToEnd() {
        // Older history is fetched before the presenter's headTime cursor, or the latest bars are
        // fetched if no history has arrived yet.
        presenter.loadKLines(pageSize);
    }
}
