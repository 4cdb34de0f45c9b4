/*
 * Connects the chart widget in the fragment's layout to the fragment's mKLineChart field when the
 * view is bound, and clears that field again on unbind.
 */
package com.zlw.superbroker.fe.view.comm.kline;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataPagerFragment$$ViewBinder;
import com.zlw.superbroker.fe.view.comm.kline.widget.KLineChart;

public class BaseKLineFragment$$ViewBinder<T extends BaseKLineFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // 查找id为kline_chart的控件并赋值给KLineChart  mKLineChart
        view = finder.findOptionalView(source, R.id.kline_chart, null);
        // The view is looked up as optional, so a layout without kline_chart leaves mKLineChart
        // null instead of failing; this is why every chart call in BaseKLineFragment checks for
        // null.
        target.mKLineChart = finder.castView(view, R.id.kline_chart, "field 'mKLineChart'");
    }
    @Override
    public void unbind(T target){
        super.unbind(target);
        // Clearing the field after unbind makes the fragment's null checks skip chart updates that
        // arrive later.
        target.mKLineChart = null;
    }
}
